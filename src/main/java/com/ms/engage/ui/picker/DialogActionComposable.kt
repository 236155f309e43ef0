/*
 * Bundles a close callback with an integer kind so one composable object can render one of six
 * dialog bodies. Invoking it picks the body by kind and passes the same onClose to whichever body
 * it draws.
 */
package com.ms.engage.ui.picker

import androidx.compose.runtime.Composable
import com.ms.engage.ui.picker.locationpicker.Footer as locationFooter
import com.ms.engage.ui.reward.Footer as rewardFooter
import com.ms.engage.ui.reward.ShippingAddressUi
import com.ms.engage.ui.schedule.AvailabilityDetailsDialogUI
import com.ms.engage.ui.uac.composeui.PostSummary

class DialogActionComposable(
    val changed: Int,
    val kind: Int,
    val onClose: Function0<Unit>
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Kinds 0 to 4 map to fixed dialogs; any other value, negatives included, falls through to
        // PostSummary.
        when (kind) {
            0 -> AIAssitantDialogUI(onClose)
            1 -> locationFooter(onClose)
            2 -> rewardFooter(onClose)
            3 -> ShippingAddressUi(onClose)
            4 -> AvailabilityDetailsDialogUI(onClose)
            else -> PostSummary(onClose)
        }
    }
}
