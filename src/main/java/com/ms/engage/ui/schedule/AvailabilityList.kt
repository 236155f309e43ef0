/*
 * Shows a week's availability list and follows its loading state. Availability gives
 * AvailabilityViewModel its repository and the week calendar, then asks it to refresh. The view
 * model's exposed state then picks a spinner, a message, or AvailabilityRows. AvailabilityRows
 * copies each new list into the caller's shared SnapshotStateList and draws one
 * ShowAvailabilityItem per entry, which is either a day heading or a person card.
 */
package com.ms.engage.ui.schedule

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.ms.dorbero.model.AvailabilityEmployeeItem
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.communication.RepoProvider
import com.ms.engage.ui.schedule.viewmodel.AvailabilityListState
import com.ms.engage.ui.schedule.viewmodel.AvailabilityViewModel

/**
 * The availability tab: the team's availability for the week [calendarState] shows, loaded again
 * when the week or the tab ([selectedTab]) changes; the rows shown are also kept in
 * [availabilityItems] for the tab around it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun Availability(
    padding: PaddingValues,
    selectedTab: Int,
    calendarState: WeekCalendarState,
    availabilityItems: SnapshotStateList<*>,
    listState: LazyListState,
) {
    val viewModel: AvailabilityViewModel = viewModel()
    // When Engage.felixId is null, the empty string is passed on as the user id.
    val felixId = Engage.felixId ?: ""
    // This block is keyed on the tab and the first visible week, so changing either runs it again;
    // for example, swiping to the next week reloads. The repository is set only the first time.
    // The calendar state is handed over before refreshList is called.
    LaunchedEffect(selectedTab, calendarState.firstVisibleWeek) {
        if (viewModel.repo == null) viewModel.repo = RepoProvider.getAvailabilityRepo()
        viewModel.calendarState = calendarState
        viewModel.refreshList(false, felixId)
    }
    // collectAsState turns the view model's StateFlow into Compose state, so each new state
    // redraws the box below.
    val state by viewModel.stateExpose.collectAsState()
    Box(Modifier.fillMaxSize().padding(padding)) {
        // Empty shows its buttonLabel, or the no-data text when that label is empty. ShowList and
        // RefreshList draw the same rows. Any other state leaves the box blank.
        when (val current = state) {
            is AvailabilityListState.Process -> Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = colorResource(R.color.theme_color))
            }
            is AvailabilityListState.Failed -> AvailabilityMessage(current.msg)
            is AvailabilityListState.Empty -> AvailabilityMessage(current.buttonLabel.ifEmpty { stringResource(R.string.str_no_data_found) })
            is AvailabilityListState.AllEmpty -> AvailabilityMessage(stringResource(R.string.str_no_data_found))
            is AvailabilityListState.ShowList -> AvailabilityRows(current.list, availabilityItems as SnapshotStateList<Any?>, calendarState, viewModel, felixId, listState)
            is AvailabilityListState.RefreshList -> AvailabilityRows(current.list, availabilityItems as SnapshotStateList<Any?>, calendarState, viewModel, felixId, listState)
            else -> {}
        }
    }
}

/**
 * Draws the rows of a loaded list and mirrors that list into availabilityItems for the surrounding
 * tab.
 */
@Composable
private fun AvailabilityRows(
    list: List<AvailabilityEmployeeItem>,
    availabilityItems: SnapshotStateList<Any?>,
    calendarState: WeekCalendarState,
    viewModel: AvailabilityViewModel,
    felixId: String,
    listState: LazyListState,
) {
    // Keyed on list, so the shared copy is replaced only when a different list arrives, not on
    // every recomposition. Clearing before addAll keeps it an exact copy rather than a growing
    // pile.
    LaunchedEffect(list) {
        availabilityItems.clear()
        availabilityItems.addAll(list)
    }
    // listState comes from the caller, so the caller holds the scroll position.
    LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
        // Items are keyed by position only.
        items(list.size) { index -> ShowAvailabilityItem(list[index], calendarState, viewModel, felixId) }
    }
}

/**
 * A centred message, used for failures, empty results and the no-data text.
 */
@Composable
private fun AvailabilityMessage(message: String) {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(message, fontSize = 15.sp, color = colorResource(R.color.black_dark))
    }
}

/**
 * One availability entry: the person (picture and name), the kind of availability and its hours,
 * and its note; a day row (the line the list adds under the user [felixId]'s entries) shows the
 * day it stands for.
 */
@Composable
fun ShowAvailabilityItem(
    item: AvailabilityEmployeeItem?,
    calendarState: WeekCalendarState,
    viewModel: AvailabilityViewModel,
    felixId: String,
) {
    // A null entry draws nothing and takes no space.
    if (item == null) return
    // A day row stops after its date text; a null availabilityDate gives an empty line.
    if (item.isDateRow) {
        Text(
            item.availabilityDate.orEmpty(),
            fontSize = 13.sp,
            color = colorResource(R.color.grey),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
        )
        return
    }
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = 2.dp,
    ) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // UserUI gets an empty id when user_id is null.
            UserUI(item.userImage, item.user_id ?: "", item.user_name)
            Spacer(Modifier.width(10.dp))
            // weight(1f) lets the text column take the width left after the picture and the
            // spacer.
            Column(Modifier.weight(1f)) {
                Text(item.user_name.orEmpty(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = colorResource(R.color.black_dark))
                // The title, like the note below, is drawn only when it is present and non-empty.
                item.title?.takeIf { it.isNotEmpty() }?.let { Text(it, fontSize = 14.sp, color = colorResource(R.color.black_dark)) }
                // The hours join whichever of start and end are non-empty. Both give "09:00 -
                // 17:00", only a start gives "09:00", and neither gives "" and no line.
                val hours = listOfNotNull(item.start_time?.takeIf { it.isNotEmpty() }, item.end_time?.takeIf { it.isNotEmpty() }).joinToString(" - ")
                if (hours.isNotEmpty()) Text(hours, fontSize = 13.sp, color = colorResource(R.color.grey))
                item.note?.takeIf { it.isNotEmpty() }?.let { Text(it, fontSize = 13.sp, color = colorResource(R.color.grey)) }
            }
        }
    }
}
