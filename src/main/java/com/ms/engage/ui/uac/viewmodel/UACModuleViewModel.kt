package com.ms.engage.ui.uac.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.ui.uac.UACRepoProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UACModuleViewModel : ViewModel() {
    var _state: MutableStateFlow<UACModuleState> = MutableStateFlow<UACModuleState>(UACModuleState.Loading(false))
    /**
     * Snapshot taken once at construction; it does not follow later _state updates.
     */
    var state: UACModuleState = _state.value
    var stateExpose: StateFlow<UACModuleState> = _state.asStateFlow()
    fun getModuleList(isRefresh: Boolean = false, isOlderRefresh: Boolean = false, actionType: String) {
        UACRepoProvider.getUACModuleList(isRefresh, isOlderRefresh, actionType)
        viewModelScope.launch {
            // Collects until viewModelScope is cancelled when this ViewModel is cleared; each call
            // starts another collector.
            UACRepoProvider.stateExpose.collect(NetworkStateCollector(this@UACModuleViewModel, isRefresh))
        }
    }
}
