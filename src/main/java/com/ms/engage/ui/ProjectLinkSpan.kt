/*
 * Handles a tap on a project link in a feed row. The map entry's key is taken as the project id.
 * Guest users who are not members of the project, and links with no id, get a no-permission toast.
 * Any other tap opens ProjectDetailsView for that project. Before navigating, the hosting activity
 * is marked as having performed an action, and a colleague profile also refreshes its wall tab. A
 * tap on the project wall of the same project does nothing.
 */
package com.ms.engage.ui

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.ui.feed.team.ProjectWallScreen
import com.ms.engage.widget.MAToast

class ProjectLinkSpan(private val adapter: FeedsListRecyclerAdapter, entry: MutableMap.MutableEntry<*, *>):
    NoClickSpan(adapter) {
    private val entry: MutableMap.MutableEntry<*, *> = entry

    override fun onClick(widget: View?) {
        // A key that is not a String throws ClassCastException here.
        val projectId = entry.key as String?
        var pro = MATeamsCache.getProject(projectId)
        // For a guest whose project is not cached, pro?.isMyGroup is null, which is not true, so
        // access is denied.
        if ((Engage.isGuestUser && pro?.isMyGroup != true) || projectId == null) {
            MAToast.makeText(
                adapter.contextRef.get(), adapter.contextRef.get()!!.getString(R.string.str_you_do_not_permission),
                Toast.LENGTH_SHORT
            )
        } else {
            widget?.invalidate()
            val intent = Intent(adapter.contextRef.get(), ProjectDetailsView::class.java)
            intent.putExtra("projectId", projectId)
            intent.putExtra("FROM_LINK", true)
            // The colleague profile check runs first, so isProjectWall is not consulted for that
            // screen.
            if (adapter.activityRef.get() is ColleagueProfileView) {
                (adapter.activityRef.get() as ColleagueProfileView).isActivityPerformed = true
                (adapter.activityRef.get() as ColleagueProfileView).updateWallTabDetails()
            } else if (adapter.isProjectWall) {
                // Assumes the activity is a ProjectWallScreen whenever isProjectWall is set.
                // Linking to the wall already shown returns before any navigation.
                if ((adapter.activityRef.get() as ProjectWallScreen).projectId == projectId) return
                (adapter.activityRef.get() as ProjectWallScreen).makeActivityPerformed()
            } else if (adapter.activityRef.get() is BaseActivity) {
                (adapter.activityRef.get() as BaseActivity).isActivityPerformed = true
            }
            // Requires contextRef to still hold a context, because the !! throws once it is
            // cleared.
            adapter.contextRef.get()!!.startActivity(intent)
        }
    }
}
