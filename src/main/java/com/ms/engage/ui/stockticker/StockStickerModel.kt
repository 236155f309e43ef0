/*
 * Holds one stock ticker entry for display, with every field a string, colors for text, gain and
 * loss included.
 */
package com.ms.engage.ui.stockticker

data class StockStickerModel(
    var stockExchangeName: String,
    var companyName: String,
    var stockTextColor: String,
    var gainColor: String,
    var lossColor: String,
    var stockAmount: String,
    var currencyIcon: String,
    var currencyCode: String,
    var gainLossPercentage: String
)
