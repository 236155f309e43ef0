/*
 * Builds the initial MutableState for a remembered text value. Most variants cast source to a
 * rollup view model and context to TaskRollupSummaryActivity. They then ask
 * SiteRollUpSummaryUiItems.fetchFilterText for the label of the current due date filter, using the
 * activity's fromDate and toDate. Variant 3 instead picks an id from a String and a LevelSummary.
 * Because source and context are typed Any, their real types must match the variant or the casts
 * throw.
 */
package com.ms.engage.ui.task.siterollupsummary

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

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
                val viewModel = source as SiteRollupAreaViewModel
                // context is cast twice: first to Context for the lookup, then to
                // TaskRollupSummaryActivity for the date range. A Context that is not that
                // activity passes the first cast and fails the second.
                val androidContext = context as Context
                val items = SiteRollUpSummaryUiItems
                val value = viewModel.dueDateFilter.value
                val activity = androidContext as TaskRollupSummaryActivity
                // The date range comes from the activity's fields, not from the view model's
                // startDate and endDate.
                mutableStateOf(items.fetchFilterText(value, androidContext, activity.fromDate, activity.toDate))
            }
            1 -> {
                val viewModel = source as SiteRollupDivisionViewModel
                val androidContext = context as Context
                val items = SiteRollUpSummaryUiItems
                val value = viewModel.dueDateFilter.value
                val activity = androidContext as TaskRollupSummaryActivity
                mutableStateOf(items.fetchFilterText(value, androidContext, activity.fromDate, activity.toDate))
            }
            2 -> {
                // Here variant 2 is the country level and the else branch is the region level.
                // This order differs from FilterSelectionHandler, where 2 is region and the else
                // branch is country.
                val viewModel = source as SiteRollupCountryViewModel
                val androidContext = context as Context
                val items = SiteRollUpSummaryUiItems
                val value = viewModel.dueDateFilter.value
                val activity = androidContext as TaskRollupSummaryActivity
                mutableStateOf(items.fetchFilterText(value, androidContext, activity.fromDate, activity.toDate))
            }
            3 -> {
                // Falls back to the parent's id when no current parent is set
                val currentId = source as String
                // In this branch context holds a LevelSummary rather than an Android Context, and
                // source holds a String.
                val parent = context as LevelSummary
                mutableStateOf(if (currentId.isEmpty()) parent.id else currentId)
            }
            else -> {
                // Reached for any variant other than 0 to 3, such as 4 or a negative value.
                val viewModel = source as SiteRollupRegionViewModel
                val androidContext = context as Context
                val items = SiteRollUpSummaryUiItems
                val value = viewModel.dueDateFilter.value
                val activity = androidContext as TaskRollupSummaryActivity
                mutableStateOf(items.fetchFilterText(value, androidContext, activity.fromDate, activity.toDate))
            }
        }
    }
}
