/*
 * Handles clicks for a PostListView in three modes. Mode 0 forwards the click to a parent
 * ProjectDetailsView, or toggles the drawer when there is no parent. Mode 1 opens search for the
 * current project. Any other mode activates search in the header bar.
 */
package com.ms.engage.ui

import android.view.View

import com.ms.engage.utils.HeaderIconUtility

class PostListClickListener(private val view: PostListView, private val mode: Int) : View.OnClickListener {
    /**
     * The clicked view parameter shadows the field, so the PostListView is always reached through
     * this.view.
     */
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                if (this.view.getParent() != null) {
                    val parent = this.view.getParent() as ProjectDetailsView
                    parent.onClick(view)
                } else {
                    this.view.toggleDrawerLayoutNew()
                }
            }
            1 -> {
                // Mode 1 requires the PostListView to also be a ProjectBaseActivity with a
                // non-null project; otherwise the cast or the !! throws.
                val activity = this.view as ProjectBaseActivity
                val projectId = activity.projectId
                val project = activity.project
                val name = project!!.name
                HeaderIconUtility.openSearch(activity, activity, projectId, name, true)
                activity.markActivityAsPerformed()
            }
            else -> {
                this.view.getHeaderBar().activateSearch()
            }
        }
    }
}
