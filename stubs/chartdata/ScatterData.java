// Stand-in for the chart library's data type ScatterData (MPAndroidChart's com.github.mikephil.charting.data.ScatterData,
// not served). Only the type is used: the chart provider interfaces in app.chart.data return it.
package chartdata;

/**
 * Empty here; MPAndroidChart's ScatterData is built from scatter data sets.
 */
public class ScatterData extends ChartData {
}
