/*
 * Scrolls a lazy list to the entry for a calendar day, collapsing the toolbar first unless that
 * entry is at the top.
 */
package com.ms.engage.ui.schedule

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.core.yearMonth
import me.onebone.toolbar.CollapsingToolbarScaffoldState

internal suspend fun scrollToDayItem(
    day: WeekDay,
    storeScheduleList: SnapshotStateList<String>,
    scaffoldState: CollapsingToolbarScaffoldState,
    rememberLazyListState: LazyListState
) {
    val yearMonth = day.date.yearMonth
    // The key is the YearMonth text plus a two-digit day, so day 5 ends in "-05".
    val itemTime = yearMonth.toString() + "-" + String.format("%02d", day.date.dayOfMonth)
    val containsItem = storeScheduleList.lastIndexOf(itemTime)
    // A missing key (-1) and index 0 both scroll to 0 without collapsing; index 7 collapses the
    // toolbar, then scrolls to 7.
    val itemTimePos  = when {
        containsItem <= 0 -> 0
        else -> {
            scaffoldState.toolbarState.collapse()
            containsItem
        }
    }
    rememberLazyListState.animateScrollToItem(itemTimePos)
}
