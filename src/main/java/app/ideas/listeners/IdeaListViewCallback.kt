/*
 * Connects the idea list screen to its filter result and its tabs. As an activity result callback,
 * it applies the returned category, stage and ideas filters and refreshes the list. As a tab
 * configuration strategy, it names each tab from the pager adapter.
 */
package app.ideas.listeners

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ms.engage.ui.ideas.IdeaListView
import com.ms.engage.ui.ideas.fragments.IdeaListFragment

class IdeaListViewCallback(val listView: IdeaListView) :
    ActivityResultCallback<ActivityResult>, TabLayoutMediator.TabConfigurationStrategy {

    override fun onActivityResult(result: ActivityResult) {
        // Cancelled results and results without an intent or extras leave the filters unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            val mIntent: Intent? = result.data
            if (mIntent != null) {
                val mBundle = mIntent.extras
                if (mBundle != null) {
                    // The cast to String throws if any of the three keys is missing, because
                    // getString then returns null.
                    val categoryFilter = mBundle.getString("CATEGORY") as String
                    val stageFilter = mBundle.getString("STAGE") as String
                    val ideasFilter = mBundle.getString("IDEAS") as String
                    // The three filters are joined with commas; for example, "A", "B" and "C"
                    // become "A,B,C".
                    listView.updateFilterIcon("$categoryFilter,$stageFilter,$ideasFilter")
                    // Reload the first tab.
                    val fragmentOne = listView.supportFragmentManager.fragments.firstOrNull { it.isAdded && it is IdeaListFragment }
                    if (fragmentOne is IdeaListFragment) {
                        fragmentOne.manualRefresh()
                    }
                }
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The tab at each position shows the title the pager adapter gives for that page.
        tab.text = listView.pagerAdapter.getPageTitle(position)
    }
}
