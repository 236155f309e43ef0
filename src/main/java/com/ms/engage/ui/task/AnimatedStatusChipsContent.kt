/*
 * Shows onboarding stages as tappable chips in a fixed-height, vertically scrolling flow of rows,
 * for use as the content of an animated-visibility block. The caller owns the stage list, and this
 * composable both reads and writes it. A tap replaces every element, so exactly one stage ends up
 * selected. Because the list is snapshot state, those writes recompose the chips with their new
 * colors.
 */
package com.ms.engage.ui.task

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ms.assistantcore.ui.compose.roundedBackground
import com.ms.engage.R

/**
 * Content of an AnimatedVisibility block: a scrollable flow of stage chips.
 *
 * Takes a parent-owned [SnapshotStateList]; tapping a chip marks it as the
 * selected stage and highlights it with the theme color.
 */
class AnimatedStatusChipsContent(
    val stages: SnapshotStateList<OnBoardingItemStage>,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
    ) {
        // FlowRow wraps chips onto new lines. The fixed 410dp height plus verticalScroll lets
        // longer lists scroll instead of growing the block.
        androidx.compose.foundation.layout.FlowRow(
            modifier = Modifier
                .height(410.dp)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
        ) {
            // The index is captured so the click handler below can compare positions. For example,
            // tapping index 2 of four stages rewrites them as false, false, true, false. Each
            // element is replaced through copy, not mutated, which is what makes the list change
            // visible to recomposition.
            stages.forEachIndexed { index, item ->
                val selectedColor = if (stages[index].isSelected) {
                    // The selected fill uses the same 30% theme tint as the border below, so the
                    // outline blends into the fill.
                    colorResource(R.color.theme_color).copy(alpha = 0.3f)
                } else {
                    colorResource(R.color.multiple_choice_bg_color)
                }
                // The outer padding spaces chips apart, while the trailing padding sits inside the
                // background and border. The color argument takes precedence over the color set in
                // style.
                Text(
                    text = item.title,
                    modifier = roundedBackground(
                        15f,
                        Modifier.padding(start = 0.dp, end = 10.dp, bottom = 10.dp),
                        selectedColor,
                    )
                        .clickable { stages.forEachIndexed { i, st -> stages[i] = st.copy(isSelected = i == index) } }
                        .border(
                            BorderStroke(
                                2.dp,
                                if (stages[index].isSelected) {
                                    colorResource(R.color.theme_color).copy(alpha = 0.3f)
                                } else {
                                    // Unselected chips get a transparent border, so only the
                                    // selected chip shows an outline.
                                    colorResource(R.color.transparentColor)
                                }
                            ),
                            RoundedCornerShape(15.dp)
                        )
                        .padding(start = 12.dp, end = 12.dp, top = 6.dp, bottom = 6.dp),
                    color = colorResource(R.color.black_dark),
                    style = TextStyle(
                        color = colorResource(R.color.whiteDark),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }
    }

}
