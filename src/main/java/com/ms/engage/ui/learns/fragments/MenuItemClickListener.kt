package com.ms.engage.ui.learns.fragments

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ms.engage.R
import com.ms.engage.handler.TransactionQManager
import com.ms.engage.model.DownloadTransaction
import com.ms.engage.ui.MoveWiki
import com.ms.engage.ui.myrecordings.MyRecordingsFragment
import com.ms.engage.ui.status.CustomStatusListFragment
import com.ms.engage.ui.status.CustomStatusScreen
import com.ms.engage.ui.task.TaskFilterActivity
import com.ms.engage.ui.task.TaskSummaryActivity
import com.ms.engage.ui.trackers.FormAttachmentAdapter
import com.ms.engage.ui.vault.BaseVaultFragment
import com.ms.engage.ui.vault.VaultActivity
import com.ms.engage.ui.wikis.BaseWikiListFragment
import com.ms.engage.ui.wikis.DraftWikisFragment
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility

/**
 * Toolbar and row clicks of several screens; [mode] says whose click it is:
 * - 3: my recordings' applied-filter bar opens the filter choices;
 * - 4: the status list's new-status row opens the status form for a new status;
 * - 8: the task filter's Done button: the chosen filter goes back to the task list and the
 *   filter screen closes;
 * - 11: the task summary's sort button opens the sort dialog;
 * - 13: a form attachment's remove control, handed to the adapter's click listener (the view
 *   carries the question id and position as tags);
 * - 17: a vault file's sheet: Download (code 109) downloads the file (the vault screen shares it);
 * - 18: the vault's search box opens the toolbar search;
 * - 19: a wiki's sheet in the wiki list, by the action's code (its title's string id).
 */
class MenuItemClickListener(private val owner: Any, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            3 -> (owner as MyRecordingsFragment).parentActivity.showRecordingFilterDialog()
            4 -> {
                val screen = (owner as CustomStatusListFragment).activity as CustomStatusScreen
                screen.selectedCustomStatus = null
                screen.setCustomStatusFragment()
            }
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
            17 -> {
                val fragment = owner as BaseVaultFragment
                fragment.bottomSheetMenu?.dismiss()
                val model = fragment.adapter?.selectModel
                if (v.tag == 109 && model != null) {
                    // the file's row shows the download's progress
                    val transaction = DownloadTransaction(284, arrayOfNulls(2), fragment.adapter, model, booleanArrayOf(true, false, false, false))
                    TransactionQManager.getInstance().addDownloadAttToQueue(transaction, model)
                }
            }
            18 -> (owner as VaultActivity).headerBar.activateSearch()
            19 -> {
                val fragment = owner as BaseWikiListFragment
                val post = fragment.bottomSheetMenu!!.post
                fragment.bottomSheetMenu!!.dismiss()
                val activity = fragment.parentActivity
                when (v.tag) {
                    R.string.str_get_link -> Utility.copytext(post.mLink, activity)
                    R.string.str_pin, R.string.str_unpin -> RequestUtility.sendPinWikiRequest(activity, post, activity)
                    R.string.str_rename -> UiUtility.handleRenamePost(activity, "3", post, activity)
                    R.string.str_duplicate -> RequestUtility.sendDuplicateWiki(activity, post.id, activity)
                    R.string.str_move -> {
                        activity.isActivityPerformed = true
                        activity.startActivity(Intent(activity, MoveWiki::class.java).putExtra("wikiID", post.id))
                    }
                    R.string.str_edit -> if (fragment is DraftWikisFragment) fragment.openShareScreen(post)
                    R.string.str_delete -> {
                        fragment.deleteDialog = UiUtility.getDialogBox(activity, fragment, R.string.str_remove, R.string.str_delete_post_confirm)
                        fragment.deleteDialog!!.findViewById<View>(R.id.signout_yes_btn_id)!!.tag = post.id
                        fragment.deleteDialog!!.show()
                    }
                }
            }
            else -> throw IllegalStateException("MenuItemClickListener: mode $mode has no action")
        }
    }
}
