/*
 * Refreshes the header's overflow entry point for the feed list. It shows the more-menu icon when
 * several top-bar navigation items exist and pushes new counts into the action-menu bottom sheet
 * if that sheet is currently visible.
 */
package com.ms.engage.ui.feed

import android.view.View

import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.utils.HeaderIconUtility
import com.ms.engage.widget.HeaderActionMenuBottomSheet

internal class BaseFeedListUpdateCounts(
    private val activity: BaseFeedListActivity,
    private val baseActivity: BaseFeedListActivity){

    companion object {
        /**
         * Only the activity's fragment manager is used; the tapped view is ignored.
         */
        fun openMoreMenu(activity: BaseFeedListActivity, view: View?) {
            HeaderIconUtility.openActionMenuBottomSheet(
                    activity.supportFragmentManager)
            }
        }

    fun updateCounts() {
        // With one or zero navigation entries, the icon is not set up by this call.
        if (ConfigurationCache.topBarNavigationList.size > 1) activity.headerBar?.showMoreMenuIcon { view ->
            openMoreMenu(baseActivity, view)
        }

        // The sheet is looked up by its tag, and only a visible instance is refreshed, so a hidden
        // or absent sheet is left alone.
        val fragment = baseActivity.supportFragmentManager.findFragmentByTag(
                "HeaderActionMenuBottomSheet")
        if (fragment != null && fragment.isVisible) {
            (fragment as HeaderActionMenuBottomSheet).updateCounts()
        }
    }
    }
