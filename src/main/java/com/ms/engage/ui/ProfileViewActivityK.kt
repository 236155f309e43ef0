package com.ms.engage.ui

import android.os.Bundle
import com.ms.engage.utils.AppConstants
import com.ms.engage.utils.Utility

/**
 * Opens the profile of the user given by [AppConstants.MESSAGE_SENDER_ID]: the own profile for
 * the signed-in user, a colleague's profile for anyone else. It hands over to that screen and
 * closes.
 */
class ProfileViewActivityK : EngageBaseActivity() {

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        val userId = intent.getStringExtra(AppConstants.MESSAGE_SENDER_ID)
        if (!userId.isNullOrEmpty()) {
            isActivityPerformed = true
            Utility.openProfileScreen(this, userId)
        }
        finish()
    }
}
