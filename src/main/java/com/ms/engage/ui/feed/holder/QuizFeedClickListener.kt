/*
 * Handles clicks on a quiz feed row. Kind 0 opens the quiz player list for the post. Every other
 * kind opens the feed popup, passing true as the third argument only for kinds beyond 2.
 */
package com.ms.engage.ui.feed.holder

import android.content.Intent
import android.view.View
import com.ms.engage.Cache.Feed
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ColleagueProfileView
import com.ms.engage.ui.QuizPlayerList
import com.ms.engage.ui.feed.team.ProjectWallScreen

/**
 * Click router for [QuizFeedHolder]; [kind] selects the action.
 */
class QuizFeedClickListener(
    @JvmField val holder: QuizFeedHolder,
    @JvmField val feed: Feed,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val category: String = feed.category
                val intent = Intent(holder.activity, QuizPlayerList::class.java)
                // The feed ID comes from the clicked view's tag, not from feed, so the tag must
                // hold a String.
                intent.putExtra("feedID", (v.tag as String))
                intent.putExtra("category", category)
                // Marks the host as having performed an action before launching. A colleague
                // profile also refreshes its wall tab, and the project wall is chosen by flag.
                if (holder.activity is ColleagueProfileView) {
                    (holder.activity as ColleagueProfileView).isActivityPerformed = true
                    (holder.activity as ColleagueProfileView).updateWallTabDetails()
                } else if (holder.isProjectWall) {
                    (holder.activity as ProjectWallScreen).makeActivityPerformed()
                } else if (holder.activity is BaseActivity) {
                    (holder.activity as BaseActivity).isActivityPerformed = true
                }
                // Started for a result, so the host receives the outcome under request code 13.
                holder.activity.startActivityForResult(intent, 13)
            }
            // Kinds 1 and 2 both pass false; only the else branch passes true.
            1 -> holder.showFeedPopup(v, feed.intCategory, false)
            2 -> holder.showFeedPopup(v, feed.intCategory, false)
            else -> holder.showFeedPopup(v, feed.intCategory, true)
        }
    }
}
