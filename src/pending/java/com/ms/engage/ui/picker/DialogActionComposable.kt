package com.ms.engage.ui.picker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ms.engage.ui.picker.locationpicker.Footer as locationFooter
import com.ms.engage.ui.reward.Footer as rewardFooter
import com.ms.engage.ui.reward.ShippingAddressUi
import com.ms.engage.ui.schedule.AvailabilityDetailsDialogUI
import com.ms.engage.ui.uac.composeui.PostSummary

/**
 * kind picks which dialog part to draw; values above 4 all draw PostSummary.
 */
class DialogActionComposable(
    val changed: Int,
    val kind: Int,
    val onClose: Function0<Unit>
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changedFlags is ignored; changed, captured at construction, is forwarded with
     * bit 1 set to force recomposition.
     */
    override operator fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> AIAssitantDialogUI(onClose, composer, updateChangedFlags(changed or 1))
            1 -> locationFooter(onClose, composer, updateChangedFlags(changed or 1))
            2 -> rewardFooter(onClose, composer, updateChangedFlags(changed or 1))
            3 -> ShippingAddressUi(onClose, composer, updateChangedFlags(changed or 1))
            4 -> AvailabilityDetailsDialogUI(onClose, composer, updateChangedFlags(changed or 1))
            else -> PostSummary(onClose, composer, updateChangedFlags(changed or 1))
        }
    }
}
