/*
 * Packs up to five untyped arguments and one MutableState into a no-argument click callback. On
 * invoke it casts them back according to caseIndex and runs one of four actions. The secondary
 * constructors fix the index and slot order for cases 1 and 2, while the seven-argument one takes
 * the index from the caller. Every cast is unchecked, so the slot types passed must match what
 * invoke expects for that index, or a ClassCastException is thrown when the click happens.
 */
package com.ms.engage.ui.task

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ShareScreen
import com.ms.engage.ui.task.viewmodel.MyStaffJourneyViewModel
import com.ms.engage.ui.task.viewmodel.MyTaskSummaryViewModel
import com.ms.engage.ui.task.viewmodel.SiteRollupUsersViewModel
import com.ms.engage.utils.TimeUtility
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// caseIndex 0: staff list refresh, 1: direct message to rollup users,
// 2: task summary reload, else: date filter update
class DialogClickListener private constructor(
    val caseIndex: Int,
    val primaryArg: Any?,
    val secondaryArg: Any?,
    val tertiaryArg: Any?,
    val quaternaryArg: Any?,
    val quinaryArg: Any?,
    val mainState: MutableState<*>
) : () -> Unit {

    /**
     * Case 1 stores userIds as mainState, and its value is later read as the list of recipient
     * IDs.
     */
    constructor(
        parentActivity: BaseActivity,
        status: String,
        timeFilter: String,
        title: String,
        viewModel: SiteRollupUsersViewModel,
        userIds: MutableState<*>
    ) : this(1, parentActivity, status, timeFilter, title, viewModel, userIds)

    /**
     * Case 2 puts selectedFilter into mainState and fills the other slots with the sort option,
     * start date, end date and subFilter in that order, which is the order getTaskSummaryList
     * receives them.
     */
    constructor(
        viewModel: MyTaskSummaryViewModel,
        selectedFilter: MutableState<*>,
        selectedSortOption: MutableState<*>,
        startDate: MutableState<*>,
        endDate: MutableState<*>,
        subFilter: String
    ) : this(2, viewModel, selectedSortOption, startDate, endDate, subFilter, selectedFilter)

    /**
     * The parameters are reordered into the primary order: main goes to mainState and quinary to
     * the fifth slot, so callers must follow this parameter order, not the primary constructor's.
     */
    constructor(
        primary: Any?,
        main: MutableState<*>,
        secondary: MutableState<*>,
        quinary: Any?,
        tertiary: MutableState<*>,
        quaternary: MutableState<*>,
        caseIndex: Int
    ) : this(caseIndex, primary, secondary, tertiary, quaternary, quinary, main)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val scope = primaryArg as CoroutineScope
                val mainState = mainState
                val state1 = secondaryArg as MutableState<Any?>
                val siteRollupUserVM = quinaryArg as MyStaffJourneyViewModel
                val userIds = tertiaryArg as MutableState<Any?>
                val date = quaternaryArg as MutableState<Any?>
                // refreshMyStaffList runs in a new coroutine on the given scope, so the click
                // returns before the refresh finishes.
                scope.launch {
                    refreshMyStaffList(
                        mainState as MutableState<Boolean>,
                        state1 as MutableState<Boolean>,
                        siteRollupUserVM,
                        userIds as MutableState<OnBoardingItemStage>,
                        date as MutableState<OnBoardingItemStage>
                    )
                }
            }
            1 -> {
                val activity = primaryArg as BaseActivity
                val status = secondaryArg as String
                val timeFilter = tertiaryArg as String
                val title = quaternaryArg as String
                val model = quinaryArg as SiteRollupUsersViewModel
                val intent = Intent(activity, ShareScreen::class.java)
                // An on-track status, compared ignoring case, gets a fixed subject with the title
                // prefix; any other status puts the view model's current label into a formatted
                // subject.
                if (status.equals(activity.getString(R.string.str_on_track), ignoreCase = true)) {
                    intent.putExtra(
                        "subject",
                        "[" + title + "] " + activity.getString(R.string.str_task_admin_dm_subject_on_track)
                    )
                    // The content template takes the time filter as its only format argument.
                    val content = String.format(
                        activity.getString(R.string.str_task_admin_dm_content_on_track), timeFilter
                    )
                    intent.putExtra("data", content)
                } else {
                    val subject = String.format(
                        activity.getString(R.string.str_task_admin_dm_subject),
                        "[" + title + "] " + model.label.value
                    )
                    val content = String.format(
                        activity.getString(R.string.str_task_admin_dm_content),
                        timeFilter
                    )
                    intent.putExtra("subject", subject)
                    intent.putExtra("data", content)
                }
                // These extras mark the share screen as a direct message from the rollup, and the
                // recipient list comes from mainState, whose value may be null.
                intent.putExtra("FILTER_STRING", activity.getString(R.string.send_direct_messages))
                intent.putExtra("isDirectMessage", true)
                intent.putExtra("isFromRollup", true)
                intent.putStringArrayListExtra(
                    "userIDList",
                    mainState.value as ArrayList<String>?
                )
                activity.isActivityPerformed = true
                activity.startActivity(intent)
            }
            2 -> {
                val model = primaryArg as MyTaskSummaryViewModel
                val state1 = secondaryArg as MutableState<Any?>
                val state2 = tertiaryArg as MutableState<Any?>
                val date = quaternaryArg as MutableState<Any?>
                val searchQuest = quinaryArg as String
                // The two boolean flags come first, then the filter, sort option, start date, end
                // date and search text; all are read at click time, so the latest state values are
                // used.
                model.getTaskSummaryList(
                    false, true,
                    mainState.value as String,
                    state1.value as String,
                    state2.value as String,
                    date.value as String,
                    searchQuest
                )
            }
            else -> {
                // Every index other than 0, 1 or 2 reaches this branch. mainState and state1 hold
                // the start and end Dates, state2 holds the filter key, and date holds the label.
                val context = primaryArg as Context
                val state1 = secondaryArg as MutableState<Any?>
                val state2 = tertiaryArg as MutableState<Any?>
                @Suppress("UNCHECKED_CAST")
                val taskListByFilter = quinaryArg as (String?, String?, Long, Long) -> Unit
                val date = quaternaryArg as MutableState<Any?>

                // Only the custom range filter rebuilds the label; a null filter key compares
                // false and leaves the label unchanged.
                if ((state2.value as String?).equals(
                        "CUSTOM_DATE_RANGE",
                        ignoreCase = true
                    )
                ) {
                    val customRange = context.getString(R.string.str_custom_rang)
                    val fromDate = TimeUtility.formatDateOnlyToString(
                        (mainState.value as Date?)?.time ?: 0L
                    )
                    val toDate = TimeUtility.formatDateOnlyToString(
                        (state1.value as Date?)?.time ?: 0L
                    )
                    // For example, with the custom range text R and dates formatted as F and T,
                    // the label becomes "R #F - T"; a missing date is formatted from 0L.
                    date.value = "$customRange #$fromDate - $toDate"
                }
                // The callback receives the filter key, the label and both dates in epoch
                // milliseconds, with 0 for a missing date.
                taskListByFilter(
                    state2.value as String?,
                    date.value as String?,
                    (mainState.value as Date?)?.time ?: 0L,
                    (state1.value as Date?)?.time ?: 0L
                )
            }
        }
    }
}
