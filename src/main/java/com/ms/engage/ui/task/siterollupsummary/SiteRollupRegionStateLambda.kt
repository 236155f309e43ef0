/*
 * Supplies region view model state by id. Id 0 returns the existing filter-dialog flag, and any
 * other id returns a new state seeded with the current due-date filter value.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.mutableStateOf

class SiteRollupRegionStateLambda(val `$vModel`: SiteRollupRegionViewModel, val `$id`: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (`$id`) {
            0 -> return `$vModel`.isFilterDialogShown
            else -> return mutableStateOf(`$vModel`.dueDateFilter.value)
        }
    }
}
