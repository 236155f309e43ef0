/*
 * A composable content callback that stores three strings and a changed mask. On invoke it calls
 * one of six composables, chosen by variant, passing the strings, the composer and
 * updateChangedFlags of the stored mask with its lowest bit set. The Int argument passed to invoke
 * is ignored, and only the stored mask is forwarded. Variants 0 to 4 each pick their own
 * composable, and every other value falls to DisplayActivityItem.
 */
package com.ms.engage.ui.reward

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ms.engage.ui.schedule.DisplayActivityItem
import com.ms.engage.ui.schedule.DisplayActivityItemRow
import com.ms.engage.ui.schedule.DisplayMyActivityItem
import com.ms.engage.ui.schedule.UserUI

class WidgetContentLambda : Function2<Composer?, Int, Unit> {
    val variant: Int
    val label: String
    val detail: String
    val extra: String
    val changed: Int

    constructor(changed: Int, variant: Int, label: String, detail: String, extra: String) {
        this.variant = variant
        this.label = label
        this.detail = detail
        this.extra = extra
        this.changed = changed
    }

    // Runs the composable again on recomposition with the caller's changed flags
    override fun invoke(composer: Composer?, p2: Int) {
        // For example, variant 2 with changed 4 calls UserUI with updateChangedFlags(5); variant 9
        // calls DisplayActivityItem.
        when (variant) {
            0 -> ShowRecognitionWidget(label, detail, extra, composer, updateChangedFlags(changed or 1))
            1 -> BottomSheetContent(label, detail, extra, composer, updateChangedFlags(changed or 1))
            2 -> UserUI(label, detail, extra, composer, updateChangedFlags(changed or 1))
            3 -> DisplayActivityItemRow(label, detail, extra, composer, updateChangedFlags(changed or 1))
            4 -> DisplayMyActivityItem(label, detail, extra, composer, updateChangedFlags(changed or 1))
            else -> DisplayActivityItem(label, detail, extra, composer, updateChangedFlags(changed or 1))
        }
    }
}
