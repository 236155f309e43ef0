/*
 * Compose screens for the schedule's attendance tabs, one for the user's own requests and one for
 * the team's. MyAttendance and MyTeamAttendance each start a load from their view model when they
 * enter composition or the tab value changes. Each collects its view model's state flow and shows
 * shimmer placeholders, an error, an empty message or a list. Both lists draw rows with
 * AttendanceRow and ask for the next page when their last row composes while more pages remain. A
 * tap opens AttendanceDetailsDialog with the request id and a team flag, and its callback
 * refreshes the list it came from; every team load reads the coworker filter's choice from
 * Cache.selectedCoworker.
 */
package com.ms.engage.ui.schedule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.schedule.viewmodel.MyAttendanceListState
import com.ms.engage.ui.schedule.viewmodel.MyAttendanceViewModel
import com.ms.engage.ui.watsonline.CustomScheduleActivity
import com.ms.engage.Cache.Cache
import com.ms.dorbero.model.CoWorker
import com.ms.engage.ui.schedule.viewmodel.MyTeamAttendanceListState
import com.ms.engage.ui.schedule.viewmodel.MyTeamAttendanceViewModel
import com.ms.engage.utils.TimeUtility
import com.ms.dorbero.model.AttendanceListItem
import com.valentinilk.shimmer.shimmer
import java.text.SimpleDateFormat
import java.util.Locale

/** Placeholder rows drawn while the user's attendance loads. */
const val attendanceShimmerCount = 5

/**
 * The user's attendance requests in the schedule's attendance tab ([selectedTab]): newest pages
 * of 20, the next page at the end of the list, a tap opens a request's details; with none, the
 * add-attendance button.
 */
@Composable
fun MyAttendance(activity: CustomScheduleActivity, padding: PaddingValues, selectedTab: Int) {
    val viewModel: MyAttendanceViewModel = viewModel()
    // Runs when this composable enters composition and again whenever selectedTab changes, not on
    // every recomposition; it is the plain load, while retry and the details dialog ask for a
    // refresh instead.
    LaunchedEffect(selectedTab) { viewModel.getList(isRefresh = false) }
    // Every new state the view model emits recomposes the when below.
    val state by viewModel.stateExpose.collectAsState()
    Box(Modifier.fillMaxSize().padding(padding)) {
        // Binding the state to current lets each branch smart-cast it and read msg, list,
        // buttonLabel or isRemoveFooter. AllEmpty passes an empty label, so the button falls back
        // to the default text. RefreshList always passes hasMore false, so it never shows the
        // footer or asks for another page.
        when (val current = state) {
            is MyAttendanceListState.Process -> ShimmerMyAttendanceItem()
            is MyAttendanceListState.Failed -> Column(
                Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The failure message is shown exactly as the view model gives it.
                Text(current.msg, fontSize = 16.sp, color = colorResource(R.color.black_dark))
                // Retry asks for a refresh load rather than the plain first load.
                Text(
                    stringResource(R.string.str_retry),
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .clickable { viewModel.getList(isRefresh = true) },
                    color = colorResource(R.color.theme_color),
                    fontSize = 14.sp,
                )
            }
            is MyAttendanceListState.Empty -> ShowEmptyAttendanceMessage(activity, current.buttonLabel, viewModel)
            is MyAttendanceListState.AllEmpty -> ShowEmptyAttendanceMessage(activity, "", viewModel)
            is MyAttendanceListState.RefreshList -> AttendanceList(activity, current.list, false, viewModel)
            is MyAttendanceListState.ShowList -> AttendanceList(activity, current.list, !current.isRemoveFooter, viewModel)
        }
    }
}

/**
 * Draws one AttendanceRow per request in a lazy column. While hasMore is true, the last row starts
 * a pagination load once it is composed, which happens when it scrolls into view, and a spinner
 * row follows the list. With hasMore false neither happens, so a RefreshList state, or a ShowList
 * with isRemoveFooter set, never asks for another page.
 */
@Composable
private fun AttendanceList(activity: FragmentActivity, list: List<AttendanceListItem>, hasMore: Boolean, viewModel: MyAttendanceViewModel) {
    LazyColumn(Modifier.fillMaxSize()) {
        itemsIndexed(list) { index, item ->
            AttendanceRow(item) { openAttendanceDetails(activity, item, viewModel) }
            // Only the current last row can trigger: with 20 items, row 19 asks for page two; once
            // the list holds 40, row 19 is no longer last and row 39 asks for the following page.
            if (hasMore && index == list.size - 1) {
                // Keyed by list.size, so the load runs once per page. If a load adds no items, the
                // key stays the same and no new load starts while that row stays composed. A new
                // one starts only if the row scrolls away and back, because that restarts the
                // effect.
                LaunchedEffect(list.size) { viewModel.getList(isRefresh = false, isPagination = true) }
            }
        }
        // The spinner is its own lazy item after the rows and appears only while more pages are
        // expected.
        if (hasMore) {
            item {
                Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = colorResource(R.color.theme_color))
                }
            }
        }
    }
}

