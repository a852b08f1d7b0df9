// Stand-in for the chart library's data type ChartData (MPAndroidChart's com.github.mikephil.charting.data.ChartData,
// not served). Only the type is used: the chart provider interfaces in app.chart.data return it.
package chartdata;

/**
 * Empty here, unlike MPAndroidChart's ChartData, which is generic and holds data sets.
 */
public class ChartData {
}
