/*
 * Confirms the approve dialog by toggling the dialog flag, showing the activity's progress
 * indicator and then running handleApproveDialog. That call gets the dialog mode string, the view
 * model, the activity and the current text field state.
 */
package com.ms.engage.ui.uac

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.ms.engage.ui.uac.viewmodel.UacApprovalsViewModel

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Closes the dialog, shows progress and runs the approval in the background.
class ApproveProgressAction(
    private val context: Context,
    private val isDialogShow: MutableState<Boolean>,
    private val isApproveDialogShow: MutableState<String>,
    private val viewModel: UacApprovalsViewModel,
    private val activity: UACEditRemoveActivity,
    private val searchTextFieldValue: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() {
        // Any context other than UACEditRemoveActivity makes invoke do nothing, so the dialog
        // stays as it was.
        if (context is UACEditRemoveActivity) {
            isDialogShow.value = !isDialogShow.value
            context.showProgress()
            // GlobalScope is not tied to the activity lifecycle, so the approval keeps running
            // even if the activity is closed.
            GlobalScope.launch {
                handleApproveDialog(
                    isApproveDialogShow,
                    viewModel,
                    activity,
                    searchTextFieldValue
                )
            }
        }
    }
}
