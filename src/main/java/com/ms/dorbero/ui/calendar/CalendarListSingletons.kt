package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ms.dorbero.model.AttendeesTeamModel

/** The name an attendee team is listed under; empty for none. */
object AttendeeNameLookup {
    fun lookup(model: AttendeesTeamModel?): String = model?.name.orEmpty()
}

/** State-free rows of the calendar's event lists. */
object ShowCalendarUIComposableSingletons {
    /** A placeholder row of the month list while it loads. */
    val lambda1: @Composable LazyItemScope.(Int) -> Unit = { ShimmerEventRow() }

    /** A placeholder row of the week list while it loads. */
    val lambda2: @Composable LazyItemScope.(Int) -> Unit = { ShimmerEventRow() }
}

/** State-free rows of the location calendar list. */
object ShowLoactionCalenderListUIComposableSingletons {
    /** A placeholder row while the list loads. */
    val lambda1: @Composable LazyItemScope.(Int) -> Unit = { ShimmerEventRow() }

    /** The space below the list. */
    val lambda2: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(10.dp)) }
}

@Composable
internal fun ShimmerEventRow() {
    ShimmerBox(Modifier.padding(horizontal = 10.dp, vertical = 6.dp).fillMaxWidth().height(60.dp))
}
