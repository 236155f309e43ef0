/*
 * Describes what a governance list shows: loading, an error message, no items, or a list with a
 * flag for a trailing footer. SuccessRefresh marks a list loaded from its first page, and Success
 * marks one extended by later pages.
 */
package com.ms.engage.ui.dashboard.viewmodels

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class MyGovernanceListState {
    @StabilityInferred(parameters = 1)
    data object Progress : MyGovernanceListState()
    @StabilityInferred(parameters = 0)
    class Success(val list: ArrayList<GovernanceItem>, val isFooter:Boolean) : MyGovernanceListState()
    @StabilityInferred(parameters = 0)
    class SuccessRefresh(val list: ArrayList<GovernanceItem>, val isFooter:Boolean) : MyGovernanceListState()
    @StabilityInferred(parameters = 1)
    class Error(val msg: String) : MyGovernanceListState()
    @StabilityInferred(parameters = 1)
    data object Empty : MyGovernanceListState()
}
