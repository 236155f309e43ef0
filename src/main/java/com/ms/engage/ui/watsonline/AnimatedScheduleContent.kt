package com.ms.engage.ui.watsonline

import android.content.SharedPreferences
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ui.callbacks.CallbackHandler
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.kizitonwose.calendar.core.WeekDay
import com.ms.engage.ui.schedule.CalendarLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffoldState

class AnimatedScheduleContent(
    private val calendarState: WeekCalendarState,
    private val tabIndex: MutableIntState,
    private val selectedDateState: MutableState<String>,
    private val scope: CoroutineScope,
    private val preferences: SharedPreferences,
    private val scaffoldState: CollapsingToolbarScaffoldState,
    private val rememberScope: CoroutineScope,
    private val scheduleList: SnapshotStateList<String>,
    private val listState: LazyListState,
    private val selectedDayState: MutableState<Boolean>
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Remembered so recomposition keeps one callback instance instead of resetting calendar
        // item handling.
        // A day is marked as having a shift only while the day marks are shown, when the store
        // schedule list holds its date ("yyyy-MM-dd").
        @Suppress("UNCHECKED_CAST")
        val itemCallback = remember { CallbackHandler(11, scheduleList, selectedDayState) as (WeekDay) -> Boolean }
        CalendarLayout(
            calendarState,
            WeekDayClickHandler(rememberScope, scheduleList, scaffoldState, listState),
            tabIndex,
            selectedDateState,
            itemCallback,
            scope,
            preferences
        )
        // Keyed on scaffoldState so the collector is rebuilt only when the scaffold state changes.
        val scrollCollector = remember(scaffoldState) {
            scaffoldStateCollector(scaffoldState)
        }
        // This launch runs once per collector and is cancelled when the content leaves composition,
        // so only one collector is active on the scaffold state at once.
        DisposableEffect(scrollCollector) {
            val job = scope.launch(block = scrollCollector)
            onDispose { job.cancel() }
        }
    }
}
