/*
 * Wraps the schedule header row in a card for a lazy-list item, with 10 dp rounded top corners and
 * square bottom corners. The header's second title comes from the shared valueRef, which
 * ScheduleHeaderRow reads as a String.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.cardColorDark
import kotlin.jvm.internal.Ref

internal class ScheduleCardItem(
    private val colorModel: ColorModel,
    private val valueRef: Ref.ObjectRef<Any>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The background follows the system theme, while the border color follows
        // colorModel.isDarkMode; these are two separate sources.
        val cardColor = if (isSystemInDarkTheme()) cardColorDark else Color.White
        val headerCardBorderColor = if (colorModel.isDarkMode) Color.White else Color.Black
        val cardCornerRadius = 10.dp
        // The border and the clip use the same top-rounded shape, so the outline matches the
        // clipped corners.
        val sharedModifierSchedule = Modifier.border(0.5.dp, headerCardBorderColor, RoundedCornerShape(cardCornerRadius, cardCornerRadius, 0.dp, 0.dp))
        val shapeToUse = RoundedCornerShape(cardCornerRadius, cardCornerRadius, 0.dp, 0.dp)
        // A new ScheduleHeaderRow is created and invoked each time the card content composes.
        Card(
            modifier = sharedModifierSchedule.clip(shapeToUse),
            backgroundColor = cardColor,
            elevation = 2.dp,
            content = {
                ScheduleHeaderRow(
                    colorModel = colorModel,
                    valueRef = valueRef,
                )()
            },
        )
    }
}
