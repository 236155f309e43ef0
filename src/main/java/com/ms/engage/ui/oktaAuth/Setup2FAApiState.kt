/*
 * Closed set of states, two of them payload-free singletons and the rest carrying one string, so a
 * when over them can be exhaustive.
 */
package com.ms.engage.ui.oktaAuth

sealed class Setup2FAApiState {
    data class SMSSend(val body: String) : Setup2FAApiState()
    data class OTPVerify(val body: String) : Setup2FAApiState()
    data class Error(val message: String) : Setup2FAApiState()
    data object ResendOTP : Setup2FAApiState()
    data class Success(val body: String) : Setup2FAApiState()
    data object Loading : Setup2FAApiState()
}
