/*
 * Draws one month of a heat-map calendar as a lazy-list item. It looks up the month by index in
 * the calendar state's store and draws the optional header. It then lays out one column per week
 * in a row, with that week's days stacked vertically.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambdas

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.kizitonwose.calendar.compose.heatmapcalendar.HeatMapCalendarState
import com.kizitonwose.calendar.compose.heatmapcalendar.HeatMapWeek
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth

internal class HeatMapMonthItemContent(
    private val calendarState: HeatMapCalendarState,
    private val monthHeader: (@Composable ColumnScope.(CalendarMonth) -> Unit)?,
    private val dayContent: @Composable ColumnScope.(CalendarDay, HeatMapWeek) -> Unit,
) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The store must return a month for every index the list requests, since a null here
        // throws.
        val month = calendarState.store[index]!!
        // Max intrinsic width makes the header and the week row share the width of the widest
        // child.
        Column(modifier = Modifier.width(IntrinsicSize.Max)) {
            monthHeader?.invoke(this, month)
            Row {
                for (week in month.weekDays) {
                    Column {
                        for (day in week) {
                            // A new HeatMapWeek wrapping the whole week's day list is created for
                            // each day drawn.
                            dayContent(day, HeatMapWeek(week))
                        }
                    }
                }
            }
        }
    }
}
