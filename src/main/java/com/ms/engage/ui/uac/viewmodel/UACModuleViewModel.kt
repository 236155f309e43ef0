/*
 * Asks a shared repository provider for the module list and routes its state flow into this
 * ViewModel through a NetworkStateCollector. Results are exposed read-only via stateExpose,
 * starting from Loading(false).
 */
package com.ms.engage.ui.uac.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.ui.uac.UACRepoProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UACModuleViewModel : ViewModel() {
    /**
     * Starts as Loading(false), so observers have a value before any fetch is made.
     */
    var _state: MutableStateFlow<UACModuleState> = MutableStateFlow<UACModuleState>(UACModuleState.Loading(false))
    var state: UACModuleState = _state.value
    var stateExpose: StateFlow<UACModuleState> = _state.asStateFlow()
    private var collectJob: Job? = null
    fun getModuleList(isRefresh: Boolean = false, isOlderRefresh: Boolean = false, actionType: String) {
        // Cancelling first keeps a single collector alive, so repeated calls don't deliver
        // duplicate states.
        collectJob?.cancel()
        UACRepoProvider.getUACModuleList(isRefresh, isOlderRefresh, actionType)
        // The collector gets isRefresh, so it can handle a refresh differently from a first load.
        collectJob = viewModelScope.launch {
            // Collects until viewModelScope is cancelled when this ViewModel is cleared; each call
            // replaces the previous collector.
            UACRepoProvider.stateExpose.collect(NetworkStateCollector(this@UACModuleViewModel, isRefresh))
        }
    }
}
