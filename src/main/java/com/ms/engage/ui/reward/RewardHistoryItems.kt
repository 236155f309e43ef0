/*
 * Draws the parts of the reward point history: label and value rows for a reward's details sheet,
 * and status chips. There are two StatusChip overloads. The status-only one picks a colour from
 * the status text and passes it to the general one as both text and border colour, on a white
 * background. It then adds a line about moved points when there are any. Every colour here is a
 * resource id looked up with colorResource at composition, so callers pass ids rather than Color
 * values.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.dorbero.model.RewardPointHistoryModel
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.utils.Utility

/** One label/value pair of a reward's details sheet, with a divider under it when asked. */
@Composable
fun ShowBottomDialogRewardItem(key: String, title: String, divider: Boolean, model: RewardPointHistoryModel) {
    // The label comes first in a small muted style, with the value below it in a larger dark
    // style.
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = key,
            style = TextStyle(
                color = colorResource(id = AppResources.color.task_section_header),
                fontSize = 13.sp,
                fontWeight = FontWeight(400),
                lineHeight = 16.sp
            ),
            modifier = Modifier.padding(bottom = 5.dp)
        )
        // The value is passed through Utility.decodeTags before it is shown. It is capped at two
        // lines with an ellipsis, so a long value cannot stretch the sheet.
        Text(
            text = Utility.decodeTags(title),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                fontSize = 17.sp,
                color = colorResource(id = AppResources.color.black_dark),
                fontWeight = FontWeight(400)
            ),
            modifier = Modifier.padding(end = 10.dp)
        )
        // The divider is drawn only when divider is true. It has 12 dp of space above and below
        // it, and its colour is set to 70% alpha.
        if (divider) {
            Divider(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .height(0.5.dp),
                color = colorResource(id = AppResources.color.divider_color).copy(alpha = 0.7f)
            )
        }
    }
}

/** A rounded chip with the status text in the given colors (color resources). */
@Composable
fun StatusChip(status: String, textColor: Int, backgroundColor: Int, borderColor: Int, modifier: Modifier = Modifier) {
    // The caller's modifier comes first and the 6 dp top padding is added after it. Elevation 0
    // keeps the chip flat, so only the 1 dp border outlines it.
    Card(
        modifier = modifier.padding(top = 6.dp),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = colorResource(id = backgroundColor),
        border = BorderStroke(1.dp, colorResource(id = borderColor)),
        elevation = 0.dp
    ) {
        Text(
            text = status,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            style = TextStyle(fontSize = 13.sp, color = colorResource(id = textColor))
        )
    }
}

/**
 * A reward's status chip (active green, expired red, any other grey) and, when points moved, how
 * many were redeemed, are left and were removed.
 */
@Composable
fun StatusChip(status: String, redeemed: Int, remaining: Int, removed: Int) {
    // The status is compared in lowercase, so "Active" and "ACTIVE" both give the green colour.
    // Any other status, including an empty one, falls through to grey. Example: "EXPIRED" gives
    // alert_red.
    val color = when (status.lowercase()) {
        "active" -> AppResources.color.ack_done_color
        "expired" -> AppResources.color.alert_red
        else -> AppResources.color.grey
    }
    Column {
        // Only the first character is titlecased, and underscores become spaces. Example:
        // "partially_used" is shown as "Partially used".
        StatusChip(
            status = status.replaceFirstChar { it.titlecase() }.replace('_', ' '),
            textColor = color,
            backgroundColor = AppResources.color.white,
            borderColor = color
        )
        // The points line needs a positive redeemed or removed count; a remaining count alone
        // never shows it. Example: redeemed 20, remaining 30, removed 0 shows the line, with 20,
        // 30 and 0 filled into the string in that order. Redeemed 0, remaining 50, removed 0 shows
        // nothing.
        if (redeemed > 0 || removed > 0) {
            Text(
                text = stringResource(R.string.str_reward_points_moved, redeemed, remaining, removed),
                modifier = Modifier.padding(top = 6.dp),
                style = TextStyle(fontSize = 13.sp, color = colorResource(id = AppResources.color.task_section_header))
            )
        }
    }
}
