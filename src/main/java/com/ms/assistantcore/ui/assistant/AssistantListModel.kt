/*
 * Holds the assistant list screen's state. getList first sets either progress or the refreshing
 * flag, then collects the repository flow into an AssistantStateCollector, which receives this
 * model. init starts the list load and, in a separate coroutine, collects user details.
 */
package com.ms.assistantcore.ui.assistant

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.assistantcore.nw.repository.AssistantRepository
import com.ms.assistantcore.nw.repository.UserRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class AssistantListModel : ViewModel() {


    /**
     * Starts at Progress, so the first frame shows loading before any data arrives; it is internal
     * so collectors in this module can set it.
     */
    internal val listState: MutableStateFlow<AssistantListState> =
        MutableStateFlow(AssistantListState.Progress)

    private val exposedListState: StateFlow<AssistantListState> = listState.asStateFlow()
    /**
     * A public read-only view, so code outside the module can observe states but not push them.
     */
    val assistantListExpose: StateFlow<AssistantListState>
        get() = exposedListState

    /**
     * The pull-to-refresh flag is kept apart from listState, so a refresh does not replace the
     * list on screen.
     */
    var isRefreshing: MutableState<Boolean> = mutableStateOf(false)

    internal val userRepository by KoinJavaComponent.inject<UserRepo>(UserRepo::class.java)

    fun getList(isRefresh: Boolean = false) {
        viewModelScope.launch {
            // A pull-to-refresh keeps the current list visible; a fresh load shows progress
            if (isRefresh) {
                isRefreshing.value = true
            } else {
                listState.value = AssistantListState.Progress
            }
            val dataListFlow = AssistantRepository.getList(isRefresh)
            dataListFlow.collect(AssistantStateCollector(this@AssistantListModel))
        }
    }

    fun init() {
        getList()
        // User details get their own coroutine because collect suspends, so they load alongside
        // the list instead of after it.
        viewModelScope.launch {
            val flow = userRepository.getUserDetails()
            flow.collect(UserStateCollector.instance)
        }
    }
}
