/*
 * Pages reward point history by LIMIT rows into list and publishes it as a state flow. Refresh
 * fetches from offset 0 and replaces list, load-more appends from list.size, and a plain call
 * reuses a filled list. isRefresh marks a refresh under way apart from the main state.
 */
package com.ms.engage.ui.reward.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ms.engage.communication.RepoProvider
import com.ms.dorbero.model.RewardPointHistoryModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RewardPointHistoryViewModel : ViewModel() {
    val list = ArrayList<RewardPointHistoryModel>()
    private val mutableState = MutableStateFlow<RewardPointHistoryState>(RewardPointHistoryState.Progress)
    val stateExpose: StateFlow<RewardPointHistoryState> = mutableState.asStateFlow()

    val isRefresh = MutableStateFlow(false)

    var sortBy = "desc"

    fun changeSortBy(){
        sortBy = if(sortBy == "desc") "asc" else "desc"
        getRewardHistory(true, false)
    }

    fun getRewardHistory(isFromRefresh:Boolean = false,isForMore:Boolean = false) = viewModelScope.launch{
        if(list.isNotEmpty() && isFromRefresh){
            isRefresh.value = true
        }else if(!isForMore){
            // Show the already loaded page instead of fetching it again
            if (list.isNotEmpty()){
                // The footer shows when the row count is a multiple of LIMIT, e.g. 20 rows shows
                // it, 17 does not.
                mutableState.value = RewardPointHistoryState.Success(list,list.size % LIMIT == 0)
                return@launch
            }else{
                isRefresh.value = false
                mutableState.value = RewardPointHistoryState.Progress
            }
        }

        // Offset is 0 on refresh, else the rows held; e.g. with 10 rows held it asks for 10 more
        // from offset 10.
        val response = RepoProvider.giftRepo.getRewardPointHistory(LIMIT,if(isFromRefresh) 0 else list.size,sortBy)
        response.ms_response?.let {
            // An empty reply means EMPTY only for a first load or refresh; for load-more it keeps
            // list and hides the footer.
            if (it.data.isEmpty() && !isForMore){
                mutableState.value = RewardPointHistoryState.EMPTY
            }else{
                if (isFromRefresh){
                    list.clear()
                }

                if(it.data.isNotEmpty()){
                    list.addAll(it.data)
                }
                mutableState.value = RewardPointHistoryState.Success(list,it.data.size == LIMIT)
            }
            isRefresh.value = false
        }
        response.ms_errors?.let {
            isRefresh.value = false
            mutableState.value = RewardPointHistoryState.Failed((it.error)?.message?:"Internal Server Error")
        }
    }

    companion object{
        const val LIMIT = 10
    }
}
