/*
 * Shows one calendar event's details, with a placeholder layout for while they load.
 * ShowEventDetailsScreen gets a CalenderViewModel and hands it the repo, colours and native
 * handler. It then starts the details request for the event ID and renders whichever listState the
 * view model publishes: the details, a failure message, or ShimmerEventDetailsItem for any other
 * state. Back presses go to the caller's handler, and the caller's no-network layout is hidden
 * once details appear.
 */
package com.ms.dorbero.ui.calendar

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.dorbero.CalendarRepo
import com.ms.dorbero.ui.calendar.viewmodel.CalendarListState
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.calendar.viewmodel.getEventDetails
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.NativeMethodHandler
import com.ms.dorbero.ui.common.toComposeColor

/**
 * Placeholder layout shown while an event's details load: the event image, its title, and its
 * detail lines (time, location, description).
 */
@Composable
fun ShimmerEventDetailsItem() {
    // The blocks are a 160 dp image, a title at 80% width, three 40 dp lines and an 80 dp
    // description block; each line's spacer comes before it, so there is a gap between the title
    // and the first line.
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        ShimmerBox(Modifier.fillMaxWidth().height(160.dp))
        Spacer(Modifier.height(16.dp))
        ShimmerBox(Modifier.fillMaxWidth(0.8f).height(24.dp))
        repeat(3) {
            Spacer(Modifier.height(12.dp))
            ShimmerBox(Modifier.fillMaxWidth().height(40.dp))
        }
        Spacer(Modifier.height(16.dp))
        ShimmerBox(Modifier.fillMaxWidth().height(80.dp))
    }
}

/**
 * An event's details, loaded from [repo] for [eventID]: placeholder lines while they load; then
 * the event's tab ([eventTabName]) over its title, its time, place and team and its description
 * ([hideNoNetworkLayout] runs once they are shown); the server's message when they fail. Back runs
 * [backHandler].
 */
@Composable
fun ShowEventDetailsScreen(
    repo: CalendarRepo,
    colorUtil: ColorModel?,
    eventID: String,
    eventTabName: String,
    nativeMethodHandler: NativeMethodHandler?,
    backHandler: () -> Unit,
    hideNoNetworkLayout: () -> Unit,
) {
    val calenderViewModel: CalenderViewModel = viewModel { CalenderViewModel() }
    // remember keeps the instance from the first composition for as long as this call stays in the
    // composition.
    val viewModel = remember { calenderViewModel }
    // SideEffect sets the handler after each successful composition, so the view model holds the
    // latest one passed. The repo and colours are assigned directly during every recomposition.
    SideEffect { viewModel.nativeMethodHandler = nativeMethodHandler }
    viewModel.repo = repo
    viewModel.colorUtil = colorUtil
    BackHandler { backHandler() }
    // Keyed on eventID, the request runs on first composition and again only when the ID changes;
    // a change cancels the running request.
    LaunchedEffect(eventID) { viewModel.getEventDetails(repo, eventID, true) }
    // Without colours, Unspecified lets each Text fall back to its default colour.
    val textColor = colorUtil?.black_dark?.toComposeColor() ?: Color.Unspecified
    // The else branch covers loading and every other list state, so any of them shows the
    // placeholder.
    when (val state = viewModel.listState.value) {
        is CalendarListState.ShowEventDetailsUI -> {
            // Keyed on state, so the callback runs once per new details state rather than on every
            // recomposition.
            LaunchedEffect(state) { hideNoNetworkLayout() }
            val event = state.data
            Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                if (eventTabName.isNotEmpty()) Text(eventTabName, color = Color.Gray, fontSize = 13.sp)
                Text(event.title ?: "", color = textColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                // If occur_detail is null or empty, start and end are joined instead: start
                // "10:00" with no end gives "10:00", both give "10:00 - 11:00", and neither gives
                // "", which the filter below drops.
                val time = event.occur_detail?.takeIf { it.isNotEmpty() } ?: listOfNotNull(event.start, event.end).joinToString(" - ")
                // Empty entries are filtered out, so no blank line or stray spacer appears for a
                // missing time, place or team.
                listOfNotNull(time, event.event_location, state.teamData?.name).filter { it.isNotEmpty() }.forEach {
                    Spacer(Modifier.height(6.dp))
                    Text(it, color = textColor, fontSize = 14.sp)
                }
                event.description?.takeIf { it.isNotEmpty() }?.let {
                    Spacer(Modifier.height(12.dp))
                    // The description is parsed as HTML and shown as plain text; trim removes
                    // surrounding whitespace the conversion can leave, such as newlines after
                    // block tags.
                    Text(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim(), color = textColor, fontSize = 14.sp)
                }
            }
        }
        is CalendarListState.FailedEventDetails -> Text(state.msg, color = textColor, modifier = Modifier.padding(16.dp))
        else -> ShimmerEventDetailsItem()
    }
}
