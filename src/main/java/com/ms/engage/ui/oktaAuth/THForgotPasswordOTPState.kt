/*
 * Sealed states of the OTP step: verify or resend results carrying the response body, loading, or
 * error text.
 */
package com.ms.engage.ui.oktaAuth

sealed class THForgotPasswordOTPState {
    data class OTPVerify(val body: String) : THForgotPasswordOTPState()
    data class OTPResend(val body: String) : THForgotPasswordOTPState()
    data object Loading : THForgotPasswordOTPState()
    data class Error(val errorString: String) : THForgotPasswordOTPState()
}
