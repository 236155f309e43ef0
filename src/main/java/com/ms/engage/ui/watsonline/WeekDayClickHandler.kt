/*
 * Turns a calendar day click into a coroutine. Each call launches weekDayJob for that day in
 * rememberScope, using the shared schedule list, scaffold state and list state, and returns the
 * Job. Earlier jobs are not cancelled here, so quick clicks can overlap.
 */
package com.ms.engage.ui.watsonline

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.kizitonwose.calendar.core.WeekDay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffoldState

class WeekDayClickHandler(
    private val rememberScope: CoroutineScope,
    private val scheduleList: SnapshotStateList<String>,
    private val scaffoldState: CollapsingToolbarScaffoldState,
    private val listState: LazyListState
) : Function1<WeekDay, Job> {
    override fun invoke(weekDay: WeekDay): Job {
        return rememberScope.launch {
            weekDayJob(weekDay, scheduleList, scaffoldState, listState)
        }
    }
}
