/*
 * Draws the pieces of the redemption history list: a card for each redemption, a divider for store
 * orders and a shimmer placeholder while loading. Each card hands its body to GiftCardHistoryRow
 * and only adds a resend link below it.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.dorbero.model.GiftCardHistory
import com.ms.engage.AppResources
import com.ms.engage.R

/**
 * One redemption in the history list. Orders that are not removals offer to resend the card's
 * message: the list is dropped (updateList) so it reloads, then resendMessage starts the resend.
 */
@Composable
fun GiftCardItem(history: GiftCardHistory, resendMessage: () -> Unit, updateList: () -> Unit) {
    Card(
        modifier = Modifier
            .padding(vertical = 5.dp)
            .fillMaxWidth(),
        elevation = 4.dp,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = colorResource(id = AppResources.color.cardWhite),
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // GiftCardHistoryRow(history) returns a composable lambda, which is invoked at once to
            // draw the row.
            GiftCardHistoryRow(history)()
            // The link shows only for a non-empty order type that is neither "direct_remove" nor
            // "Others". For example, null, "", "direct_remove" and "Others" all get no link.
            if (!history.order_type.isNullOrEmpty() && history.order_type != "direct_remove" && history.order_type != "Others") {
                Text(
                    text = stringResource(R.string.str_resend_msg),
                    modifier = Modifier
                        .clickable {
                            updateList()
                            resendMessage()
                        }
                        .padding(horizontal = 15.dp, vertical = 10.dp),
                    style = TextStyle(
                        color = colorResource(id = AppResources.color.theme_color),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400)
                    )
                )
            }
        }
    }
}

/** The line under a store order in the history list. */
@Composable
fun RedeemDivider() {
    // The divider is half a dp tall and drawn in the theme's divider colour at 70% alpha.
    Divider(
        modifier = Modifier
            .padding(vertical = 12.dp)
            .height(0.5.dp),
        color = colorResource(id = AppResources.color.divider_color).copy(alpha = 0.7f)
    )
}

/** Loading placeholder of the history list: a column of shimmering cards. */
@Composable
fun CardCardListShimmer() {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Always draws six placeholder rows, however many redemptions later load.
        repeat(6) {
            ShimmerHistoryItem()
        }
    }
}
