package com.ms.engage.ui.learns.adapters

import android.content.Context
import android.content.Intent
import com.ms.engage.Engage
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ColleagueProfileView
import com.ms.engage.ui.SelfProfileView

/** The profile screen of a course's people: the user's own profile, or a colleague's. */
object ProfileActivity {
    /**
     * The intent that opens the profile of felixId; the calling screen is marked as navigating on
     * purpose, since the intent is started right away.
     */
    fun getIntentInstance(context: Context?, felixId: String): Intent {
        val screen = if (felixId.equals(Engage.felixId, ignoreCase = true)) SelfProfileView::class.java
        else ColleagueProfileView::class.java
        (context as? BaseActivity)?.isActivityPerformed = true
        return Intent(context, screen).putExtra("felixId", felixId)
    }
}
