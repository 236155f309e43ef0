/*
 * Packages a request for older module entries as a no-argument function. Calling it asks the view
 * model for the module list with isRefresh false and isOlderRefresh true, and passes actionType
 * along.
 */
package com.ms.engage.ui.uac.composeui

import com.ms.engage.ui.uac.viewmodel.UACModuleViewModel

class ModuleRefreshAction(
    val viewModel: UACModuleViewModel,
    val actionType: String,
    val actionKind: Int
) : () -> Unit {
    override fun invoke() {
        // actionKind only picks a branch, and every branch, including the fallback, sends
        // getModuleList the same arguments.
        when (actionKind) {
            0 -> viewModel.getModuleList(isRefresh = false, isOlderRefresh = true, actionType)
            1 -> viewModel.getModuleList(isRefresh = false, isOlderRefresh = true, actionType)
            2 -> viewModel.getModuleList(isRefresh = false, isOlderRefresh = true, actionType)
            3 -> viewModel.getModuleList(isRefresh = false, isOlderRefresh = true, actionType)
            4 -> viewModel.getModuleList(isRefresh = false, isOlderRefresh = true, actionType)
            5 -> viewModel.getModuleList(isRefresh = false, isOlderRefresh = true, actionType)
            6 -> viewModel.getModuleList(isRefresh = false, isOlderRefresh = true, actionType)
            // Reads the shared tasks shape; the value itself is not used.
            7 -> { roundedCornerShape;viewModel.getModuleList(isRefresh = false, isOlderRefresh = true, actionType) }
            else -> viewModel.getModuleList(isRefresh = false, isOlderRefresh = true, actionType)
        }
    }
}
