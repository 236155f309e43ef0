/*
 * Reacts to tab changes in MultipleTeamList. It stores the selected position, and for site admins
 * it sets the ViewModel filter, rebuilds the list from that tab's cached teams and reruns any
 * search that is typed. For other users only the stored position changes.
 */
package com.ms.engage.ui.feed

import com.google.android.material.tabs.TabLayout
import com.ms.engage.Cache.ConfigurationCache

internal class TeamTabSelectedListener(
    private val list: MultipleTeamList
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {

        list.currentSelectedTab = tab.position
        if (ConfigurationCache.isUserSiteAdmin) {
            val teams = if (tab.position == 0) {
                this@TeamTabSelectedListener.list.model.selectedFilter = "my_site_teams"
                this@TeamTabSelectedListener.list.model.mySiteList
            } else {
                this@TeamTabSelectedListener.list.model.selectedFilter = "all"
                this@TeamTabSelectedListener.list.model.allTeamsList
            }

            list.buildTeamList(teams, false)
            // Resets both search paginations and result lists, so the rerun search starts on page
            // 1 and searchValue hides the list card until results arrive.
            if (list.editQuery.isNotEmpty()) {
                this@TeamTabSelectedListener.list.model.apply {
                    mySearchSitePageNo = 1
                    allSearchPageNo = 1

                    mySiteSearchList.clear()
                    allSiteSearchList.clear()
                }
            }
            // Uses the raw field text, which searchValue trims before sending.
            val teamQuery = (list.binding.editQuery.text ?: "").toString()
            if (teamQuery.isNotEmpty()) {
                list.searchValue(teamQuery)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
