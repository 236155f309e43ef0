/*
 * Routes taps on the project wall header: action 0 opens the feed filter when the visible page is
 * the recommended feeds fragment, and any other action opens search for the screen's project.
 */
package com.ms.engage.ui.feed.team

import android.content.Context
import android.view.View
import com.ms.engage.model.ReferenceHelper
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.HeaderIconUtility

class ProjectWallHeaderClickListener(
    private val screen: ProjectWallScreen,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val frag = screen.currentFragment
                // A filter tap on any other page does nothing.
                if (frag is ProjectWallRecommendedFeedsFragment) {
                    frag.showFeedFilter()
                }
            }
            else -> {
                // screen.project must be non-null here, since the !! throws otherwise.
                HeaderIconUtility.openSearch(
                    ReferenceHelper.resolve(screen.activityReference) as Context,
                    ReferenceHelper.resolve(screen.activityReference) as BaseActivity,
                    screen.projectId,
                    screen.project!!.name,
                    true
                )
                screen.markActivityAsPerformed()
            }
        }
    }
}
