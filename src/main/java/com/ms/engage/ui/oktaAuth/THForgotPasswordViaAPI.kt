/*
 * Hosts the forgot-password screen as a ComposeView whose content is THForgotPasswordComposable,
 * built from this fragment and the view. vm and canGoBack are public fields that this fragment
 * never sets, so other code reads or writes them.
 */
package com.ms.engage.ui.oktaAuth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class THForgotPasswordViaAPI : Fragment() {

    companion object {
        const val TAG = "THForgotPasswordViaAPI"
    }
     var vm : THForgotPassConnectingURLVM ?= null
     var canGoBack = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                THForgotPasswordComposable(this@THForgotPasswordViaAPI, this).Content()
            }
        }
    }



}
