package app.chart.data;

/**
 * Base of the typed chart data providers: a chart view whose data the typed getters narrow.
 */
public interface ChartDataProvider extends ChartView {
}
