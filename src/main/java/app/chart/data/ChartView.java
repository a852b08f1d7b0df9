/*
 * Lets callers read a chart's data, highlight distance and visible-count limits.
 */
package app.chart.data;

import chartdata.ChartData;

public interface ChartView {

    ChartData getData();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();
}
