/*
 * Acts as a Boolean callback that refreshes the task list screen: it hides the sorting icon,
 * recolors a toolbar action button, reloads tasks when passed false, and scrolls the list back to
 * the top in every case. The fetch is built from the current values of the filter, sort, time
 * period, date range, team and sort order states it holds.
 */
package com.ms.engage.ui.task

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.ms.engage.R
import com.ms.engage.ui.task.viewmodel.TaskListViewModel
import com.ms.engage.utils.Constants
import com.ms.engage.widget.MAToolBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TaskListRefreshAction(
    val sortingIconShown: MutableState<Boolean>,
    val filterState: MutableState<String>,
    val sortingState: MutableIntState,
    val headerBar: MAToolBar,
    val viewModel: TaskListViewModel,
    val context: Context,
    val id: String,
    val timePeriodState: MutableState<String>,
    val selectedFromDate: MutableState<String>,
    val selectedToDate: MutableState<String>,
    val teamState: MutableIntState,
    val selectedTeam: MutableState<String>,
    val sortOrder: MutableIntState,
    val refreshScope: CoroutineScope,
    val listState: LazyListState
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        sortingIconShown.value = false
        // Example: pending filter with sort 0 gives the header icon color; any other filter, or
        // any nonzero sort, gives the theme color.
        val color = if (filterState.value == Constants.STR_PENDING_TASK && sortingState.intValue == 0)
            R.color.header_bar_icon_txt_color else R.color.theme_color
        headerBar.getActionBtnTextByTag(1)
            ?.setTextColor(ContextCompat.getColor(headerBar.toolbar.context, color))

        // Passing true skips the fetch but still resets the icon, the button color and the scroll
        // position.
        if (!value) {
            viewModel.getTaskList(
                context, id,
                filterState.value,
                sortingState.intValue,
                timePeriodState.value,
                getFormattedFromDate(selectedFromDate, timePeriodState, viewModel.sdf),
                getFormattedToDate(selectedToDate, timePeriodState, viewModel.sdf),
                teamState.intValue, getTeamID(selectedTeam, teamState),
                sortOrder.intValue, true
            )
        }

        // Runs in a coroutine because scrollToItem suspends.
        refreshScope.launch { listState.scrollToItem(0) }
    }
}
