/*
 * Builds the schedule screen's collapsing header: a collapsing toolbar, then a column holding the
 * action toolbar, a tab strip and an animated week calendar. The tab chosen by tabIndex in
 * ConfigurationCache.ScheduleTabsArraylist sets the showAvailability and showMyAttendance flags.
 * showAvailability in turn decides whether the calendar panel is shown. The calendar's states are
 * passed unchanged to AnimatedScheduleContent, so it shares them with the caller.
 */
package com.ms.engage.ui.watsonline

import android.content.SharedPreferences
import androidx.appcompat.widget.Toolbar
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.ui.schedule.TabLayout
import kotlinx.coroutines.CoroutineScope
import me.onebone.toolbar.CollapsingToolbar
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope
import me.onebone.toolbar.rememberCollapsingToolbarState

class CollapsingToolbarContent(
    private val onToolbarAction: (Toolbar) -> Unit,
    private val tabIndex: MutableIntState,
    private val preferences: SharedPreferences,
    private val onAvailabilityChanged: (Boolean) -> Unit,
    private val showAvailability: MutableState<Boolean>,
    private val showMyAttendance: MutableState<Boolean>,
    private val calendarState: WeekCalendarState,
    private val selectedDateState: MutableState<String>,
    private val scope: CoroutineScope,
    private val scaffoldState: CollapsingToolbarScaffoldState,
    private val rememberScope: CoroutineScope,
    private val scheduleList: SnapshotStateList<String>,
    private val listState: LazyListState
) {
    @Composable
    fun CollapsingToolbarScope.CollapsingToolbarContent() {
        CollapsingToolbar(
            modifier = Modifier,
            collapsingToolbarState = rememberCollapsingToolbarState(),
            content = collapsingToolbarLambda1
        )
        Column(
            modifier = Modifier.road(Alignment.Companion.CenterStart, Alignment.Companion.BottomEnd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start
        ) {
            RenderToolbar(onToolbarAction)
            val tabCount = ConfigurationCache.ScheduleTabsArraylist.size
            // The tab strip appears only when there are two or more configured tabs; with a single
            // tab there is nothing to switch, yet that tab is still applied below.
            if (tabCount > 1) {
                TabLayout(
                    tabIndex,
                    ConfigurationCache.ScheduleTabsArraylist,
                    preferences
                )
            }
            val tabCount2 = ConfigurationCache.ScheduleTabsArraylist.size
            // Guards the lookup: with no tabs, or an index past the end, both flags keep the
            // values they already had. Example: with tabs [schedule, availability], index 1 reads
            // source "availability", so showAvailability becomes true and showMyAttendance false;
            // index 0 gives the reverse.
            if (tabCount2 > 0 && tabIndex.intValue < ConfigurationCache.ScheduleTabsArraylist.size) {
                val tab = ConfigurationCache.ScheduleTabsArraylist[tabIndex.intValue]
                val isAv = tab.source == "availability"
                showAvailability.value = isAv
                onAvailabilityChanged(true)
                showMyAttendance.value = !isAv
            }
            val isAvailabilityVar = showAvailability.value
            // The calendar panel is composed only while showAvailability is true; when it leaves
            // composition, AnimatedScheduleContent's onDispose cancels its scroll collector.
            AnimatedVisibility(
                visible = isAvailabilityVar
            ) {
                // showMyAttendance is passed in as the selected-day state that the calendar's day
                // callback reads.
                val content = AnimatedScheduleContent(
                    calendarState = calendarState,
                    tabIndex = tabIndex,
                    selectedDateState = selectedDateState,
                    scope = scope,
                    preferences = preferences,
                    scaffoldState = scaffoldState,
                    rememberScope = rememberScope,
                    scheduleList = scheduleList,
                    listState = listState,
                    selectedDayState = showMyAttendance
                )
                with(content) {
                    Content()
                }
            }
        }
    }
}
