package com.ms.engage.ui.oktaAuth

import com.ms.engage.ui.MFALoginAuthentication

/**
 * Callback adapter that routes [THSetup2FAViaApiUI] callbacks back to the host fragment.
 *
 * @property fragment The [THSetup2FAViaApiFragment] to report back to.
 */
class FragmentCallback(
    private val fragment: THSetup2FAViaApiFragment,
    private val callbackType: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Type 0 expects a String verification result and needs the host activity to be
        // MFALoginAuthentication. Any other type expects a Boolean, and a wrong value type fails
        // the cast.
        when (callbackType) {
            0 -> {
                // Verification result from the setup UI
                (fragment.activity as MFALoginAuthentication)
                    .handleVerificationResult(value as String)
            }
            else -> {
                // Whether back navigation is allowed
                fragment.canGoBack = value as Boolean
            }
        }
    }
}
