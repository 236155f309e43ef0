/*
 * Closed set of division list screen states: loading, failure with a message, empty, or a loaded
 * parent with its parents and children.
 */
package com.ms.engage.ui.task.siterollupsummary

sealed class SiteRollupDivisionListState {
    data object Progress : SiteRollupDivisionListState()
    class Failed(val msg: String) : SiteRollupDivisionListState()
    data object EMPTY : SiteRollupDivisionListState()
    class Success(var parent: LevelSummary, var parents: ArrayList<LevelDetails>, var children: ArrayList<LevelSummary>) :
        SiteRollupDivisionListState()
}
