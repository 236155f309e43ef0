/*
 * Holds a type tag and four untyped slots, and draws one of six composable bodies when it is
 * invoked with an argument. The tag picks a when branch. Each branch casts the slots to the types
 * it reads, so the caller must fill the slots in the order that branch expects, or composition
 * throws a ClassCastException. Branches 0 and 1 do not read the argument. Branch 2 reads it as a
 * navigation back stack entry. Branches 3 and 4 and the fallback read it as a list index.
 */
package com.ms.engage.ui.oktaAuth

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ms.engage.Cache.Cache
import com.ms.engage.ui.schedule.CreateAttendanceActivity
import com.ms.engage.ui.schedule.TeamSummaryList
import com.ms.engage.ui.schedule.AttendanceConfirmDetails
import com.ms.engage.ui.schedule.ShowPeriodUI
import com.ms.engage.ui.schedule.ShowStoreScheduleItem
import com.ms.engage.ui.schedule.viewmodel.AddAttendanceViewModel
import com.ms.engage.ui.schedule.viewmodel.ScheduleItemViewModel
import com.ms.engage.ui.schedule.viewmodel.TeamShiftSummaryViewModel
import com.ms.engage.ui.task.DatePickerSelectAction
import com.ms.engage.ui.task.OverviewSummary
import com.ms.engage.ui.task.StoreView
import com.ms.engage.ui.task.viewmodel.MyTaskSummaryViewModel
import com.ms.dorbero.model.MyStoreScheduleModel
import com.ms.dorbero.model.WeekDayItem
import kotlinx.coroutines.CoroutineScope

/**
 * Shared composable content; [type] selects which screen or list item is drawn
 * from the captured values.
 */
class OktaScreenLambda(
    val type: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) {
    /**
     * Tag 5 matches none of 0 to 4, so it reaches the else branch. That branch expects the Context
     * in first, the view model in second, the state in third and the date string in fourth, which
     * is not the order of this constructor's parameters.
     */
    constructor(
        viewModel: MyTaskSummaryViewModel,
        formattedDate: String,
        context: Context,
        state: MutableState<String>
    ) : this(5, context, viewModel, state, formattedDate)

    /**
     * [scope] is the composable's receiver scope; [argument] is the back stack entry
     * for navigation destinations or the item index for lazy list items.
     */
    @Composable
    operator fun invoke(scope: Any?, argument: Any?) {
        when (type) {
            0 -> {
                // The callback in the fourth slot runs with true on every composition of this
                // branch, right after the screen is emitted, not just once.
                EnterOKTAVerifyMailUI(
                    context = this.first as Context,
                    emailViewModel = (this.second as THSetup2FAViaApiViewModel),
                    codeVerifyOKTAToken = (this.third as MutableState<String>),
                )
                (this.fourth as (Boolean) -> Unit)(true)
            }

            1 -> {
                TeamSummaryList(
                    navController = (this.first as NavHostController),
                    viewModel = (this.second as TeamShiftSummaryViewModel),
                    tabStatus = (this.third as String),
                    callBackToApprovals = (this.fourth as () -> Unit)
                )
            }

            2 -> {
                // This branch works only when invoked as a navigation destination. The !! below
                // throws if the entry carries no "selectedTypeReason" string argument.
                val it = argument as NavBackStackEntry

                AttendanceConfirmDetails(
                    navController = (this.first as NavHostController),
                    selectedTypeReason = it.arguments?.getString("selectedTypeReason")!!,
                    callBackToApprovals = (this.second as () -> Unit),
                    viewModel = (this.third as AddAttendanceViewModel),
                    activity = (this.fourth as CreateAttendanceActivity)
                )
            }

            // Example: if first holds three days and the argument is 1, the second day is drawn.
            // It is marked selected only if it equals the day in second, and a null second marks
            // no day. An argument outside 0 to 2 throws IndexOutOfBoundsException.
            3 -> ShowPeriodUI(
                date = (this.first as ArrayList<WeekDayItem>)[argument as Int],
                isSelected = (this.first as ArrayList<WeekDayItem>)[argument] == (this.second as WeekDayItem?),
                onDayBackGroundClick = (this.third as () -> Unit),
                onDateClick = (this.fourth as (WeekDayItem) -> Unit)
            )
            // The third slot holds one map entry, and the argument indexes its value list, so list
            // item i draws entry.value[i].
            4-> ShowStoreScheduleItem(
                onClickAction = (this.first as () -> Unit),
                coroutineScope = (this.second as CoroutineScope),
                scheduleList = ((this.third as Map.Entry<*, List<MyStoreScheduleModel>>).value)[argument as Int],
                viewModel = (this.fourth as ScheduleItemViewModel)
            )
           else -> {
                // The row comes from the shared Cache list, not from a slot, so the argument must
                // be a valid index into Cache.masterMyTaskSummaryList when this composes. The
                // first slot is only passed on to the click action.
                val summary: OverviewSummary = Cache.masterMyTaskSummaryList[argument as Int]
                // The date string in fourth serves both as the shown date and as an input to the
                // click action, which also receives this row's summary.
                StoreView(
                    viewModel = (this.second as MyTaskSummaryViewModel),
                    taskSummary = summary.status,
                    storeName = summary.projectName,
                    orderCount = summary.taskCount,
                    selectedStoreUrl = "",
                    overduePercent = summary.overduePercent,
                    pendingPercent = summary.pendingPercent,
                    completedPercent = summary.completedPercent,
                    executionPercentage = summary.executionPercent,
                    formattedDate = (this.fourth as String),
                    onClickAction = DatePickerSelectAction(
                        this.first as Context,
                        this.fourth as String, this.third as MutableState<String>,
                        this.second as MyTaskSummaryViewModel,
                        summary
                    )
                )
            }
        }
    }

}
