package com.ms.engage.ui

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.ms.engage.Cache.KeyValue
import com.ms.engage.Engage

/**
 * The manager's name on a profile's info card: a tap opens the manager's profile (the own
 * profile view when the manager is the signed-in user). Guests open no profile.
 */
class ManagerClickableSpan(
    private val adapter: ColleagueInfoRecyclerAdapterCard,
    private val value: KeyValue,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        val managerId = value.man_id
        if (managerId.isNullOrEmpty() || Engage.isGuestUser) return
        val activity = adapter.parentActivity
        val target = if (managerId == Engage.felixId) SelfProfileView::class.java else ColleagueProfileView::class.java
        val intent = Intent(activity, target)
        intent.putExtra("felixId", managerId)
        intent.putExtra("following", "")
        intent.putExtra("currentTabNumber", 1)
        activity.isActivityPerformed = true
        activity.startActivity(intent)
    }
}
