/*
 * Lets a chart supply its scatter data beyond ChartDataProvider's contract.
 */
package app.chart.data;

import chartdata.ScatterData;

public interface ScatterDataProvider extends ChartDataProvider {
    ScatterData getScatterData();
}
