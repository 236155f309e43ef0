/*
 * Turns the filter dialog's result into a four-argument callback: the filter key, its display
 * text, and a start and end time. The variant decides which view model the stored ViewModel is
 * cast to, so it must match the view model's real type or the cast throws ClassCastException.
 * Every branch runs the same steps in the same order. It stores custom dates, writes the shared UI
 * state, closes both dialog flags, raises the refreshing flag, and then requests fresh details for
 * that level.
 */
package com.ms.engage.ui.task.siterollupsummary

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import com.ms.engage.utils.TimeUtility

// Applies a chosen due date filter; the variant selects area, division, region or country
class FilterSelectionHandler(
    val viewModel: ViewModel,
    val context: Context,
    val selectedFilterText: MutableState<String>,
    val selectedFilter: MutableState<String>,
    val isFilterDialogShown: MutableState<Boolean>,
    val refreshing: MutableState<Boolean>,
    val userSiteId: String,
    val variant: Int
) : Function4<String, String, Long, Long, Unit> {
    /**
     * startDate and endDate are read only when selFilter is CUSTOM_DATE_RANGE, compared ignoring
     * case. For any other filter the view model keeps the dates it already held, and those older
     * dates are still passed to the fetch.
     */
    override fun invoke(selFilter: String, selFilterText: String, startDate: Long, endDate: Long) {
        when (variant) {
            0 -> {
                val viewModel = this.viewModel as SiteRollupAreaViewModel
                // The Long times are stored in whatever form
                // TimeUtility.formatTimeForTaskDateFilter returns, and that form is what the
                // activity and the fetch receive.
                if (selFilter.equals("CUSTOM_DATE_RANGE", ignoreCase = true)) {
                    viewModel.startDate.value = TimeUtility.formatTimeForTaskDateFilter(startDate)
                    viewModel.endDate.value = TimeUtility.formatTimeForTaskDateFilter(endDate)
                    // The as? cast yields null for any Context that is not
                    // TaskRollupSummaryActivity. In that case only the view model's dates change
                    // and the activity's dates are left as they were.
                    val act = context as? TaskRollupSummaryActivity
                    if (act != null) {
                        act.updateStartDate(viewModel.startDate.value)
                        act.updateEndDate(viewModel.endDate.value)
                    }
                }
                // selectedFilter must be written before the fetch call at the end of the branch,
                // because that call reads selectedFilter.value back.
                selectedFilterText.value = selFilterText
                selectedFilter.value = selFilter
                // The caller's flag and the view model's flag are cleared together, matching the
                // pairing that FilterDialogToggle keeps.
                isFilterDialogShown.value = false
                viewModel.isFilterDialogShown.value = false
                // refreshing is only set to true here; this handler never resets it.
                refreshing.value = true
                // The first argument is true on every call. Both dates come from the view model,
                // so a preset filter reuses the last stored custom range.
                viewModel.getSiteRollupAreaDetails(true, selectedFilter.value, viewModel.startDate.value, viewModel.endDate.value, userSiteId)
            }
            1 -> {
                // Variant 1 repeats the area steps against SiteRollupDivisionViewModel and its
                // division fetch.
                val viewModel = this.viewModel as SiteRollupDivisionViewModel
                if (selFilter.equals("CUSTOM_DATE_RANGE", ignoreCase = true)) {
                    viewModel.startDate.value = TimeUtility.formatTimeForTaskDateFilter(startDate)
                    viewModel.endDate.value = TimeUtility.formatTimeForTaskDateFilter(endDate)
                    val act = context as? TaskRollupSummaryActivity
                    if (act != null) {
                        act.updateStartDate(viewModel.startDate.value)
                        act.updateEndDate(viewModel.endDate.value)
                    }
                }
                selectedFilterText.value = selFilterText
                selectedFilter.value = selFilter
                isFilterDialogShown.value = false
                viewModel.isFilterDialogShown.value = false
                refreshing.value = true
                viewModel.getSiteRollupDivisionDetails(true, selectedFilter.value, viewModel.startDate.value, viewModel.endDate.value, userSiteId)
            }
            2 -> {
                // Variant 2 is the region level here.
                val viewModel = this.viewModel as SiteRollupRegionViewModel
                if (selFilter.equals("CUSTOM_DATE_RANGE", ignoreCase = true)) {
                    viewModel.startDate.value = TimeUtility.formatTimeForTaskDateFilter(startDate)
                    viewModel.endDate.value = TimeUtility.formatTimeForTaskDateFilter(endDate)
                    val act = context as? TaskRollupSummaryActivity
                    if (act != null) {
                        act.updateStartDate(viewModel.startDate.value)
                        act.updateEndDate(viewModel.endDate.value)
                    }
                }
                selectedFilterText.value = selFilterText
                selectedFilter.value = selFilter
                isFilterDialogShown.value = false
                viewModel.isFilterDialogShown.value = false
                refreshing.value = true
                viewModel.getSiteRollupRegionDetails(true, selectedFilter.value, viewModel.startDate.value, viewModel.endDate.value, userSiteId)
            }
            else -> {
                // The else branch takes the country level for 3 and for any other unmatched value.
                val viewModel = this.viewModel as SiteRollupCountryViewModel
                if (selFilter.equals("CUSTOM_DATE_RANGE", ignoreCase = true)) {
                    viewModel.startDate.value = TimeUtility.formatTimeForTaskDateFilter(startDate)
                    viewModel.endDate.value = TimeUtility.formatTimeForTaskDateFilter(endDate)
                    val act = context as? TaskRollupSummaryActivity
                    if (act != null) {
                        act.updateStartDate(viewModel.startDate.value)
                        act.updateEndDate(viewModel.endDate.value)
                    }
                }
                selectedFilterText.value = selFilterText
                selectedFilter.value = selFilter
                isFilterDialogShown.value = false
                viewModel.isFilterDialogShown.value = false
                refreshing.value = true
                viewModel.getSiteRollupCountryDetails(true, selectedFilter.value, viewModel.startDate.value, viewModel.endDate.value, userSiteId)
            }
        }
    }
}
