/*
 * Result of loading the consent config: its data with whether it came from the API, a failure
 * message, or loading.
 */
package com.ms.engage.ui.consent

sealed class ConsentConfigState {
    data class Success(val data: ConsentConfig, val isFromAPI: Boolean = false) : ConsentConfigState()
    data class Failed(val message: String) : ConsentConfigState()

    data object Loading : ConsentConfigState()
}
