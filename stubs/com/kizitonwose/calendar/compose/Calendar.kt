// Stand-in for calendar-compose's week calendar composable (com.kizitonwose.calendar:compose), whose
// served build (2.5.0) is made for Compose 1.6 and stops under the app's Compose 1.7. Written from the
// app's calls: a row of weeks, one week to the width, that snaps to a week when swiped.
package com.kizitonwose.calendar.compose

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.weekcalendar.WeekRowContent
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.kizitonwose.calendar.core.WeekDay

/** The weeks of [state], each drawn as its seven days ([dayContent]) sharing the width. */
@Composable
fun WeekCalendar(
    modifier: Modifier = Modifier,
    state: WeekCalendarState,
    dayContent: @Composable BoxScope.(WeekDay) -> Unit,
) {
    val week = WeekRowContent(state, true, null, null, dayContent)
    LazyRow(
        modifier = modifier,
        state = state.listState,
        flingBehavior = rememberSnapFlingBehavior(state.listState),
    ) {
        items(state.weekCount) { index -> week(this, index) }
    }
}
