package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.schedule.HorizontalDivider
import com.ms.dorbero.ui.schedule.RowDivider
import com.ms.dorbero.ui.schedule.ShowTableEntitlement
import com.ms.dorbero.ui.schedule.ShowTableShimmer
import com.ms.dorbero.ui.schedule.TitleDivider

// Re-invokes one of several color-themed composables, selected by classId
class ColorComposableDispatcher(val `$changed`: Int, val classId: Int, val colorModel: ColorModel) :
    Function2<Composer, Int, Unit> {
    /**
     * The $force argument is ignored; recomposition always reuses the flags captured when this
     * object was made.
     */
    override operator fun invoke(`$composer2`: Composer, `$force`: Int) {
        // classId picks the composable, and any value outside 0 to 5 falls back to
        // HorizontalDivider.
        when (classId) {
            0 -> HorizontalDividerEvent(
                colorModel,
                `$composer2`,
                updateChangedFlags(`$changed` or 1)
            )

            1 -> ShowEmptyMessage(
                colorModel,
                `$composer2`,
                updateChangedFlags(`$changed` or 1)
            )

            2 -> ShowTableEntitlement(
                colorModel,
                `$composer2`,
                updateChangedFlags(`$changed` or 1)
            )

            3 -> ShowTableShimmer(
                colorModel,
                `$composer2`,
                updateChangedFlags(`$changed` or 1)
            )

            4 -> RowDivider(
                colorModel,
                `$composer2`,
                updateChangedFlags(`$changed` or 1)
            )

            5 -> TitleDivider(
                colorModel,
                `$composer2`,
                updateChangedFlags(`$changed` or 1)
            )

            else -> HorizontalDivider(
                colorModel,
                `$composer2`,
                updateChangedFlags(`$changed` or 1)
            )
        }
    }
}
