/*
 * Lists the states the stock ticker sheet can show; only Failed carries data, a message for
 * display.
 */
package com.ms.engage.ui.stockticker

sealed class StockTickerState {
    data object Empty : StockTickerState()
    data object Progress : StockTickerState()
    data object ShowCacheData : StockTickerState()
    data object Success : StockTickerState()
    class Failed(val msg : String) : StockTickerState()
}
