/*
 * Builds the forgot-password screen. It gets the view model, stores it on the fragment, reads
 * baseURL and fromSettings from the fragment's arguments, and passes them with the callbacks to
 * THForgotPasswordViaApiUI. requireArguments throws if the fragment has no arguments.
 */
package com.ms.engage.ui.oktaAuth

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.viewModel

import app.ui.actions.ClosureFunction

class THForgotPasswordComposable(val screen: THForgotPasswordViaAPI, val composeView: ComposeView) {

    @Composable
    fun Content() {
        val connectingVm = viewModel<THForgotPassConnectingURLVM>()
        this.screen.vm = connectingVm
        val baseURL = this.screen.requireArguments().getString("baseURL")
        val fromSettings = this.screen.requireArguments().getBoolean("fromSettings")
        THForgotPasswordViaApiUI(
            this.screen.vm!!,
            baseURL,
            fromSettings,
            THForgotPasswordCallback(this.screen, 0),
            THForgotPasswordCallback(this.screen, 1),
            THForgotPasswordActionCallback(this.screen, 0, this.composeView, fromSettings),
            ClosureFunction(this.screen, 8)
        )
    }
}
