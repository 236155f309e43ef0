/*
 * Models the states of a site rollup area list: loaded data, loading, nothing to show, or a
 * failure carrying a message.
 */
package com.ms.engage.ui.task.siterollupsummary

sealed class SiteRollupAreaListState{
    /**
     * Its fields are vars, so an existing Success can be changed in place.
     */
    class Success(
        var parent: LevelSummary,
        var parents: ArrayList<LevelDetails>,
        var children: ArrayList<LevelSummary>,
        var isFooterCall: Boolean,
    ): SiteRollupAreaListState()
    data object Progress: SiteRollupAreaListState()
    data object EMPTY: SiteRollupAreaListState()
    class Failed(val msg: String): SiteRollupAreaListState()
}
