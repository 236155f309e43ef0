/*
 * Drives a recent-conversations screen. Fetched sessions are cached in sessionList, and each view
 * of them is regrouped with groupByLastDate and pushed to stateExpo as Empty, Process or Update.
 * The fetch goes through SessionRepository, and the assistants are fetched through
 * AssistantRepository when none are cached. Both flows are collected by helper collectors that get
 * this view model. The assistant filter matches selectedList ids against each session's chatbotId,
 * and an empty selection shows everything. Delete and rename call the API on Dispatchers.IO,
 * toggle isShowProgressBar around the call and report their outcome as a string resource id in
 * toastMessage.
 */
package com.ms.assistantcore.ui.recent

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ms.assistantcore.R
import com.ms.assistantcore.nw.ApiClient
import com.ms.assistantcore.nw.model.EditMsRequest
import com.ms.assistantcore.nw.model.EditSessionReq
import com.ms.assistantcore.nw.ResultWrapper
import com.ms.assistantcore.nw.safeApiCall
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.nw.model.Session
import com.ms.assistantcore.nw.repository.AssistantRepository
import com.ms.assistantcore.nw.repository.SessionRepository
import com.ms.assistantcore.util.groupByLastDate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RecentSessionViewModel: ViewModel() {

    /**
     * Internal rather than private, so other code in the module can set list states. The UI reads
     * the read-only stateExpo.
     */
    internal val mutableStateFlow = MutableStateFlow<RecentListState>(RecentListState.Empty)

    val stateExpo = mutableStateFlow.asStateFlow()

    var isRefreshing = mutableStateOf(false)

    /**
     * True only when both assistants and sessions exist; it is recomputed in init and after a
     * delete.
     */
    var isShowFilter = mutableStateOf(false)

    /** Set by the top bar's filter button; the recent list opens its filter sheet and clears it. */
    val filterRequested = mutableStateOf(false)

    fun onFilterClicked() {
        filterRequested.value = true
    }

    private val mutableFilterState = MutableStateFlow<FilterState>(FilterState.Empty)

    val filterStateExpo = mutableFilterState.asStateFlow()

    /**
     * Assistants picked in the filter. Empty means no filtering, so every cached session is shown.
     */
    val selectedList = arrayListOf<Assistant>()

    /**
     * Read once at construction from the repository's cached model. If that yields nothing, init
     * fetches the assistants instead.
     */
    var assistantList : List<Assistant> = AssistantRepository.assistantModel?.data?.assistants ?: arrayListOf()

    internal var sessionList : ArrayList<Session> = arrayListOf()

    var isShowProgressBar = mutableStateOf(false)

    /**
     * Holds a string resource id for the next toast and starts at 0.
     */
    val toastMessage = mutableIntStateOf(0)

    fun deleteSession(session: Session){
        isShowProgressBar.value = true
        viewModelScope.launch {
            val result = safeApiCall(Dispatchers.IO) {
                ApiClient.apiService.deleteSession(session.chatbotId, session.id)
            }
            // The spinner is cleared before the result is inspected, so it goes off on failures
            // too. Errors leave the cache and list state untouched and set no toast.
            isShowProgressBar.value = false
            when (result) {
                is ResultWrapper.GenericError -> {
                }
                ResultWrapper.NetworkError -> {
                }
                is ResultWrapper.Success -> {
                    // Removal depends on Session equality with an element already in the cache.
                    sessionList.remove(session)
                    mutableStateFlow.value =  RecentListState.Process
                    // The same filtering as filterData. For example, with selected ids [5],
                    // sessions for chatbots 5 and 7 reduce to the chatbot 5 ones. If none remain,
                    // the list becomes Empty.
                    val names = selectedList.map { it.id.toString() }
                    if(names.isEmpty()) {
                        val updateList = sessionList.groupByLastDate()
                        if (updateList.isNotEmpty()) mutableStateFlow.value = RecentListState.Update(updateList)
                        else mutableStateFlow.value = RecentListState.Empty
                    } else {
                        val updateList = sessionList.filter {
                            names.contains(it.chatbotId.toString())
                        }.groupByLastDate()
                        if (updateList.isNotEmpty()) mutableStateFlow.value = RecentListState.Update(updateList)
                        else mutableStateFlow.value =  RecentListState.Empty
                    }
                    // Deleting the last session hides the filter.
                    isShowFilter.value = !(assistantList.isEmpty() || sessionList.isEmpty())
                    toastMessage.intValue = R.string.conversation_delete_success
                }
            }
        }
    }

    fun editSession(session: Session, newName: String){
        isShowProgressBar.value = true
        viewModelScope.launch {
            val editResult = safeApiCall(Dispatchers.IO) {
                ApiClient.apiService.editSession(
                    session.chatbotId,
                    session.id,
                    EditSessionReq(
                        EditMsRequest(
                            newName
                        )
                    )
                )
            }
            isShowProgressBar.value = false
            when (editResult) {
                is ResultWrapper.GenericError -> {
                    toastMessage.intValue = R.string.conversation_rename_failed
                }
                ResultWrapper.NetworkError -> {
                    toastMessage.intValue = R.string.conversation_rename_failed
                }
                is ResultWrapper.Success ->{
                    // The rename only counts when the body's ms_response object reports success
                    // true. If the body or ms_response is null, no toast is set.
                    editResult.value.body()?.getAsJsonObject("ms_response")?.let {
                        if(it.get("success").asBoolean) {
                            // The Session is changed in place and no new list state is emitted, so
                            // the UI reflects the name only through that shared object.
                            session.conversationName = newName
                            toastMessage.intValue = R.string.conversation_rename_success
                        } else  toastMessage.intValue = R.string.conversation_rename_failed
                    }
                }
            }
        }
    }

    /**
     * Suspends until the repository flow completes, with each emission handled by
     * SessionResultCollector.
     */
    suspend fun getRecentSession(isRefresh: Boolean) {
        SessionRepository.getSessionList(isRefresh).collect(SessionResultCollector(this))
    }

    fun init() {
        // With cached assistants, the filter state is published straight away. Otherwise the list
        // shows Process while the assistants are collected.
        if(assistantList.isNotEmpty()) {
            updateAssistant(null)
            isShowFilter.value = !(assistantList.isEmpty() || sessionList.isEmpty())
        } else {
            viewModelScope.launch {
                mutableStateFlow.value = RecentListState.Process
                AssistantRepository.getList().collect(AssistantStateCollector(this@RecentSessionViewModel))
            }
        }
        // Runs in both branches, so sessions are requested without waiting for the assistant
        // fetch.
        sendUpdateReq()
    }

	/* This function is use to update the session list in UI based on the assistant selected and
	if isRefresh true it will get the latest recent session data from server.
   * - **Param isRefresh** check either need to refresh by rest call */
    fun sendUpdateReq(isRefresh: Boolean = false) {
        // Goes to the repository when the cache is empty or a refresh is asked for; otherwise it
        // only regroups the cached sessions.
        if (!sessionList.isNotEmpty() || isRefresh) {
            viewModelScope.launch {
                // A first load shows the full Process state. A refresh over existing data uses the
                // pull-to-refresh indicator instead.
                if (sessionList.isEmpty()) mutableStateFlow.value = RecentListState.Process
				else isRefreshing.value = true
                getRecentSession(isRefresh)
            }
        } else {
            viewModelScope.launch {
                val names = selectedList.map { it.id.toString() }
                if(names.isEmpty()) {
                    val updateList = sessionList.groupByLastDate()
                    if (updateList.isNotEmpty()) mutableStateFlow.value = RecentListState.Update(updateList)
                    else mutableStateFlow.value =  RecentListState.Empty
                } else {
                    val updateList = sessionList.filter {
                        names.contains(it.chatbotId.toString())
                    }.groupByLastDate()
                    if (updateList.isNotEmpty()) mutableStateFlow.value = RecentListState.Update(updateList)
                    else mutableStateFlow.value =  RecentListState.Empty
                }
            }
        }
    }

    fun updateAssistant(assistant: Assistant?) {
        // Emitting All before Selected makes the value change even when Selected(assistantList)
        // equals the previous one, because a StateFlow skips equal values. A null assistant only
        // republishes the filter state.
        mutableFilterState.value = FilterState.All
        assistant?.let {
            viewModelScope.launch {
                // Adds the assistant if absent and removes it if present.
                if(selectedList.contains(it)) selectedList.remove(it) else selectedList.add(it)
            }
        }
        mutableFilterState.value = FilterState.Selected(assistantList)
    }

    /** Shows the cached sessions again, grouped by date, limited to the selected assistants. */
    fun filterData() {
        val names = selectedList.map { it.id.toString() }
        // Example: no selection shows every cached session, grouped by date.
        val updateList = (if (names.isEmpty()) sessionList
        else sessionList.filter { names.contains(it.chatbotId.toString()) }).groupByLastDate()
        mutableStateFlow.value = if (updateList.isNotEmpty()) RecentListState.Update(updateList)
        else RecentListState.Empty
    }

    /** Selects or unselects an assistant in the filter sheet and marks the selection changed. */
    fun toggleSelection(assistant: Assistant, changed: MutableState<Boolean>) {
        // The All then Selected pair republishes the filter state so the sheet redraws the new
        // checks. The list itself is not refiltered until applyFilters.
        if (selectedList.contains(assistant)) selectedList.remove(assistant) else selectedList.add(assistant)
        mutableFilterState.value = FilterState.All
        mutableFilterState.value = FilterState.Selected(assistantList)
        changed.value = true
    }

    /** Closes the filter sheet and, when the selection changed, shows the sessions it selects. */
    fun applyFilters(filterState: MutableState<Boolean>, changed: MutableState<Boolean>) {
        // Closes the sheet. The list is only rebuilt if a toggle happened, and changed is reset
        // for the next opening.
        filterState.value = false
        if (changed.value) filterData()
        changed.value = false
    }

    /** Clears the selection, shows every session again and closes the filter sheet. */
    fun clearAllFilters(filterState: MutableState<Boolean>) {
        // Emptying the selection makes filterData show every session.
        selectedList.clear()
        mutableFilterState.value = FilterState.All
        mutableFilterState.value = FilterState.Selected(assistantList)
        filterData()
        filterState.value = false
    }

    /** Takes an assistant out of the selection and shows the sessions that are left. */
    fun removeSelected(assistant: Assistant) {
        // If this was the last selected assistant, the list goes back to showing all sessions.
        selectedList.remove(assistant)
        mutableFilterState.value = FilterState.All
        mutableFilterState.value = FilterState.Selected(assistantList)
        filterData()
    }
}
