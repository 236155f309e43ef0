/*
 * Serves as one callback object for three hooks on a BaseFeedListActivity: completion of a Play
 * task, an activity result, and tab labelling for TabLayoutMediator. On task completion it records
 * an app-rating trigger time. On an OK activity result it reads boolean extras from the returned
 * intent. Depending on the extra and the recommended-view setting, it then does nothing, reloads
 * feeds, or rebuilds the feed tabs. Tab titles come from the activity's view pager adapter.
 */
package com.ms.engage.ui.feed

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.utils.Utility

/**
 * type is read only in onConfigureTab, and both of its branches set the same title there.
 */
class FeedActivityCallback(private val activity: BaseFeedListActivity, private val type:Int) : OnCompleteListener<Void>, TabLayoutMediator.TabConfigurationStrategy,
    ActivityResultCallback<ActivityResult> {
    override fun onComplete(task: Task<Void>) {
        task.isSuccessful
        // 172800000 ms is 48 hours, and the time is set whether the task succeeded or failed. A
        // null activityReference throws here.
        Utility.setAppRatingTriggerTime(activity.activityReference!!.get() as Context?, 172800000L);
    }

    override fun onActivityResult(result: ActivityResult) {
        // Any result other than RESULT_OK, such as a cancellation, is ignored.
        if(result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // Extras are tested in the order commentOrder, teamFilter, isServerMadeDirty, and the
            // first true one decides the outcome. commentOrder returns without further work.
            if(intent != null && intent.getBooleanExtra("commentOrder", false)) {
                return
            }
            if(intent != null && intent.getBooleanExtra("teamFilter", false)) {

                    activity.reloadFeeds(false)
            } else if(intent != null && intent.getBooleanExtra("isServerMadeDirty", false)) {
                // In recommended view the tab work is posted 100 ms later as FeedTabsRunnable type
                // 2.
                if(ConfigurationCache.isFeedRecommendedView) {
                    activity.mHandler.postDelayed(
                        FeedTabsRunnable(
                            activity,
                            2
                        ), 100
                    )
                } else {
                    // If tabs were never set up, they are created. Otherwise feeds reload, the
                    // recommended toolbar is hidden, the default view is shown and
                    // FeedTabsRunnable type 4 is posted.
                    if(activity.feedTabs == null) {
                        activity.setUpFeedTabs()
                    } else {
                        activity.reloadFeeds(false)
                        activity.findViewById<View>(R.id.recommendedToolBar)
                            .visibility = View.GONE
                        activity.showDefaultFeedView()
                        activity.mHandler.post(
                            FeedTabsRunnable(
                                activity,
                                4
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Because both branches are identical, the label depends only on the position.
     * viewPagerAdapter must be non-null whenever tabs are configured.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when(type) {
            1-> {
                tab.text =
                    activity.viewPagerAdapter!!.getPageTitle(position)
            }
            else-> {
                tab.text =
                    activity.viewPagerAdapter!!.getPageTitle(position)
            }
        }
    }
}
