/*
 * Draws one week of a lazy week calendar as a list item. It looks up the week for the item index,
 * then stacks the optional header, a row of day cells and the optional footer in a column.
 * fillWidth decides both the row's width and whether the day cells share that width equally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.weekcalendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.kizitonwose.calendar.core.Week
import com.kizitonwose.calendar.core.WeekDay

class WeekRowContent(
    val weekState: WeekCalendarState,
    val fillWidth: Boolean,
    val header: @Composable (ColumnScope.(week: Week) -> Unit)?,
    val footer: @Composable (ColumnScope.(week: Week) -> Unit)?,
    val dayContent: @Composable (BoxScope.(day: WeekDay) -> Unit),
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, it: Int) {
        // The item index is used directly as the index into the calendar state's store.
        val week = weekState.store[it]
        val rowModifier = Modifier
            .then(
                if (fillWidth) {
                    // fillParentMaxWidth is a LazyItemScope member, hence the scope switch. With
                    // fillWidth off, IntrinsicSize.Max sizes the column to its widest child
                    // instead.
                    with(scope) { Modifier.fillParentMaxWidth() }
                } else {
                    Modifier.width(IntrinsicSize.Max)
                }
            )
        Column(
            modifier = rowModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            header?.invoke(this, week)
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // With fillWidth on, every day cell has weight 1, so a seven-day week splits the
                // row into seven equal cells. clipToBounds keeps day content from drawing into its
                // neighbours.
                week.days.forEach { day ->
                    Box(
                        modifier = Modifier
                            .then(if (fillWidth) Modifier.weight(1f) else Modifier)
                            .clipToBounds(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        dayContent.invoke(this, day)
                    }
                }
            }
            footer?.invoke(this, week)
        }
    }
}
