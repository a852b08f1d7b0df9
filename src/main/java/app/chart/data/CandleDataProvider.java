/*
 * Lets a chart supply its candle data beyond ChartDataProvider's contract.
 */
package app.chart.data;

import chartdata.CandleData;

public interface CandleDataProvider extends ChartDataProvider {
    CandleData getCandleData();
}
