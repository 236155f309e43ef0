/*
 * Feeds each request-changes document state into a UACRequestDocApprovalCollector for the
 * activity, suspending while it collects.
 */
package com.ms.engage.ui.uac

import com.ms.engage.ui.uac.viewmodel.UacApprovalsViewModel

internal suspend fun observeRequestChangesDoc(vModel: UacApprovalsViewModel, activity: UACEditRemoveActivity) {
    vModel._approvalRequestChangesDocState.collect(UACRequestDocApprovalCollector(activity))
}
