/*
 * Feeds each document approval state into a UACDocApprovalCollector for the activity, suspending
 * while it collects.
 */
package com.ms.engage.ui.uac

import com.ms.engage.ui.uac.viewmodel.UacApprovalsViewModel

internal suspend fun observeApprovalDoc(vModel: UacApprovalsViewModel, activity: UACEditRemoveActivity) {
    vModel._approvalDocState.collect(UACDocApprovalCollector(activity))
}
