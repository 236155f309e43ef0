package com.ms.engage.ui.oktaAuth

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * Content composable for the 2FA setup screen.
 * Used as ComposeView setContent in fragment.
 */
@Composable
fun Setup2FAContent(fragment: THSetup2FAViaApiFragment) {
    // The view model is scoped by Compose and stored on the fragment so its callbacks reach the
    // same instance.
    fragment.vm = viewModel<THSetup2FAViaApiViewModel>()
    // A missing connectedOktaUrl argument becomes the text "null" through toString, not an empty
    // string.
    fragment.vm!!.connectedURL.value = fragment.requireArguments().getString("connectedOktaUrl").toString()

    val response = fragment.requireArguments().getString("response")
    THSetup2FAViaApiUI(
        fragment.vm!!,
        response,
        FragmentCallback(fragment, 0),
        FragmentCallback(fragment, 1)
    )
}
