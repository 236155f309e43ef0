/*
 * Routes a click by mode: mode 0 asks the MFAChangePassword fragment to change the password, and
 * any other mode tells its host MFALoginAuthentication activity to skip.
 */
package com.ms.engage.ui

import android.view.View

class MFAChangePasswordClickListener(val password: MFAChangePassword, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                password.changePassword()
            }
            else -> {
                val mfaLoginAuthentication = password.requireActivity() as MFALoginAuthentication
                mfaLoginAuthentication.handleSkipAction()
            }
        }
    }
}
