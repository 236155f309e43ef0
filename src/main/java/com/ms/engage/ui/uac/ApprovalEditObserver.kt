/*
 * Feeds each approval edit state into a UACEditApprovalCollector for the activity, suspending
 * while it collects.
 */
package com.ms.engage.ui.uac

import com.ms.engage.ui.uac.viewmodel.UacApprovalsViewModel

internal suspend fun observeApprovalEdit(vModel: UacApprovalsViewModel, activity: UACEditRemoveActivity) {
    vModel._approvalEditState.collect(UACEditApprovalCollector(activity))
}
