/*
 * Passes text typed into a password field to the view model: index 0 sets newPassword, and any
 * other index sets reEnterPassword.
 */
package com.ms.engage.ui.oktaAuth

class PasswordInputListener(
    private val viewModel: THForgotPasswordResetVM,
    private val index: Int,
) : (String) -> Unit {

    override operator fun invoke(it: String) {
        when (index) {
            0 -> {
                viewModel.newPassword.value = it
            }

            else -> {
                viewModel.reEnterPassword.value = it
            }
        }
    }
}
