/*
 * Renders the body of a redemption details sheet for one GiftCardHistory record as a padded column
 * of label and value rows, each drawn by ShowBottomDialogItem. The rows come in a fixed order:
 * order id, date, item, then either a points row or a value row, then shipping address and
 * redeemed-by. The class is itself a parameterless composable function type, so an instance can be
 * passed wherever a `@Composable () -> Unit` content slot is expected. The record is only read.
 * Missing fields fall back per row to "NA", " -", "0" or empty text. Every row passes the same
 * record as its last argument, and every row except the final redeemed-by row passes true.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ms.engage.R
import com.ms.engage.utils.TimeUtility
import com.ms.dorbero.model.GiftCardHistory

class RedemptionDetailsContent(
    val giftCardHistory: GiftCardHistory
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
 // Local alias for the record; every row below reads from it.
 val bottomSheetItem = giftCardHistory;
            // The 16dp padding wraps every row.
            Column(modifier = Modifier.padding(16.dp)) {
                ShowBottomDialogItem(
                    stringResource(R.string.str_order_id),
                    bottomSheetItem.reference_order_id ?: "NA",
                    true,
                    bottomSheetItem
                )
                // Timestamps given in seconds are turned into milliseconds
                val createdAt = if (bottomSheetItem.created_at.toString().length == 10)
                    "" + bottomSheetItem.created_at + "000"
                else
                    bottomSheetItem.created_at
                // A 10 digit value is taken as seconds and gets "000" appended, so 1700000000
                // becomes 1700000000000 ms; a null or non numeric value shows " -".
                ShowBottomDialogItem(
                    stringResource(R.string.str_date),
                    createdAt?.toLongOrNull()?.let { TimeUtility.formatTimeOfByUserDate(it) } ?: " -",
                    true,
                    bottomSheetItem
                )
                ShowBottomDialogItem(
                    stringResource(R.string.str_item),
                    bottomSheetItem.card_name ?: "NA",
                    true,
                    bottomSheetItem
                )
                // Only the order types "direct_remove" and "Others" show a plain points row; any
                // other type, including null or empty, takes the value branch below.
                if (!bottomSheetItem.order_type.isNullOrEmpty() &&
                    (bottomSheetItem.order_type == "direct_remove" ||
                            bottomSheetItem.order_type == "Others")
                ) {
                    // A null or empty points_used is shown as "0", so this row never shows empty
                    // text.
                    val pointsStr = if (!bottomSheetItem.points_used.isNullOrEmpty()) {
                        bottomSheetItem.points_used.toString()
                    } else {
                        "0"
                    }
                    // format("") fills any placeholder in the points label with empty text, so the
                    // label appears without a number.
                    ShowBottomDialogItem(
                        stringResource(R.string.str_points).format("").toString(),
                        pointsStr,
                        true,
                        bottomSheetItem
                    )
                } else {
                    // A null or empty currency becomes "", which leaves a leading space that
                    // trimStart removes below.
                    val tempCurrency = if (!bottomSheetItem.currency.isNullOrEmpty())
                        bottomSheetItem.currency.toString() else ""
                    // When total_amount equals "0.0", no money part is shown. Otherwise currency
                    // "USD" with amount 25 gives "USD 25 ", and an empty currency gives "25 "
                    // after trimStart; the trailing space is kept.
                    val tempValue = if (bottomSheetItem.total_amount.equals("0.0")) {
                        ""
                    } else {
                        "$tempCurrency ${bottomSheetItem.amount} "
                    }.trimStart().toString()
                    // Exactly "1" takes the singular label, for example "1 " followed by the
                    // single-point string; any other value takes the plural label formatted with
                    // "".
                    val pointsValue = if (bottomSheetItem.points_used == "1")
                        bottomSheetItem.points_used.toString() +
                                " ${stringResource(R.string.str_point_single)}"
                    else
                        bottomSheetItem.points_used + " " +
                                stringResource(R.string.str_points).format("")
                    // With a money part the points go in parentheses, as in "USD 25 (10 points)".
                    // Without one, only the points text is shown.
                    val value = if (tempValue.isNotEmpty()) {
                        "$tempValue($pointsValue)"
                    } else {
                        pointsValue
                    }
                    ShowBottomDialogItem(stringResource(R.string.str_value), value, true, bottomSheetItem)
                }
                // Each address part that is non-null is taken as text, and a newline follows each
                // non-empty part. For line1 "L1", city "C" and zip "Z" the result is "L1\nC\nZ". A
                // missing address or all-empty parts give "", which ifEmpty turns into "NA".
                val shippingAddress =
                    with(StringBuilder()) {
                        var line1 = ""
                        var line2 = ""
                        var city = ""
                        var state = ""
                        var zip = ""
                        if (bottomSheetItem.shipping_address?.line1 != null)
                            line1 = bottomSheetItem.shipping_address?.line1.toString()
                        if (bottomSheetItem.shipping_address?.line_2 != null)
                            line2 = bottomSheetItem.shipping_address?.line_2.toString()
                        if (bottomSheetItem.shipping_address?.city != null)
                            city = bottomSheetItem.shipping_address?.city.toString()
                        if (bottomSheetItem.shipping_address?.state != null)
                            state = bottomSheetItem.shipping_address?.state.toString()
                        if (bottomSheetItem.shipping_address?.zip != null)
                            zip = bottomSheetItem.shipping_address?.zip.toString()
                        append(line1)
                        if (line1.isNotEmpty())
                            append("\n")
                        append(line2)
                        if (line2.isNotEmpty())
                            append("\n")
                        append(city)
                        if (city.isNotEmpty())
                            append("\n")
                        append(state)
                        if (state.isNotEmpty())
                            append("\n")
                        append(zip)
                        toString()
                    }.ifEmpty { "NA" }
                ShowBottomDialogItem(
                    stringResource(R.string.str_shipping_address),
                    shippingAddress,
                    true,
                    bottomSheetItem
                )
                // A null or empty on_behalf_of_name becomes "", which selects the plain
                // redeemed_by branch below.
                val redeemed =
                    when {
                        bottomSheetItem.on_behalf_of_name.isNullOrEmpty() -> ""
                        else -> bottomSheetItem.on_behalf_of_name.toString()
                    }
                var redeemedBy = ""
                redeemedBy =
                    if (redeemed.isNotEmpty()) {
                        // With an on-behalf name, the format string receives redeemed_by first and
                        // the on-behalf name second. For redeemed_by "Y" and on_behalf_of_name
                        // "X", the arguments are ("Y", "X").
                        stringResource(R.string.str_on_behalf_of).format(
                            bottomSheetItem.redeemed_by.toString(), redeemed
                        ).toString()
                    } else {
                        bottomSheetItem.redeemed_by ?: ""
                    }
                // This last row is the only one that passes false as the third argument.
                ShowBottomDialogItem(stringResource(R.string.str_redeemed_by), redeemedBy, false, bottomSheetItem)
            }
    }
}
