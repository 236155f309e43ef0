/*
 * Shows the message of a GiftCardHistoryState.Failed in an alert dialog; the casts require a
 * BaseActivity and that exact state. If the context is a RewardActivity, closing the dialog marks
 * it performed and runs its back-press handling.
 */
package com.ms.engage.ui.reward

import android.content.Context
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.UiUtility

fun showRedemptionFailureDialog(
    context: Context,
    value: GiftCardHistoryState,
    stringResource: String
) {
    val confirmationDialog = UiUtility.showAlertDialog(
        context as BaseActivity,
        (value as GiftCardHistoryState.Failed).msg,
        stringResource
    )
    confirmationDialog.setOnDismissListener { _ ->

        if (context is RewardActivity) {
            context.isActivityPerformed = true
            context.onBackPressedCallback.handleOnBackPressed()
        }
    }
}
