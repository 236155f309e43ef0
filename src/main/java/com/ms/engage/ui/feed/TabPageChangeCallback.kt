/*
 * Keeps BaseFeedListActivity in step with its ViewPager2 when a tab is selected. The page position
 * becomes the current tab. The tab's name maps to a canonical key, which is stored in the activity
 * and saved to preferences. The team filter is then opened, feed or activity tabs are refreshed,
 * and the tab position is recorded as the last session's tab. Scroll callbacks do nothing.
 */
package com.ms.engage.ui.feed

import androidx.viewpager2.widget.ViewPager2

import com.ms.engage.ui.ActivitiesFragment
import com.ms.engage.utils.PulsePreferencesUtility

internal class TabPageChangeCallback(private val activity: BaseFeedListActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        activity.currentTabPosition = position

        // Names match without regard to case, but the stored key is always upper case; a name
        // matching none of the seven keys leaves selectedTab at its previous value.
        when {
            activity.tabNames!![position].equals("PRIMARY_NEWS_FEED", ignoreCase = true) -> activity.selectedTab = "PRIMARY_NEWS_FEED"
            activity.tabNames!![position].equals("SECONDARY_NEWS_FEED", ignoreCase = true) -> activity.selectedTab = "SECONDARY_NEWS_FEED"
            activity.tabNames!![position].equals("MENTIONS", ignoreCase = true) -> activity.selectedTab = "MENTIONS"
            activity.tabNames!![position].equals("PINNED_FEEDS", ignoreCase = true) -> activity.selectedTab = "PINNED_FEEDS"
            activity.tabNames!![position].equals("MY_FEEDS", ignoreCase = true) -> activity.selectedTab = "MY_FEEDS"
            activity.tabNames!![position].equals("ACTIVITIES", ignoreCase = true) -> activity.selectedTab = "ACTIVITIES"
            activity.tabNames!![position].equals("UNREAD", ignoreCase = true) -> activity.selectedTab = "UNREAD"
        }

        // Throws if the context reference is null or has been cleared.
        PulsePreferencesUtility.get(activity.contextRef!!.get()!!).edit().putString("SELECTED_TAB", activity.selectedTab).apply()
        activity.openTeamFilter()


        // Only feed-list and activities fragments are refreshed; any other fragment type, or none,
        // skips the refresh.
        if (activity.getCurrentFragment() != null && activity.getCurrentFragment() is BaseFeedsListFragment) {
            activity.refreshTabData(activity.currentTabPosition)

        } else if (activity.getCurrentFragment() != null && activity.getCurrentFragment() is ActivitiesFragment) {
            activity.refreshTabData(activity.currentTabPosition)
        }

        // The position saved here comes from the activity's own lookup, not directly from the
        // pager position.
        activity.setLastSessionTabSelect(BaseFeedListActivity.getSelectedTabPos(activity))
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
