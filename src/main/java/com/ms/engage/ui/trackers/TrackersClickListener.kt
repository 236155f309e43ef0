/*
 * Handles a search tap on a tracker list. Mode 0 opens search through HeaderIconUtility for the
 * list's project and marks the activity as performed, while any other mode activates search in a
 * header bar.
 */
package com.ms.engage.ui.trackers

import android.view.View

import com.ms.engage.ui.ProjectDetailsView
import com.ms.engage.utils.HeaderIconUtility

class TrackersClickListener(private val trackersView: TrackersListView, private val mode:Int) : View.OnClickListener{

    override fun onClick(v: View) {
        when (mode) {
            // trackersView.project must be non-null here, or the !! throws.
            0 -> {
                val c = trackersView
                HeaderIconUtility.openSearch(c, c,
                    c.projectId, trackersView.project!!.name, true)
                c.markActivityAsPerformed()
            }

            else -> if (trackersView.parent != null) {
                (trackersView.parent as ProjectDetailsView).headerBar.activateSearch()
            } else {
                trackersView.headerBar.activateSearch()
            }
        }
    }
}
