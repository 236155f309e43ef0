/*
 * Lets LMSActivity use one object both as the callback for an activity result and as the tab
 * titling strategy for a TabLayoutMediator.
 */
package com.ms.engage.ui.learns

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LMSActivityCallbacks(private val activity: LMSActivity) : androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    override fun onActivityResult(result: androidx.activity.result.ActivityResult) {
        val currentFragment = activity.currentFragment
        if (currentFragment != null) {
            // Runs only when the activity has a current fragment, launching
            // LMSActivityOpenAddTranscriptBlock for it on the IO dispatcher within the activity's
            // lifecycle scope.
            activity.lifecycleScope.launch(Dispatchers.IO, block = LMSActivityOpenAddTranscriptBlock(currentFragment))
        }
    }

    override fun onConfigureTab(tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) {
        tab.setText(activity.viewPagerAdapter.getPageTitle(position))
    }
}
