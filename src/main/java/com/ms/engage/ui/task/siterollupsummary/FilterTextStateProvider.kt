package com.ms.engage.ui.task.siterollupsummary

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * source and context are untyped and cast per variant, so each caller must pass the pair that its
 * variant expects.
 */
class FilterTextStateProvider(
    val variant: Int,
    val source: Any,
    val context: Any
) : Function0<MutableState<String?>> {
    override fun invoke(): MutableState<String?> {
        val source = this.source
        val context = this.context
        return when (variant) {
            0 -> {
                val d = source as SiteRollupAreaViewModel
                val c = context as Context
                val items = SiteRollUpSummaryUiItems
                val value = d.dueDateFilter.value
                // Casting the context throws unless it is a TaskRollupSummaryActivity, whose dates
                // are used to build the filter text.
                val activity = c as TaskRollupSummaryActivity
                mutableStateOf(items.fetchFilterText(value, c, activity.fromDate, activity.toDate))
            }
            1 -> {
                val d = source as SiteRollupDivisionViewModel
                val c = context as Context
                val items = SiteRollUpSummaryUiItems
                val value = d.dueDateFilter.value
                val activity = c as TaskRollupSummaryActivity
                mutableStateOf(items.fetchFilterText(value, c, activity.fromDate, activity.toDate))
            }
            // Here 2 means country and the else branch means region, the reverse of
            // FilterSelectionHandler.
            2 -> {
                val d = source as SiteRollupCountryViewModel
                val c = context as Context
                val items = SiteRollUpSummaryUiItems
                val value = d.dueDateFilter.value
                val activity = c as TaskRollupSummaryActivity
                mutableStateOf(items.fetchFilterText(value, c, activity.fromDate, activity.toDate))
            }
            3 -> {
                // Falls back to the parent's id when no current parent is set
                val d = source as String
                // For example, an empty source with a parent whose id is "7" gives a state holding
                // "7".
                val c = context as LevelSummary
                mutableStateOf(if (d.isEmpty()) c.id else d)
            }
            else -> {
                val d = source as SiteRollupRegionViewModel
                val c = context as Context
                val items = SiteRollUpSummaryUiItems
                val value = d.dueDateFilter.value
                val activity = c as TaskRollupSummaryActivity
                mutableStateOf(items.fetchFilterText(value, c, activity.fromDate, activity.toDate))
            }
        }
    }
}
