/*
 * Shows the message of a FailedResendMessage state in an alert dialog; the casts throw unless the
 * context is a BaseActivity and the state has that exact type.
 */
package com.ms.engage.ui.reward

import android.content.Context
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.UiUtility

fun showResendFailureDialog(
    context: Context,
    valueResendMessage: GiftCardHistoryState,
    stringResource: String
) {
    UiUtility.showAlertDialog(
        context as BaseActivity,
        (valueResendMessage as GiftCardHistoryState.FailedResendMessage).msg,
        stringResource
    )
}
