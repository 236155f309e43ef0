/*
 * Shows the message of a SuccessResendMessage state in an alert dialog, then calls
 * viewModel.reset(); the casts require a BaseActivity and that exact state type.
 */
package com.ms.engage.ui.reward

import android.content.Context
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.UiUtility

fun showResendSuccessDialog(
    context: Context,
    valueResendMessage: GiftCardHistoryState,
    stringResource: String,
    viewModel: GiftCardHistoryViewModel
) {
    UiUtility.showAlertDialog(
        context as BaseActivity,
        (valueResendMessage as GiftCardHistoryState.SuccessResendMessage).msg,
        stringResource
    )
    viewModel.reset()
}
