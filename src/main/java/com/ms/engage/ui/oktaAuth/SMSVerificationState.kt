package com.ms.engage.ui.oktaAuth

/**
 * State of resolving the Okta connection URL: Loading until a reply, Success once the URL is
 * known, Error with the server's message (empty when it gave none).
 */
sealed class SMSVerificationState {
    data object Loading : SMSVerificationState()
    data object Success : SMSVerificationState()
    data class Error(val message: String) : SMSVerificationState()
}
