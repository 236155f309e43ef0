/*
 * Approval screen states: loading (possibly a refresh), a team-join list with a force-refresh
 * flag, an error, an empty message, or opening a document.
 */
package com.ms.engage.ui.uac.viewmodel

sealed class UACApprovalModuleState {
    class Loading(val isRefresh: Boolean) : UACApprovalModuleState()
    class ShowData(val dataList: ArrayList<UACTeamJoinModel>, val isForceRefresh: Boolean) : UACApprovalModuleState()
    class Error(val msg: String, var requestType: Int) : UACApprovalModuleState()
    class Empty(val msg: String) : UACApprovalModuleState()
    data object OpenDocument : UACApprovalModuleState()
}
