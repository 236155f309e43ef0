/*
 * Draws the grey, half-transparent title row of the schedule table: a localized employee heading,
 * a divider, and a second heading taken from valueRef. Both cells take 0.48 as their size, and
 * both use the shared color model with plain weight and no font color.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.utility.StringUtil
import kotlin.jvm.internal.Ref
import dorbero.shared.generated.resources.Res
import dorbero.shared.generated.resources.employee

internal class ScheduleHeaderRow(
    private val colorModel: ColorModel,
    private val valueRef: Ref.ObjectRef<Any>,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.background(Color.Gray.copy(alpha = 0.5f)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The heading is looked up from the employee string resource in colorModel.userLocale,
            // so the text follows the locale the color model holds.
            TableCell(
                StringUtil.getMAString(Res.string.employee, colorModel.userLocale),
                size = 0.48f,
                isTextweightbold = false,
                fontWeightValue = "",
                fontColor = "",
                colorModel = colorModel,
                isScheduleView = false,
            )
            TitleDivider(colorModel = colorModel)
            // valueRef.element must hold a String when this runs; any other value, including null,
            // makes the cast throw.
            TableCell(
                valueRef.element as String,
                size = 0.48f,
                isTextweightbold = false,
                fontWeightValue = "",
                fontColor = "",
                colorModel = colorModel,
                isScheduleView = false,
            )
        }
    }
}
