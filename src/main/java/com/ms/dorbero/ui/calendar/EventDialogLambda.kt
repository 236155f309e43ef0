/*
 * Wraps two dialog composables behind one composable function value, so a caller can choose a
 * dialog by an integer and pass it wherever a @Composable () -> Unit is expected. Both dialogs
 * receive the same five arguments unchanged.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.Composable
import com.ms.dorbero.model.EventDetailsHashModel
import com.ms.dorbero.model.MSEventDetails
import com.ms.dorbero.ui.common.ColorModel

/**
 * Composable content for an event dialog.
 * [dialogType] 0 shows the join request dialog, any other value the cancel dialog.
 */
class EventDialogLambda(
    private val colorUtil: ColorModel,
    private val eventDetails: MSEventDetails?,
    private val hashModel: EventDetailsHashModel?,
    private val onConfirm: (Any) -> Unit,
    private val onDismiss: () -> Unit,
    private val dialogType: Int
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        // The branch is re-evaluated on each recomposition, but dialogType is a constructor val,
        // so an instance never switches dialogs.
        when (dialogType) {
            0 -> ShowSendJoinEventRequestDialog(
                colorUtil,
                eventDetails,
                hashModel,
                onConfirm,
                onDismiss
            )
            else -> CancelEventDialog(
                colorUtil,
                eventDetails,
                hashModel,
                onConfirm,
                onDismiss
            )
        }

    }
}
