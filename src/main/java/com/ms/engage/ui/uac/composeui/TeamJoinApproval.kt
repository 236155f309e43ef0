/*
 * Sends an approve or reject request for the team join item held in the view model, chosen by the
 * dialog state string.
 */
package com.ms.engage.ui.uac.composeui

import androidx.compose.runtime.MutableState
import com.ms.engage.ui.uac.viewmodel.UacApprovalsViewModel
import com.ms.engage.utils.RequestUtility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun teamJoinApproval(
    isApproveDialogShow: MutableState<String>,
    vModel: UacApprovalsViewModel,
    shouldGenerateFeed: MutableState<Boolean>
) {
    withContext(Dispatchers.Main){
        // Only the exact value approve takes this branch, and any other value goes to reject.
        if(isApproveDialogShow.value == "approve") {
            val modelSelected = vModel.modelSelected
            RequestUtility.approveTeamRequest(vModel, modelSelected.projectId, modelSelected.queId, modelSelected.user.id, shouldGenerateFeed.value)
        } else {
            val modelSelected = vModel.modelSelected
            RequestUtility.rejectTeamRequest(vModel, modelSelected.projectId, modelSelected.queId)
        }
        // Moving the state off approve or reject marks the action as sent.
        isApproveDialogShow.value = "isApprove"
    }
}
