/*
 * Serves the tracker entry screen both as the callback for the form's result and as the strategy
 * that titles the tabs of its view pager.
 */
package com.ms.engage.ui.trackers

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ms.engage.R

class TrackerEntryScreenCallback(val screen: TrackerEntryScreen):ActivityResultCallback<ActivityResult>,TabLayoutMediator.TabConfigurationStrategy {
    override fun onActivityResult(result: ActivityResult) {
        // On a successful result, the page at the current pager position is asked to refresh. This
        // requires createFragment to return a SwipeRefreshLayout.OnRefreshListener, or the cast
        // throws.
        if (result.resultCode == Activity.RESULT_OK) {
            (screen.viewPagerAdapter.createFragment(screen.binding.viewPager.currentItem) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Position 1 is the activity tab. Position 0 and any other position get the details title.
        val title =
            when(position){
                0 ->{
                    screen.getString(R.string.feed_details_title)
                }
                1 ->{
                    screen.getString(R.string.activity_txt)
                }
                else ->{
                    screen.getString(R.string.feed_details_title)
                }
            }
        tab.text = title
    }
}
