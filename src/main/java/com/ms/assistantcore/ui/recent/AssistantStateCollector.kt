/*
 * Applies each AssistantState from the repository flow to RecentSessionViewModel by writing its
 * fields directly. Error states publish a RecentListState.Error, load the state's cacheList as the
 * assistant list and clear the selected assistant with updateAssistant(null). A non-empty Success
 * instead reloads the list from AssistantRepository.assistantModel. Each branch that touches the
 * list recomputes isShowFilter, which is true only when both the assistant and session lists are
 * non-empty.
 */
package com.ms.assistantcore.ui.recent

import com.ms.assistantcore.nw.repository.AssistantRepository
import com.ms.assistantcore.nw.repository.AssistantState

import kotlinx.coroutines.flow.FlowCollector

internal class AssistantStateCollector(
    val viewModel: RecentSessionViewModel
) :
    FlowCollector<AssistantState> {
    override suspend fun emit(value: AssistantState) {

        when (value) {
            is AssistantState.GenericError -> {
                viewModel.mutableStateFlow.value = RecentListState.Error(
                    value.error ?: "Network connection error"
                )
                viewModel.assistantList = value.cacheList
                viewModel.isShowFilter.value =
                    viewModel.assistantList.isNotEmpty() && viewModel.sessionList.isNotEmpty()
                viewModel.updateAssistant(null)
            }

            is AssistantState.NetworkError -> {
                viewModel.mutableStateFlow.value =
                    RecentListState.Error("There was an error in processing your request. Please try again.")
                viewModel.assistantList = value.cacheList
                viewModel.isShowFilter.value =
                    viewModel.assistantList.isNotEmpty() && viewModel.sessionList.isNotEmpty()
                viewModel.updateAssistant(null)
            }

            is AssistantState.Success -> {
                // An empty payload leaves the previous list and filter flag unchanged.
                if (value.data.isNotEmpty()) {
                    viewModel.assistantList =
                        AssistantRepository.assistantModel?.data?.assistants
                            ?: arrayListOf()
                    viewModel.updateAssistant(null)
                    viewModel.isShowFilter.value =
                        viewModel.assistantList.isNotEmpty() && viewModel.sessionList.isNotEmpty()
                }
            }

            // Unauthorised changes no view model state here.
            AssistantState.UnAuthorised -> {
            }
        }
    }
}
