package com.ms.engage.ui.watsonline

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.core.WeekDay
import kotlinx.coroutines.CoroutineScope
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope

/**
 * The fixed part of the schedule's collapsing toolbar: nothing stays when it collapses, the tabs
 * and the week calendar below it are the part that collapses.
 */
internal val collapsingToolbarLambda1: @Composable CollapsingToolbarScope.() -> Unit = {
    Spacer(modifier = Modifier.fillMaxWidth().height(0.dp))
}

/** A tap on a day of the week: the schedule list scrolls to that day's entries. */
internal suspend fun weekDayJob(
    day: WeekDay,
    scheduleList: SnapshotStateList<String>,
    scaffoldState: CollapsingToolbarScaffoldState,
    listState: LazyListState,
) {
    scrollToSelectedScheduleDate(day, scheduleList, scaffoldState, listState)
}

/** While the week calendar is shown, the collapsing toolbar holding it is opened out in full. */
internal fun scaffoldStateCollector(scaffoldState: CollapsingToolbarScaffoldState): suspend CoroutineScope.() -> Unit = {
    expandToolbar(scaffoldState)
}
