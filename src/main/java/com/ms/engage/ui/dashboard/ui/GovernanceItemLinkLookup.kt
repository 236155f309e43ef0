package com.ms.engage.ui.dashboard.ui

import com.ms.engage.Cache.AdvancedTask
import com.ms.engage.Cache.Feed
import com.ms.engage.ui.dashboard.viewmodels.GovernanceItem
import com.ms.engage.ui.task.StageTask

// Gives the list key for the item at a position; caseIndex tells the element type.
class GovernanceItemLinkLookup(val items: ArrayList<*>, val caseIndex: Int) : (Int) -> Any {
    /**
     * Positions come from the list the lookup serves; cases 0, 3 and the default throw if the
     * position is past the end of items.
     */
    override fun invoke(it: Int): Any = when (caseIndex) {
        0 -> (items[it] as GovernanceItem).mLink
        // Cases 1 and 2 return an empty key instead of throwing when the position is past the end.
        1 -> if (it < items.size) (items[it] as Feed).mLink else ""
        2 -> if (it < items.size) (items[it] as Feed).mLink else ""
        // Default case appends the position to the id, for example id 42 at position 3 gives
        // "423", so repeated ids still give distinct keys.
        3 -> (items[it] as StageTask).mLink
        else -> "${(items[it] as AdvancedTask).id}$it"
    }
}
