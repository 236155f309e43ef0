package com.ms.engage.ui.learns.fragments

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ms.engage.ui.task.TaskFilterActivity
import com.ms.engage.ui.task.TaskSummaryActivity
import com.ms.engage.ui.trackers.FormAttachmentAdapter
import com.ms.engage.ui.vault.VaultActivity

/**
 * Toolbar and row clicks of several screens; [mode] says whose click it is:
 * - 8: the task filter's Done button: the chosen filter goes back to the task list and the
 *   filter screen closes;
 * - 11: the task summary's sort button opens the sort dialog;
 * - 13: a form attachment's remove control, handed to the adapter's click listener (the view
 *   carries the question id and position as tags);
 * - 18: the vault's search box opens the toolbar search.
 */
class MenuItemClickListener(private val owner: Any, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            8 -> {
                val activity = owner as TaskFilterActivity
                val viewModel = activity.viewModel
                if (viewModel != null) {
                    val data = Intent()
                    data.putExtra("filterState", viewModel.selectedFilterState)
                    data.putExtra("sortingState", viewModel.selectedSortingState)
                    data.putExtra("timePeriod", viewModel.selectedTimePeriodState)
                    data.putExtra("selectedFromDate", viewModel.selectedFromDatePicker)
                    data.putExtra("selectedToDate", viewModel.selectedToDatePicker)
                    data.putExtra("teamState", viewModel.selectedTeamState)
                    data.putExtra("sortOrder", viewModel.selectedSortOrderState)
                    data.putExtra("selectedSpecificSelectedTeam", viewModel.selectedSpecificSelectedTeam)
                    activity.setResult(Activity.RESULT_OK, data)
                }
                activity.isActivityPerformed = true
                activity.finish()
            }
            11 -> {
                val activity = owner as TaskSummaryActivity
                activity.viewModel?.isSortDialogShown?.value = true
            }
            13 -> (owner as FormAttachmentAdapter).clickListener.onClick(v)
            18 -> (owner as VaultActivity).headerBar.activateSearch()
            else -> throw IllegalStateException("MenuItemClickListener: mode $mode has no action")
        }
    }
}
