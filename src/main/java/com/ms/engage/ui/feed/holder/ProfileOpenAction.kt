package com.ms.engage.ui.feed.holder

import android.content.Context
import android.content.Intent
import com.ms.engage.ui.ColleagueProfileView
import com.ms.engage.ui.SelfProfileView

/**
 * A click handler object that opens a profile screen for one user.
 */
class ProfileOpenAction(
    private val context: Context,
    private val userId: String,
    private val linkEnabled: Boolean,
    private val isSelf: Boolean
) : () -> Unit {
    override fun invoke() {
        // When links are disabled the tap is silently ignored.
        if (!linkEnabled) return
        // The signed-in user goes to SelfProfileView, everyone else to ColleagueProfileView.
        val intent = if (this.isSelf) SelfProfileView::class.java else ColleagueProfileView::class.java
        val intent2 = Intent(context, intent)
        intent2.putExtra("felixId", userId)
        intent2.putExtra("FROM_LINK", true)
        intent2.putExtra("following", "")
        intent2.putExtra("currentTabNumber", 1)
        context.startActivity(intent2)
    }
}
