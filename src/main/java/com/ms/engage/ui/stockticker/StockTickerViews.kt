/*
 * Draws the three states of the stock quote panel: the quote, read from Cache.stockStickerModel,
 * an error message, and a spinner. Colours that arrive as text become Compose colours through
 * stockColor. It falls back to a given colour when the text is blank or will not parse, so a bad
 * colour value never stops the quote from drawing.
 */
package com.ms.engage.ui.stockticker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.Cache.Cache
import com.ms.engage.R

/** A color written as "#RRGGBB" (or "#AARRGGBB"); [fallback] when it is missing or not a color. */
internal fun stockColor(value: String?, fallback: Color): Color = try {
    // Color.parseColor throws IllegalArgumentException on text it cannot read, such as "#12345",
    // and the catch turns that into the fallback. Null or blank text never reaches the parser at
    // all.
    if (value.isNullOrBlank()) fallback else Color(android.graphics.Color.parseColor(value.trim()))
} catch (e: IllegalArgumentException) {
    fallback
}

/** The quote of the company's stock (Cache.stockStickerModel): exchange, price and the day's change. */
@Composable
internal fun StockTickerDetails() {
    // With no cached quote this draws nothing, not even the error view.
    val model = Cache.stockStickerModel ?: return
    val textColor = stockColor(model.stockTextColor, colorResource(id = R.color.theme_color))
    val change = model.gainLossPercentage.trim()
    // The sign of the percentage text picks the colour: "-1.2" is a loss, while "1.2" or "+1.2" is
    // a gain. The quote's own colour is used when it parses; otherwise red or a dark green.
    val isLoss = change.startsWith("-")
    val changeColor = if (isLoss) stockColor(model.lossColor, Color.Red) else stockColor(model.gainColor, Color(0xFF2E7D32))
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(text = model.companyName, fontSize = 18.sp, fontWeight = FontWeight.Bold, color = textColor)
        Text(text = model.stockExchangeName, fontSize = 14.sp, color = textColor.copy(alpha = 0.7f))
        Row(verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = model.currencyIcon + model.stockAmount, fontSize = 28.sp, fontWeight = FontWeight.Bold, color = textColor)
            Text(text = model.currencyCode, fontSize = 14.sp, color = textColor.copy(alpha = 0.7f))
        }
        if (change.isNotEmpty()) {
            // Worked example: "1.5" becomes "+1.5" and then "+1.5%"; "-0.8%" stays as it is; "+2"
            // becomes "+2%". An empty change shows no line at all.
            val shown = if (isLoss || change.startsWith("+")) change else "+$change"
            Text(text = if (shown.endsWith("%")) shown else "$shown%", fontSize = 16.sp, color = changeColor)
        }
    }
}

/** The quote could not be shown: [msg], or "no data" when there is no message. */
@Composable
internal fun StockTickerError(msg: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        contentAlignment = Alignment.Center
    ) {
        // ifBlank also swaps a message of only spaces for the no-data text.
        Text(
            text = msg.ifBlank { stringResource(id = R.string.str_no_data_available) },
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.theme_color)
        )
    }
}

/** The quote is being fetched. */
@Composable
internal fun StockTickerProgress() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp),
        contentAlignment = Alignment.Center
    ) {
        // The fixed 120dp height of the box keeps the panel from collapsing while only the spinner
        // shows.
        CircularProgressIndicator(color = colorResource(id = R.color.theme_color))
    }
}
