// Stand-in for the chart library's data type CandleData (MPAndroidChart's com.github.mikephil.charting.data.CandleData,
// not served). Only the type is used: the chart provider interfaces in app.chart.data return it.
package chartdata;

/**
 * Empty here; MPAndroidChart's CandleData is built from candle data sets.
 */
public class CandleData extends ChartData {
}
