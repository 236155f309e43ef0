package com.ms.engage.ui

import android.os.Bundle

/**
 * The MFA sign-in screen opened from the factor chooser (MFAListFragment) for the SMS factor: it
 * reads the cached factors like MFALoginAuthentication and then shows the SMS verification.
 */
class SMSVerificationPage : MFALoginAuthentication() {

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        if (!isFinishing && !isSetupFragmentAttached) {
            attachedSMSVerification(0, "OKTA")
        }
    }
}
