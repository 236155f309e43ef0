/*
 * UI states for the password-reset call: loading, the raw success body, or an error message.
 */
package com.ms.engage.ui.oktaAuth

sealed class THForgotPasswordResetState {
    data class ResetPassword(val body : String) : THForgotPasswordResetState();
    data object Loading : THForgotPasswordResetState();
    data class Error(val errorString : String) : THForgotPasswordResetState();
}
