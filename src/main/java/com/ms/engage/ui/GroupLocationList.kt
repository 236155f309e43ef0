/*
 * Location variant of the group list, which clears the selected location id and the filtered
 * projects when destroyed.
 */
package com.ms.engage.ui

import androidx.compose.runtime.internal.StabilityInferred

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.MATeamsCache

@StabilityInferred(parameters = 1)
class GroupLocationList : GroupListViewKt()
{

    override fun onMAMDestroy() {
        super.onMAMDestroy()

        Cache.selectedGroupLocationID = ""
        MATeamsCache.allFilteredProjects.clear()
    }
}
