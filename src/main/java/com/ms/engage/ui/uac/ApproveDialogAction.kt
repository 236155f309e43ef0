/*
 * Handles the approve dialog's result on the main thread. A "remove" choice sends the removal
 * request with the typed search text, marks the edit state as processing and starts a response
 * collector. Any other choice clears the selected team join model, and either way the dialog state
 * ends at "isApprove".
 */
package com.ms.engage.ui.uac

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.lifecycleScope
import com.ms.engage.ui.uac.viewmodel.UACEditApproval
import com.ms.engage.ui.uac.viewmodel.UACTeamJoinModel
import com.ms.engage.ui.uac.viewmodel.UacApprovalsViewModel
import com.ms.engage.utils.RequestUtility
import java.util.WeakHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Weak keys let an entry drop out once its activity is no longer referenced, and each stored job
 * is that activity's one live remove-response collector.
 */
private val removeCollectorJobs = WeakHashMap<UACEditRemoveActivity, Job>()

internal suspend fun handleApproveDialog(
    isApproveDialogShow: MutableState<String>,
    vModel: UacApprovalsViewModel,
    activity: UACEditRemoveActivity,
    searchTextFieldValue: MutableState<TextFieldValue>
) {
    // The dialog state and lifecycleScope are touched here, so the block runs on the main
    // dispatcher.
    withContext(Dispatchers.Main) {
        if (isApproveDialogShow.value == "remove") {
            RequestUtility.removeUACApprovalFeed(
                vModel,
                activity.feedDetails.reviewId,
                activity.model.objectType,
                searchTextFieldValue.value.text
            )
            // This is set before the collector starts, since a new collector first receives the
            // current value and should begin from Processing rather than an earlier edit's result.
            vModel._approvalEditState.value = UACEditApproval.Processing
            // Each remove replaces the activity's previous collector; it lives until the activity is destroyed.
            removeCollectorJobs[activity]?.cancel()
            removeCollectorJobs[activity] = activity.lifecycleScope.launch {
                vModel._approvalEditState.collect(UACEditRemoveResponseCollector(activity))
            }
        } else {
            isApproveDialogShow.value = "isApprove"
            vModel.modelSelected = UACTeamJoinModel()
        }

        // Both branches finish with the dialog state at "isApprove".
        isApproveDialogShow.value = "isApprove"
    }
}
