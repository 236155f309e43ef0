/*
 * Runs tab work for BaseFeedListActivity, with the mode given at construction choosing what to do.
 * Modes 0 to 2 only refresh the existing tabs. Mode 3 rebuilds the tab list, the pager adapter and
 * the tab mediator. Any other mode clears the cached my-feeds lists and response flags, then posts
 * a new runnable in mode 3 to the activity's handler. The rebuild reads and writes activity fields
 * such as tabList, viewPagerAdapter and currentTabPosition, and expects tabLayout, viewPager and
 * pageChangeCallback to be non-null.
 */
package com.ms.engage.ui.feed

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.ui.ActivitiesFragment

class FeedTabsRunnable(private val activity: BaseFeedListActivity, private val mode: Int) :
    Runnable {
    override fun run() {
        when (mode) {
            // Modes 0, 1 and 2 make the same call.
            0 -> {
                activity.refreshFeedTabs()
            }

            1 -> {
                activity.refreshFeedTabs()
            }

            2 -> {
                activity.refreshFeedTabs()
            }

            // Rebuilds the tabs and the pager.
            3 -> {
                activity.tabList = activity.buildTabList()

                // With one tab, the header shows the current tab's unread count taken from the old
                // adapter, so viewPagerAdapter must already exist at this point. Two tabs use
                // fixed mode, and zero or three or more tabs scroll.
                when (activity.tabList!!.size) {
                    1 -> {
                        activity.headerBar!!.updateUnreadConversationCount(
                            activity.viewPagerAdapter!!.getUnreadCount(
                                activity.currentTabPosition
                            ), activity.activityReference!!.get() as View.OnClickListener?, 0, false
                        )

                        activity.tabLayout!!.visibility = View.VISIBLE
                        activity.tabLayout!!.tabMode = TabLayout.MODE_SCROLLABLE
                    }

                    2 -> {
                        activity.tabLayout!!.tabMode = TabLayout.MODE_FIXED
                    }

                    else -> activity.tabLayout!!.tabMode = TabLayout.MODE_SCROLLABLE
                }
                // Pages from the previous adapter are removed at once with commitNow, so the new
                // adapter starts without them. No removal is tried after the fragment manager is
                // destroyed.
                if (activity.viewPagerAdapter != null) {
                    for (fragment in activity.viewPagerAdapter!!.fragments) {
                        if (!activity.supportFragmentManager.isDestroyed) {
                            activity.supportFragmentManager.beginTransaction().remove(fragment)
                                .commitNow()
                        }
                    }
                }
                activity.viewPagerAdapter = activity.ViewPagerAdapter(
                    ComposeModifierHelpers.dereference(activity.activityReference) as FragmentActivity?,
                    activity.tabList!!
                )
                activity.viewPager!!.adapter = activity.viewPagerAdapter

                // The mediator links tabLayout to the new adapter's pages, and
                // FeedActivityCallback in mode 1 acts as the strategy that configures each tab.
                TabLayoutMediator(
                    activity.tabLayout!!, activity.viewPager!!,
                    FeedActivityCallback(activity, 1)
                ).attach()

                // Attaching a new adapter needs the mediator and the page callback set up again.
                // The callback is removed first so that it stays registered only once.
                activity.viewPager!!.unregisterOnPageChangeCallback(activity.pageChangeCallback!!)
                activity.viewPager!!.registerOnPageChangeCallback(activity.pageChangeCallback!!)

                // The saved position is restored on both the tab row and the pager after the new
                // adapter is set. An ActivitiesFragment on that page has onResume called on it
                // directly.
                activity.updateSelectedTab(activity.currentTabPosition)
                activity.viewPager!!.setCurrentItem(activity.currentTabPosition)
                val fragment = activity.getCurrentFragment()
                if (fragment is ActivitiesFragment) {
                    fragment.onResume()
                }
            }

            else -> {
                activity.tabLayout!!.visibility = View.VISIBLE
                // Resetting these flags and emptying both my-feeds lists leaves the cache as if no
                // my-feeds request had been answered. The rebuild is posted to the handler rather
                // than run inline, so it runs on a later pass of the handler.
                Cache.unreadMyFeedRequestResponse = false
                Cache.refreshMyFeedsRequestNotSent = false
                FeedsCache.myFeedsList.clear()
                FeedsCache.myUnreadFeedsList.clear()
                activity.mHandler.post(FeedTabsRunnable(activity, 3))
            }
        }
    }
}
