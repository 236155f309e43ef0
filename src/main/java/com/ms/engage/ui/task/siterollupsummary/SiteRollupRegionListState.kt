/*
 * Closed set of region list screen states, matching the division ones: loading, error message,
 * empty, or loaded parent, parents and children.
 */
package com.ms.engage.ui.task.siterollupsummary

sealed class SiteRollupRegionListState {
    data object Progress : SiteRollupRegionListState()
    class Failed(val msg: String) : SiteRollupRegionListState()
    data object EMPTY : SiteRollupRegionListState()
    class Success(var parent: LevelSummary, var parents: ArrayList<LevelDetails>, var children: ArrayList<LevelSummary>) :
        SiteRollupRegionListState()
}