/**
 * One attendance request of [list] (entries are [AttendanceListItem]s) as a lazy list row of
 * [activity]; a tap opens its details (a team member's when [isTeam] is 1), and closing them
 * reloads the user's list.
 */
class AttendanceItemContent(
    private val list: ArrayList<*>,
    private val activity: BaseActivity,
    showTranslatedText: MutableState<Boolean>,
    private val isTeam: Int,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // viewModel() returns the MyAttendanceViewModel of the nearest view model store owner;
        // under the same owner this is the instance MyAttendance collects from.
        val viewModel: MyAttendanceViewModel = viewModel()
        // Every entry of list must be an AttendanceListItem and index must lie inside list;
        // otherwise the cast or the lookup throws.
        val item = list[index] as AttendanceListItem
        // isTeam is passed on to the dialog arguments, whereas the rows of AttendanceList rely on
        // the default 0.
        AttendanceRow(item) { openAttendanceDetails(activity, item, viewModel, isTeam) }
    }
}

/**
 * Opens one request's details as an AttendanceDetailsDialog on the activity's support fragment
 * manager, under the dialog's TAG. The arguments bundle carries the request id and isTeam: 0 for
 * the user's own request and 1 for a team member's. The callback given to the dialog asks
 * viewModel for a refresh load. The team list builds the same dialog inline, with isTeam 1 and its
 * own view model.
 */
private fun openAttendanceDetails(activity: FragmentActivity, item: AttendanceListItem, viewModel: MyAttendanceViewModel, isTeam: Int = 0) {
    val dialog = AttendanceDetailsDialog { viewModel.getList(isRefresh = true) }
    dialog.arguments = Bundle().apply {
        putInt("id", item.id)
        putInt("isTeam", isTeam)
    }
    dialog.show(activity.supportFragmentManager, AttendanceDetailsDialog.TAG)
}

/**
 * Turns an attendance timestamp into a day string in Engage.dateFormat. Zero or negative values
 * give an empty string, so the row's date line stays blank. A value of exactly 10 digits is taken
 * as seconds and multiplied by 1000, so 1234567890 becomes 1234567890000. A value of any other
 * length is taken as milliseconds already.
 */
private fun formatAttendanceDay(value: Long): String {
    if (value <= 0L) return ""
    val millis = if (value.toString().length == 10) value * 1000 else value
    // A new formatter is made on each call because SimpleDateFormat keeps mutable state and is not
    // thread-safe to share. Locale.ENGLISH keeps month and day names in English whatever the
    // device language is.
    val format = SimpleDateFormat(Engage.dateFormat, Locale.ENGLISH)
    // The day is worked out in the zone TimeUtility returns, not the device default, so a
    // timestamp near midnight can land on a different day than the device clock shows.
    format.timeZone = TimeUtility.getTimeZoneObject()
    // DateFormat.format takes the Long as a Number of milliseconds since the epoch.
    return format.format(millis)
}

/**
 * Card for one request, showing type, reason, formatted day and status from top to bottom, with
 * the whole card as the click target. Both the user's list and the team's list use it, so a layout
 * change here shows in both.
 */
@Composable
private fun AttendanceRow(item: AttendanceListItem, onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        elevation = 2.dp,
    ) {
        Column(Modifier.padding(12.dp)) {
            Text(item.type, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = colorResource(R.color.black_dark))
            Text(item.reason, fontSize = 14.sp, color = colorResource(R.color.black_dark))
            // Blank when the request's date is zero or negative.
            Text(formatAttendanceDay(item.date), fontSize = 13.sp, color = colorResource(R.color.grey))
            Text(item.status, fontSize = 13.sp, color = colorResource(R.color.theme_color))
        }
    }
}

/**
 * No attendance to show: a button labelled [message] (the server's label, else "Add attendance")
 * opens the add-attendance screen; the list can be loaded again.
 */
