/*
 * Draws one gift card redemption history row: a padded column with the card name and date on top
 * and either a cash amount or the points used below it. A chevron label is overlaid at the right
 * edge of the surrounding Box. The two inner rows are drawn by RedemptionNameAndDateRow and
 * RedemptionPointAndMessageRow. invoke only runs the captured content lambda, so it must be called
 * from a composable scope.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.R
import com.ms.dorbero.model.GiftCardHistory

class GiftCardHistoryRow(val history: GiftCardHistory) {
	private val content: @Composable () -> Unit = {
		Box(modifier = Modifier.fillMaxWidth()) {
			// The extra 12 dp end padding on top of the 15 dp padding on all sides leaves room for
			// the chevron drawn at CenterEnd.
			Column(
				modifier = Modifier
					.fillMaxWidth()
					.height(IntrinsicSize.Max)
					.padding(15.dp)
					.padding(end = 12.dp),
				verticalArrangement = Arrangement.SpaceBetween,
				horizontalAlignment = Alignment.Start
			) {
				// A null card name shows as "NA", and a null creation date as an empty string.
				RedemptionNameAndDateRow(history.card_name ?: "NA", history.created_at ?: "")
				val text: String
				val isPoints: Boolean
				// Only the exact string "0.0" counts as zero. A total_amount of "25.0" shows
				// currency_symbol followed by amount (not total_amount), so "$" and "10" give
				// "$10". A total_amount of "0.0" shows points_used, or "0" when that is null, and
				// sets isPoints to true.
				if (!history.total_amount.equals("0.0", ignoreCase = false)) {
					text = "${history.currency_symbol}${history.amount}"
					isPoints = false
				} else {
					text = history.points_used ?: "0"
					isPoints = true
				}
				RedemptionPointAndMessageRow(text, isPoints, history.points_used, history.order_type)
			}
			// The chevron color follows the system dark theme at 70 percent alpha: white in dark
			// mode and light gray otherwise.
			val color = if (isSystemInDarkTheme()) {
				Color.White.copy(alpha = 0.7f)
			} else {
				Color.LightGray.copy(alpha = 0.7f)
			}
			Text(
				"chevron-right",
				modifier = Modifier
					.align(Alignment.CenterEnd)
					.padding(horizontal = 10.dp),
				textAlign = TextAlign.Center,
				style = TextStyle(
					color = color,
					fontSize = 16.sp,
					fontWeight = FontWeight(400),
					fontFamily = FontFamily(Font(R.font.fa_regular_400))
				)
			)
		}
	}

	@Composable
	operator fun invoke() {
		content()
	}
}
