/*
 * Bridges the consent configuration repository to the UI. On creation it collects the repository's
 * state flow, maps each state to a matching ConsentUIState and publishes it through a read-only
 * StateFlow. Sending consent is handed to RequestUtility with a listener that holds this view
 * model.
 */
package com.ms.engage.ui.consent

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.utils.myLog
import com.ms.engage.utils.RequestUtility
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class ConsentViewModel : ViewModel() {

    /**
     * Public and mutable, so code outside this class can set states too; it stays Loading until
     * the repository emits.
     */
    val _uiState = MutableStateFlow<ConsentUIState>(ConsentUIState.Loading)
    val stateExpo = _uiState.asStateFlow()
    private val repo: ConsentConfigurationRepo by KoinJavaComponent.inject(ConsentConfigurationRepo::class.java)


    fun sendConsent(lastLocation: Location?, isRestart: Boolean, isShift: Boolean) {
        RequestUtility.sendConsent(
            ConsentCacheListener(
                viewModel = this, isRestart = isRestart
            ), lastLocation, isShift
        )
    }

    init {
        viewModelScope.launch {
            // collectLatest drops handling of an older state once a newer one arrives, and
            // collection stops when viewModelScope is cleared.
            repo.stateExpo.collectLatest { state ->
                myLog(state.toString())
                when (state) {
                    is ConsentConfigState.Failed -> _uiState.value =
                        ConsentUIState.Failed(state.message)

                    ConsentConfigState.Loading -> _uiState.value = ConsentUIState.Loading
                    is ConsentConfigState.Success -> _uiState.value = ConsentUIState.Success(state.data, state.isFromAPI)
                }
            }
        }
    }
}
