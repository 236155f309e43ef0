package com.ms.engage.ui

import android.os.Bundle

/**
 * The MFA sign-in screen opened from the factor chooser (MFAListFragment) for a one-time-code
 * factor: it reads the cached factors like MFALoginAuthentication and then shows the code
 * verification of the provider named by the "MFAType" extra (GOOGLE, else OKTA).
 */
class OTPVerification : MFALoginAuthentication() {

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        if (!isFinishing && !isSetupFragmentAttached) {
            if (intent.getStringExtra("MFAType").equals("GOOGLE", ignoreCase = true)) {
                attachedGoogleVerification("GOOGLE")
            } else {
                attachedOKTAVerification(0, "OKTA")
            }
        }
    }
}
