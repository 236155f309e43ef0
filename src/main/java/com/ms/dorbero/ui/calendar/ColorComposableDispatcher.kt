/*
 * Calls one of several color-themed composables, chosen by classId, and hands each the same
 * ColorModel, so one callable object can stand in for any of them.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.Composable

import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.schedule.HorizontalDivider
import com.ms.dorbero.ui.schedule.RowDivider
import com.ms.dorbero.ui.schedule.ShowTableEntitlement
import com.ms.dorbero.ui.schedule.ShowTableShimmer
import com.ms.dorbero.ui.schedule.TitleDivider

// Re-invokes one of several color-themed composables, selected by classId
class ColorComposableDispatcher(val `$changed`: Int, val classId: Int, val colorModel: ColorModel) {
    @Composable
    operator fun invoke() {
        // Any classId outside 0 to 5, negative values included, falls through to
        // HorizontalDivider, so an unknown id still draws something.
        when (classId) {
            0 -> HorizontalDividerEvent(colorModel)

            1 -> ShowEmptyMessage(colorModel)

            2 -> ShowTableEntitlement(colorModel)

            3 -> ShowTableShimmer(colorModel)

            4 -> RowDivider(colorModel)

            5 -> TitleDivider(colorModel)

            else -> HorizontalDivider(colorModel)
        }
    }
}
