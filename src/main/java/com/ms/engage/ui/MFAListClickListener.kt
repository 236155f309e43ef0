/*
 * Starts the MFA method chosen from the list on the hosting MFALoginAuthentication activity, then
 * closes the list. Index 0 starts OKTA verification, 1 starts SMS verification, and any other
 * index starts Google verification.
 */
package com.ms.engage.ui

import android.view.View

class MFAListClickListener(val fragment: MFAListFragment, val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(index){
            0 -> {
                (fragment.activity as MFALoginAuthentication).attachedOKTAVerification(0, "OKTA")
                // Each branch dismisses the list only after the verification call returns.
                fragment.dismiss()
            }

            1 -> {
                (fragment.activity as MFALoginAuthentication).attachedSMSVerification(0, "OKTA")
                fragment.dismiss()
            }

            else -> {
                (fragment.activity as MFALoginAuthentication).attachedGoogleVerification("GOOGLE")
                fragment.dismiss()
            }
        }

    }

}