@Composable
fun ShowEmptyAttendanceMessage(context: Context, message: String, viewModel: MyAttendanceViewModel) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.str_no_data_found), fontSize = 16.sp, color = colorResource(R.color.black_dark))
        // isActivityPerformed is set only when context is a BaseActivity; any other context just
        // starts CreateAttendanceActivity.
        Button(
            onClick = {
                if (context is BaseActivity) context.isActivityPerformed = true
                context.startActivity(Intent(context, CreateAttendanceActivity::class.java))
            },
            modifier = Modifier.padding(top = 16.dp),
        ) {
            // An empty label, as AllEmpty passes, falls back to the default add-attendance text.
            Text(message.ifEmpty { stringResource(R.string.str_add_attendance) })
        }
        // Retry reloads with a refresh rather than the plain first load.
        Text(
            stringResource(R.string.str_retry),
            modifier = Modifier
                .padding(top = 12.dp)
                .clickable { viewModel.getList(isRefresh = true) },
            color = colorResource(R.color.theme_color),
            fontSize = 14.sp,
        )
    }
}

/** Placeholder rows while the attendance list loads. */
@Composable
fun ShimmerMyAttendanceItem() {
    // Shimmer is applied to the whole column, so all placeholder cards animate in step.
    Column(Modifier.fillMaxWidth().shimmer()) {
        repeat(attendanceShimmerCount) {
            Card(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp).height(72.dp),
                shape = RoundedCornerShape(8.dp),
                elevation = 2.dp,
            ) {}
        }
    }
}

/**
 * The team's attendance requests (pages of 20, the next page at the end), those of the coworker
 * picked in the coworker filter when the list offers one; a tap opens a request's details.
 */
@Composable
fun MyTeamAttendance(activity: CustomScheduleActivity, padding: PaddingValues, selectedTab: Int) {
    val viewModel: MyTeamAttendanceViewModel = viewModel()
    // Loads for the coworker in Cache.selectedCoworker, or for an empty CoWorker() when none has
    // been picked; the refresh and pagination calls below use the same fallback.
    LaunchedEffect(selectedTab) { viewModel.getList(false, Cache.selectedCoworker ?: CoWorker()) }
    val state by viewModel.stateExpose.collectAsState()
    // A Column rather than a Box, so the coworker filter sits above the list instead of over it.
    Column(Modifier.fillMaxSize().padding(padding)) {
        // Unlike the user's list, a failure here shows only the message with no retry, and Empty
        // shows no add button.
        when (val current = state) {
            is MyTeamAttendanceListState.Process -> ShimmerMyAttendanceItem()
            is MyTeamAttendanceListState.Failed -> Text(
                current.msg,
                fontSize = 16.sp,
                color = colorResource(R.color.black_dark),
                modifier = Modifier.padding(24.dp)
            )
            MyTeamAttendanceListState.Empty -> Text(
                stringResource(R.string.str_no_data_found),
                fontSize = 16.sp,
                color = colorResource(R.color.black_dark),
                modifier = Modifier.padding(24.dp)
            )
            is MyTeamAttendanceListState.ShowList -> TeamAttendanceList(activity, current.list, current.showCoworkerFilter, !current.isRemoveFooter, viewModel)
            is MyTeamAttendanceListState.RefreshList -> TeamAttendanceList(activity, current.list, current.showCoworkerFilter, false, viewModel)
        }
    }
}

/**
 * Draws the optional coworker filter above the team rows. Here hasMore only drives the pagination
 * trigger, and no footer spinner is drawn.
 */
@Composable
private fun TeamAttendanceList(
    activity: CustomScheduleActivity,
    list: List<AttendanceListItem>,
    showCoworkerFilter: Boolean,
    hasMore: Boolean,
    viewModel: MyTeamAttendanceViewModel,
) {
    if (showCoworkerFilter) ShowUserFilter(activity)
    LazyColumn(Modifier.fillMaxSize()) {
        itemsIndexed(list) { index, item ->
            AttendanceRow(item) {
                // Cache.selectedCoworker is read when the dialog's callback runs, not when the row
                // was drawn, so the refresh uses whichever coworker is picked at that moment.
                val dialog = AttendanceDetailsDialog { viewModel.getList(true, Cache.selectedCoworker ?: CoWorker()) }
                dialog.arguments = Bundle().apply {
                    putInt("id", item.id)
                    // isTeam is always 1 here, marking the request as a team member's.
                    putInt("isTeam", 1)
                }
                dialog.show(activity.supportFragmentManager, AttendanceDetailsDialog.TAG)
            }
            if (hasMore && index == list.size - 1) {
                // Follows the same once-per-page rule as AttendanceList, keyed by list.size, and
                // passes the current coworker along.
                LaunchedEffect(list.size) { viewModel.getList(false, Cache.selectedCoworker ?: CoWorker(), isPagination = true) }
            }
        }
    }
}
