/*
 * Serves as the content lambda for one lazy list item, drawing the calendar tab layout from the
 * view model, the date and event lists, the month and week calendar states and the snapshot state
 * captured at construction. Each invocation either skips recomposition or calls
 * showCalendarTabLayout with all of these values and the current composer.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel

class CalendarTabLazyItem(val calendarViewModel: CalenderViewModel, val dateList: ArrayList<*>, val selectedTabIndex: MutableIntState, val eventsList: List<*>, val monthCalendarState: CalendarState, val weekCalendarState: WeekCalendarState, val tabContent: Function2<Composer, Int, Unit>, val expandedItemsList: SnapshotStateList<Long>, val collapsedItemsList: SnapshotStateList<Long>, val tabVisibleState: MutableState<Boolean>) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(item: LazyItemScope, `$composer1`: Composer, `$changed1`: Int) {
        // Skipping happens only when the changed flags masked with 0x51 equal 16 and the composer
        // reports it may skip; in every other case the layout is composed again.
        if ((`$changed1` and 0x51) == 16 && `$composer1`.skipping) {
            `$composer1`.skipToGroupEnd()
        } else {
            // The LazyItemScope argument is not forwarded; the layout gets only the captured
            // values and the composer.
            showCalendarTabLayout(
                calendarViewModel,
                dateList,
                selectedTabIndex,
                eventsList,
                monthCalendarState,
                weekCalendarState,
                tabContent,
                expandedItemsList,
                collapsedItemsList,
                tabVisibleState,
                `$composer1`,
                4168
            )
        }
    }
}
