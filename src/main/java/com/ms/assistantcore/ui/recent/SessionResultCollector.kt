/*
 * Applies each SessionResultState to RecentSessionViewModel. Success stores the fresh session list
 * and failure stores the cached one, and both then re-run filterData and stop the refresh
 * indicator. Unauthorised only publishes RecentListState.UnAuthorised.
 */
package com.ms.assistantcore.ui.recent

import com.ms.assistantcore.nw.repository.SessionResultState

import kotlinx.coroutines.flow.FlowCollector

internal class SessionResultCollector(
    val viewModel: RecentSessionViewModel
) :
    FlowCollector<SessionResultState> {
    override suspend fun emit(value: SessionResultState) {
        when (value) {
            is SessionResultState.Failed -> {
                viewModel.sessionList = value.cacheList
                viewModel.isRefreshing.value = false
                viewModel.filterData()
            }

            is SessionResultState.Success -> {
                viewModel.sessionList = value.sessionList
                viewModel.filterData()
                viewModel.isRefreshing.value = false
            }

            SessionResultState.UnAuthorised -> {
                viewModel.mutableStateFlow.value = RecentListState.UnAuthorised
            }
        }
        // This runs after every branch, so the filter shows only when both the assistant and
        // session lists are non-empty.
        viewModel.isShowFilter.value =
            viewModel.assistantList.isNotEmpty() && viewModel.sessionList.isNotEmpty()

    }
}
