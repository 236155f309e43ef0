/*
 * Supplies TabLayoutMediator with each tab's label, taken from the view pager adapter's page title
 * at the same position.
 */
package com.ms.engage.ui.feed.team

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ProjectWallTabConfigurator(
    private val screen: ProjectWallScreen
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // viewPagerAdapter must be set before the mediator configures tabs, or the !! throws.
        tab.text = screen.viewPagerAdapter!!.getPageTitle(position)
    }
}
