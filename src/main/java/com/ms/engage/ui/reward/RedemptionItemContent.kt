/*
 * Lays out one redemption row. A column holds the award name and creation date above the points,
 * and a chevron glyph is pinned to the right edge of the same Box. The chevron is text drawn with
 * an icon font, so its string names a glyph rather than words to display.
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
import com.ms.engage.AppResources
import com.ms.dorbero.model.RewardPointHistoryModel

@Composable
internal fun RedemptionItemContent( model: RewardPointHistoryModel) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // A max intrinsic height lets SpaceBetween spread the two rows. The two paddings add up to
        // 25 dp at the end, which keeps the text clear of the chevron.
        Column(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .padding(15.dp)
                .padding(end = 10.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Null and empty award names both show as "NA".
            val name = if (model.award_name.isNullOrEmpty()) "NA" else model.award_name
            // A missing created_at is passed as an empty string.
            name?.let { RedemptionNameAndDateRow(labelTxt = it, created = model.created_at ?: "") }
            // The points value is shown through toString. The other three arguments are fixed for
            // every redemption row.
            RedemptionPointAndMessageRow(
                model.reward_points.toString(),
                true,
                null,
                "",
            )
        }
        // The colour is chosen on each composition, so a theme change switches it between white
        // and light gray, both at 70% alpha.
        val style = TextStyle(
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(AppResources.font.fa_regular_400)),
            color = if (isSystemInDarkTheme()) Color.White.copy(0.7f) else Color.LightGray.copy(0.7f),
            fontWeight = FontWeight.W400,
        )
        // Icon glyph rendered with the icon font
        Text(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(horizontal = 10.dp),
            text = "chevron-right",
            style = style,
            textAlign = TextAlign.Center
        )
    }
}
