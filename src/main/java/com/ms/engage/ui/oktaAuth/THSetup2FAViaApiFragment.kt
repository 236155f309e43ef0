/*
 * Hosts the two-factor setup screen by rendering Setup2FAContent with this fragment inside a
 * ComposeView. canGoBack and vm are public fields that this class leaves at false and null, so any
 * other values come from the code that uses this fragment.
 */
package com.ms.engage.ui.oktaAuth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class THSetup2FAViaApiFragment : Fragment() {

    companion object {
        const val TAG = "THSetup2FAViaApiFrag"
    }
    var canGoBack = false

    var vm : THSetup2FAViaApiViewModel ?= null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        return ComposeView(requireContext()).apply {
            setContent {
                Setup2FAContent(this@THSetup2FAViaApiFragment)
            }
        }
    }

}
