/*
 * Sealed states of the username step: idle, loading, success with response body and username, or
 * error text.
 */
package com.ms.engage.ui.oktaAuth

sealed class THForgotPasswordEmailState {
    data object Empty : THForgotPasswordEmailState()
    data object Loading : THForgotPasswordEmailState()
    data class Success(val body: String, val userName:String) : THForgotPasswordEmailState()
    data class Error(val errorString: String) : THForgotPasswordEmailState()
}
