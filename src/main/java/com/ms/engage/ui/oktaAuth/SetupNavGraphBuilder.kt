/*
 * Builds the 2FA setup navigation graph as a function that takes a NavGraphBuilder and binds each
 * Setup2FApiNavList route to its screen composable. The mobile number, country code, OTP, link
 * flags and mail are MutableState objects passed in once, so every destination receives the same
 * instances and values entered on one screen remain when the user navigates to another.
 * handleBackButton is handed to each screen except the multiple-setup one, which calls it
 * directly.
 */
package com.ms.engage.ui.oktaAuth

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

/**
 * Nav graph builder for the 2FA setup flow.
 *
 * Registers the five composable destinations used across this flow.
 */
class SetupNavGraphBuilder(
    private val viewModel: THSetup2FAViaApiViewModel,
    private val navController: NavHostController,
    private val response: String?,
    private val skipLink: MutableState<Boolean>,
    private val handleBackButton: (Boolean) -> Unit,
    private val context: Context,
    private val mobileNo: MutableState<String>,
    private val countryCode: MutableState<String>,
    private val otp: MutableState<String>,
    private val activateLink: MutableState<Boolean>,
    private val resendLink: MutableState<Boolean>,
    private val oktaVerifyMail: MutableState<String>
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(Setup2FApiNavList.MultipleSetupUI.route) {
            MultipleMFASetupUI(viewModel, navController, response, skipLink)
            // Runs as a side effect on every composition of this destination, not once per
            // navigation, so false is reported again on each recomposition.
            handleBackButton(false)
        }
        builder.composable(Setup2FApiNavList.EnterMobileNoUI.route) {
            EnterMobileNumberContent(
                context, mobileNo, countryCode, viewModel, handleBackButton
            )
        }
        builder.composable(Setup2FApiNavList.EnterMobileOTPUI.route) {
            EnterMobileOTPContent(
                viewModel, context, otp, activateLink, resendLink, handleBackButton
            )
        }
        builder.composable(Setup2FApiNavList.OktaVerifyUI.route) {
            // oktaVerifySetupContent returns a composable lambda, which is invoked at once with
            // this destination's scope receiver and its back-stack entry.
            OktaSetupDialogLambda.oktaVerifySetupContent(viewModel, handleBackButton)(this, it)
        }
        builder.composable(Setup2FApiNavList.EnterOktaVerifyMailUI.route) {
            EnterOktaVerifyMailContent(context, viewModel, oktaVerifyMail, handleBackButton)
        }
    }
}
