package com.ms.engage.ui.uac

import androidx.compose.runtime.MutableState

import com.ms.engage.ui.uac.viewmodel.UACTeamJoinModel
import com.ms.engage.ui.uac.viewmodel.UacApprovalsViewModel

// Toggles the dialog into approve mode and clears the selected team join model.
class ApproveDialogToggle(
    private val isDialogShow: MutableState<Boolean>,
    private val isApproveDialogShow: MutableState<String>,
    private val viewModel: UacApprovalsViewModel
) : () -> Unit {
    /**
     * This flips the dialog visibility instead of setting it, so a second call hides the dialog
     * again.
     */
    override fun invoke() {
        isDialogShow.value = !isDialogShow.value
        // The mode string tells the shared dialog to show the approve variant.
        isApproveDialogShow.value = "isApprove"
        // A fresh empty model stops an earlier team join selection from carrying into the
        // approval.
        viewModel.modelSelected = UACTeamJoinModel()
    }
}
