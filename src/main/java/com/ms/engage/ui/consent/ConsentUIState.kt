/*
 * Sealed set of consent screen states, so a when over them covers every case the UI can render.
 */
package com.ms.engage.ui.consent

sealed class ConsentUIState {
    data object Loading : ConsentUIState() {
        override fun toString(): String {
            return "Loading"
        }
    }

    /**
     * Reported after sending consent; the view model's repository mapping never produces it.
     */
    data class SuccessConsentSend(val isRestartApp: Boolean, val isShift: Boolean) :
        ConsentUIState()

    data class Success(val model: ConsentConfig, val isFromAPI: Boolean = false) : ConsentUIState()
    data class Failed(val it: String) : ConsentUIState()
}
