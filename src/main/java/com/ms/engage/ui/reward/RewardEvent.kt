package com.ms.engage.ui.reward

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.ms.dorbero.model.GiftCardHistory
import com.ms.engage.R
import com.ms.engage.utils.Utility

/** What the user asked for on a redemption of the history. */
sealed class RewardEvent {
    /** Show the redemption's message (the info icon of "redeemed by"). */
    data object RedemptionBottomDialog : RewardEvent()

    /** Send the gift card's message to its receiver again. */
    data object RedemptionResendMessageNew : RewardEvent()
}

/** Runs an event that needs no view model: the redemption's message is shown in a dialog. */
fun RewardAction(event: RewardEvent, model: GiftCardHistory, context: Context) {
    when (event) {
        RewardEvent.RedemptionBottomDialog -> {
            val message = model.message
            if (!message.isNullOrEmpty()) {
                AlertDialog.Builder(context)
                    .setTitle(R.string.str_redeemed_by)
                    .setMessage(Utility.decodeTags(message))
                    .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
        RewardEvent.RedemptionResendMessageNew -> Unit
    }
}
