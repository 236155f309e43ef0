// Stand-in for calendar-compose's year calendar state (com.kizitonwose.calendar:compose), which no
// registry serves for the app's Compose 1.7. Written from the app's calls: a lazy list of years.
package com.kizitonwose.calendar.compose.yearcalendar

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Stable
import com.kizitonwose.calendar.data.getYearIndex
import com.kizitonwose.calendar.data.getYearIndicesCount
import java.time.Year

/** The years from [startYear] to [endYear], scrolled as a list that opens on [firstVisibleYear]. */
@Stable
class YearCalendarState(val startYear: Year, val endYear: Year, firstVisibleYear: Year) : ScrollableState {

    internal val listState = LazyListState(
        firstVisibleItemIndex = getYearIndex(startYear, firstVisibleYear).coerceIn(0, getYearIndicesCount(startYear, endYear) - 1)
    )

    override val isScrollInProgress: Boolean
        get() = listState.isScrollInProgress

    override fun dispatchRawDelta(delta: Float): Float = listState.dispatchRawDelta(delta)

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) =
        listState.scroll(scrollPriority, block)
}
