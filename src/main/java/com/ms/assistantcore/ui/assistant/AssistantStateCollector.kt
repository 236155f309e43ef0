package com.ms.assistantcore.ui.assistant

import com.ms.assistantcore.nw.repository.AssistantState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives AssistantState emissions and updates the provided listModel accordingly.
 *
 * @param listModel The AssistantListModel instance that holds the list state and refresh state.
 */
class AssistantStateCollector(private val listModel: AssistantListModel) :
    FlowCollector<AssistantState> {

    // This function is called when a new value is emitted by the flow
    override suspend fun emit(value: AssistantState) {
        // Perform different actions based on the current AssistantState
        when (value) {
            is AssistantState.Success -> {
                // Updates the listModel state with the list of assistants in case of Success state
                listModel.listState.value = AssistantListState.Success(value.data)
                // Making refresh spinner disappear
                listModel.isRefreshing.value = false
            }

            is AssistantState.UnAuthorised -> {
                // Removes user-related data when unauthorized
                listModel.userRepository.clean()
                // Updates the listModel state to Unauthorized state
                listModel.listState.value = AssistantListState.UnAuthorised
            }

            is AssistantState.NetworkError -> {
                // Updates the listModel state with a specific error message in case of NetworkError
                listModel.listState.value = AssistantListState.Failed(
                    cacheList = value.cacheList,
                    msg = "There was an error in processing your request. Please try again."
                )
                // Making refresh spinner disappear
                listModel.isRefreshing.value = false
            }
            is AssistantState.GenericError ->{
                // A null error becomes an empty message instead of failing. The cached list is
                // carried into the Failed state so earlier results can still be shown next to the
                // error.
                listModel.listState.value = AssistantListState.Failed(value.cacheList, value.error?:"")
                // Making refresh spinner disappear
                listModel.isRefreshing.value = false
            }
        }
    }
}
