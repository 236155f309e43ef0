/*
 * Draws one rounded, clickable chip per onboarding stage inside a flow row, tinting the chip's
 * fill and border with the theme colour when that stage is selected. Each chip's click goes to a
 * StageClickAction built for its index. Because the stages live in a SnapshotStateList that is
 * read during composition, changes to the list recompose the chips.
 */
package com.ms.engage.ui.task

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers
import com.ms.engage.R

internal class StageChipRowContent(private val items: SnapshotStateList<OnBoardingItemStage>) :
    @Composable
    (FlowRowScope) -> Unit {

    @Composable
    override fun invoke(scope: FlowRowScope) {
        // Looping over indices, not elements, lets each chip's click action be keyed on its
        // position in the shared list.
        for (i in items.indices) {
            val title = items[i].title
            val primaryText = colorResource(R.color.black_dark)
            val chipTextColor = colorResource(R.color.whiteDark)
            // A selected chip is filled with the theme colour at 30% alpha; any other chip uses
            // the multiple-choice background colour.
            val primaryBackground = ComposeModifierHelpers.roundedBackground(
                15f,
                Modifier.padding(start = 0.dp, end = 10.dp, bottom = 10.dp),
                if (items[i].isSelected) {
                    colorResource(R.color.theme_color).copy(alpha = 0.3f)
                } else {
                    colorResource(R.color.multiple_choice_bg_color)
                },
            )
                .clickable(onClick = remember(i) { StageClickAction(items, i, 1) })
                .border(
                    BorderStroke(
                        2.dp,
                        if (items[i].isSelected) {
                            // The border is always 2dp wide, and only its colour changes: the
                            // selected fill colour, or transparent.
                            colorResource(R.color.theme_color).copy(alpha = 0.3f)
                        } else {
                            colorResource(R.color.transparentColor)
                        },
                    ),
                    RoundedCornerShape(15.dp),
                )
            // This 12dp by 6dp padding comes after clickable and border, so it sits inside the
            // tappable area and the whole chip responds, not just the text.
            val paddings = primaryBackground.padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp)
            val textColor = chipTextColor
            Text(
                text = title,
                modifier = paddings,
                color = primaryText,
                style = TextStyle(
                    color = textColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}
