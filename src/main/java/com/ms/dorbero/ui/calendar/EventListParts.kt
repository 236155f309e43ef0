package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ms.dorbero.model.Event
import com.ms.dorbero.ui.calendar.viewmodel.CalendarLocationListState
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.grey_about
import com.ms.dorbero.ui.common.toComposeColor
import com.ms.dorbero.ui.utility.StringUtil
import dorbero.shared.generated.resources.Res
import dorbero.shared.generated.resources.str_no_event_available

/** Parts of the calendar's event list. */

/** The line between two events of the list. */
@Composable
fun HorizontalDividerEvent(colorModel: ColorModel) {
    Box(
        modifier = Modifier.fillMaxWidth().height(1.dp)
            .background(colorModel.dark_gray.toComposeColor().copy(alpha = 0.3f))
    )
}

/** The message shown in place of the list when there are no events. */
@Composable
fun ShowEmptyMessage(colorModel: ColorModel) {
    Box(modifier = Modifier.fillMaxWidth().height(200.dp), contentAlignment = Alignment.Center) {
        Text(
            text = StringUtil.getMAString(Res.string.str_no_event_available, colorModel.userLocale),
            modifier = Modifier.padding(horizontal = 15.dp),
            color = grey_about,
            textAlign = TextAlign.Center
        )
    }
}

/** The event's colour as a rounded bar beside the event (drawn by [CalendarLambda] case 1). */
@Composable
fun ShowCalendarColor(event: Event) {
    val drawBar = remember(event) { CalendarLambda(event, 1) }
    Canvas(modifier = Modifier.size(width = 6.dp, height = 50.dp)) { drawBar(this) }
}

/** The server's message when the location's holiday list could not be shown; nothing otherwise. */
@Composable
fun ShowEmptyHolidayMessage(viewModel: CalenderViewModel) {
    val message = (viewModel.locationListState.value as? CalendarLocationListState.Failed)?.msg ?: return
    Box(modifier = Modifier.fillMaxWidth().height(200.dp), contentAlignment = Alignment.Center) {
        Text(
            text = message,
            modifier = Modifier.padding(horizontal = 15.dp),
            color = grey_about,
            textAlign = TextAlign.Center
        )
    }
}
