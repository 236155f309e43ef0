package com.ms.engage.ui.uac

import com.ms.engage.ui.uac.viewmodel.UacApprovalsViewModel

/**
 * Follow-up steps of the edit/remove screen's send buttons: each follows the result state of the
 * request just sent, for as long as the calling scope lives.
 */

/** After an edit: progress while it runs, then the approve outcome. */
internal suspend fun followApprovalEditResult(viewModel: UacApprovalsViewModel, activity: UACEditRemoveActivity) {
    viewModel.stateApprovalEditFeedExpose.collect(UACEditApprovalCollector(activity))
}

/** After a document request-changes response: progress, then its outcome. */
internal suspend fun followDocRequestChangesResult(viewModel: UacApprovalsViewModel, activity: UACEditRemoveActivity) {
    viewModel._approvalRequestChangesDocState.collect(UACRequestDocApprovalCollector(activity))
}

/** After a document publish: progress, then the approve outcome. */
internal suspend fun followDocPublishResult(viewModel: UacApprovalsViewModel, activity: UACEditRemoveActivity) {
    viewModel._approvalDocState.collect(UACDocApprovalCollector(activity))
}
