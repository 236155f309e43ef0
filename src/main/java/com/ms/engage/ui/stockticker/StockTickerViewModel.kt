/*
 * Loads stock ticker details at most once per cache window and publishes the outcome as a state
 * flow for the sheet. On creation it reuses Cache.stockStickerModel while the stored timestamp is
 * younger than STOCK_TICKER_TIMER. Otherwise it records a new timestamp and sends a request with
 * itself as the listener. cacheModified then fills Cache and moves the state to Success, Empty or
 * Failed.
 */
package com.ms.engage.ui.stockticker

import androidx.lifecycle.ViewModel
import com.ms.engage.Cache.Cache
import com.ms.engage.utils.Constants
import com.ms.engage.utils.RequestUtility
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction
import kotlin.math.abs

internal class StockTickerViewModel : ViewModel(), ICacheModifiedListener {

    /**
     * The flow starts at Progress, so the sheet shows progress until a later state arrives.
     */
    private val mutableState = MutableStateFlow<StockTickerState>(StockTickerState.Progress)
    val state: StateFlow<StockTickerState> = mutableState.asStateFlow()

    init {
        val currentTime = System.currentTimeMillis()
        // A zero timestamp means no window is running; cacheModified writes zero after failed or
        // empty responses.
        if (Cache.currentTime == 0L) {
            Cache.currentTime = currentTime
            mutableState.value = StockTickerState.Progress
            // The timestamp is set before the response arrives to start the cache window.
            RequestUtility.getStockTickerDetailsRequest(this)
        } else {
            // Cached data is reused until the ticker timer has elapsed
            if (abs(currentTime - Cache.currentTime) < Constants.STOCK_TICKER_TIMER && Cache.stockStickerModel != null) {
                // Because of abs, a stored time ahead of the clock also counts as recent. For
                // example, stored 1000 and now 500 give a difference of 500, and the cache is
                // reused if 500 is below the timer.
                mutableState.value = StockTickerState.ShowCacheData
            } else {
                // Timer elapsed or no model cached yet: restart the window and fetch fresh data.
                Cache.currentTime = currentTime
                mutableState.value = StockTickerState.Progress
                RequestUtility.getStockTickerDetailsRequest(this)
            }
        }
    }

    /**
     * A response that is already marked handled is returned without changing the cache or the
     * state.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse {
        val requestType = transaction?.requestType
        val response = transaction?.mResponse
        if (response != null && !response.isHandled) {
            if (response.isError) {
                // Both the timestamp and the model are cleared, so the next instance fetches again
                // instead of reusing old data.
                Cache.currentTime = 0L
                Cache.stockStickerModel = null
                // An error with an empty message still moves the state to Failed.
                if(response.errorString.isNotEmpty())
                    mutableState.value = StockTickerState.Failed(response.errorString)
                else
                    mutableState.value = StockTickerState.Failed("")
            } else {
                when (requestType) {
                    // Only request type 792 is handled here; any other type leaves the state
                    // unchanged.
                    792 -> {
                        if (response.response["stock_exchange_name"] != null) {
                            val stockExchangeName = response.response["stock_exchange_name"] as String?
                            val companyName = response.response["company_name"] as String?
                            val textColor = response.response["text_color"] as String?
                            val stockGainText = response.response["stock_gain_text"] as String?
                            val stockLossText = response.response["stock_loss_text"] as String?
                            val amount = (response.response["amount"] as Double).toString()
                            val currencySymbol = response.response["currency_symbol"] as String?
                            val currencyCode = response.response["currency_code"] as String?
                            val percentageVariation = (response.response["price_change_percentage"] as Double).toString()
                            // The model is stored before Success is emitted, because the sheet
                            // reads it from Cache and not from the state.
                            Cache.stockStickerModel =
                                StockStickerModel(
                                    stockExchangeName ?: "",
                                    companyName ?: "",
                                    textColor ?: "",
                                    stockGainText ?: "",
                                    stockLossText ?: "",
                                    amount,
                                    currencySymbol ?: "",
                                    currencyCode ?: "",
                                    percentageVariation
                                )
                            mutableState.value = StockTickerState.Success
                        } else {
                            // As with errors, clearing the window makes the next instance request
                            // again.
                            Cache.currentTime = 0L
                            Cache.stockStickerModel = null
                            mutableState.value = StockTickerState.Empty
                        }
                    }
                }
            }
        }
        return response!!
    }

}
