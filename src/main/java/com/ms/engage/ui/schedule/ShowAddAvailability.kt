/*
 * Builds the add-availability screen as a two-step navigation flow that shares one view model. The
 * week step loads the configuration, lets the user pick a week and set two mutually exclusive
 * whole-week flags, then moves on. The day step writes those choices into the view model and fills
 * the view model's day list, either directly or after fetching last week's data. Each day row then
 * changes its item in place through an option menu and suspend-based time dialogs, and every
 * change recomputes the Submit opacity that also decides whether Submit acts. A success message
 * finally replaces the list and finishes the activity.
 */
package com.ms.engage.ui.schedule

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.ui.schedule.viewmodel.AddAvailabilityState
import com.ms.engage.ui.schedule.viewmodel.AddAvailabilityViewModel
import com.ms.engage.ui.schedule.viewmodel.ConfirmAddAvailabilityState
import com.ms.engage.utils.TimeUtility
import com.ms.dorbero.model.AvailabilityOption
import com.ms.dorbero.model.LastWeekAvailabilityItem
import com.ms.dorbero.model.WeekDayItem
import com.valentinilk.shimmer.shimmer
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/*
 * The add-availability flow: a week of the configuration is picked (optionally copying last
 * week's availability or marking the whole week unavailable), then each day of that week gets an
 * option and, for a timed option, a from and until time, and the week is submitted.
 */

/** One day of the week being filled in. */
typealias AddAvailabilityItem = LastWeekAvailabilityItem

/** The times a day's from and until pickers offer: every half hour, as getFormattedTime writes them. */
private val availabilityTimeIntervals: List<String> by lazy {
    // A 12-hour pattern with an English AM/PM marker, so the labels do not depend on the device
    // locale and can be parsed back with availabilityDateFormat.
    val format = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
    val calendar = java.util.Calendar.getInstance()
    // Clearing resets every field, so only the hour and minute set below differ between entries
    // and seconds are always zero.
    calendar.clear()
    // Index i maps to hour i / 2 and minute (i % 2) * 30: index 0 is 12:00 AM, index 1 is 12:30
    // AM, and index 27 is hour 13, minute 30, which formats as 01:30 PM.
    List(48) { index ->
        calendar.set(java.util.Calendar.HOUR_OF_DAY, index / 2)
        calendar.set(java.util.Calendar.MINUTE, (index % 2) * 30)
        format.format(calendar.time)
    }
}

/** Parses "yyyy-MM-dd hh:mm a" in the account's time zone: a day's date and one of the intervals. */
private fun availabilityDateFormat(): SimpleDateFormat {
    // A new instance on each call. Its time zone is set so that a day's date joined with an
    // interval label parses to the instant the account's zone means.
    val format = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
    format.timeZone = TimeUtility.getTimeZoneObject()
    return format
}

/** The "yyyy-MM-dd" date of a day item's start (seconds or milliseconds). */
private fun weekDayDateOf(item: AddAvailabilityItem): String {
    // A missing start gives an empty date.
    val start = item.start_date ?: return ""
    // A 10-digit value is taken as epoch seconds and padded to milliseconds by appending three
    // zeros. A value that is not a number also gives an empty date.
    val millis = (if (start.length == 10) start + "000" else start).toLongOrNull() ?: return ""
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    format.timeZone = TimeUtility.getTimeZoneObject()
    return format.format(millis)
}

/**
 * How opaque the Submit button is: 1 when every day has an option and every timed day has a from
 * time before its until time, else half (Submit does nothing then).
 */
fun setAlphaValue(items: List<AddAvailabilityItem>): Float {
    // An empty week cannot be submitted.
    if (items.isEmpty()) return 0.5f
    for (item in items) {
        // A day with no option, or with the "-1" type, blocks submission.
        if (item.type_id.isNullOrEmpty() || item.type_id == "-1") return 0.5f
        // Only type "1" is timed. With from index 18 (09:00 AM) and until index 34 (05:00 PM) the
        // day passes, while equal or reversed indices block it. Other types ignore their times.
        if (item.type_id == "1" && item.selectedFromTimeIndex >= item.selectedUntilTimeIndex) return 0.5f
    }
    return 1f
}

/**
 * Shows the intervals as a single-choice dialog with [selected] checked, and suspends until the
 * user picks one (its index is returned) or cancels the dialog (null is returned).
 */
private suspend fun pickInterval(context: Context, intervals: List<String>, selected: Int): Int? =
    suspendCancellableCoroutine { continuation ->
        val dialog = AlertDialog.Builder(context)
            .setSingleChoiceItems(intervals.toTypedArray(), selected) { dialog, which ->
                dialog.dismiss()
                // The isActive checks ensure the continuation is resumed at most once, even if a
                // pick and a cancel both arrive.
                if (continuation.isActive) continuation.resume(which)
            }
            .setOnCancelListener { if (continuation.isActive) continuation.resume(null) }
            .create()
        // If the calling coroutine is cancelled, for example when its composition scope leaves,
        // the dialog is dismissed instead of being left open.
        continuation.invokeOnCancellation { dialog.dismiss() }
        dialog.show()
    }

/** Picks the from time of day [index]; the day's start moves to it. */
suspend fun showAvailabilityFromTime(
    context: Context,
    timeIntervals: List<String>,
    items: List<AddAvailabilityItem>,
    index: Int,
    timeState: MutableState<String>,
    selectedTimeIndex: MutableIntState,
    weekDayDate: String,
    sdf: SimpleDateFormat,
    alphaValue: MutableFloatState,
) {
    // A cancelled dialog returns here and leaves the day and its state unchanged.
    val picked = pickInterval(context, timeIntervals, selectedTimeIndex.intValue) ?: return
    val item = items[index]
    // Stores the new start as epoch seconds: the day's date plus the chosen label, parsed in sdf's
    // zone and divided by 1000.
    item.start_date = ((sdf.parse("$weekDayDate ${timeIntervals[picked]}")?.time ?: 0L) / 1000).toString()
    item.selectedFromTimeIndex = picked
    selectedTimeIndex.intValue = picked
    timeState.value = timeIntervals[picked]
    // The from time is not checked against the until time here. setAlphaValue disables Submit
    // while from is not before until.
    alphaValue.floatValue = setAlphaValue(items)
}

/** Picks the until time of day [index]; the day's end moves to it. */
suspend fun showAvailabilityUntilTime(
    context: Context,
    timeIntervals: List<String>,
    items: List<AddAvailabilityItem>,
    index: Int,
    timeState: MutableState<String>,
    selectedTimeIndex: MutableIntState,
    weekDayDate: String,
    sdf: SimpleDateFormat,
    alphaValue: MutableFloatState,
) {
    // Mirrors showAvailabilityFromTime but writes the end time and the until index. A cancel
    // leaves everything unchanged.
    val picked = pickInterval(context, timeIntervals, selectedTimeIndex.intValue) ?: return
    val item = items[index]
    // The end is stored as epoch seconds of the same day's date plus the chosen label.
    item.end_date = ((sdf.parse("$weekDayDate ${timeIntervals[picked]}")?.time ?: 0L) / 1000).toString()
    item.selectedUntilTimeIndex = picked
    selectedTimeIndex.intValue = picked
    timeState.value = timeIntervals[picked]
    // Recomputed over all days, because this day's change can enable or disable Submit for the
    // whole week.
    alphaValue.floatValue = setAlphaValue(items)
}

/**
 * The availability screen: the week step, then the days of the chosen week. [onClose] leaves the
 * screen; [onTitle] names the current step (null: the screen's own title).
 */
@Composable
fun ShowAddAvailability(activity: AddMyAvailabilityActivity, onClose: () -> Unit, onTitle: (String?) -> Unit) {
    // The view model is obtained outside the NavHost, so both destinations receive this same
    // instance and share its week choice and day list.
    val navController = rememberNavController()
    val viewModel: AddAvailabilityViewModel = viewModel()
    val atFirstStep = remember { mutableStateOf(true) }

    // The listener is keyed to the controller and removed on dispose, so it is not registered more
    // than once or left behind after the screen leaves.
    DisposableEffect(navController) {
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            val first = destination.route == AvailabilityNavList.AddAvailabilityDetails.route
            // Only the week step counts as first. Being on the day step lets the activity and the
            // BackHandler treat back as going back a step.
            atFirstStep.value = first
            activity.canGoBack = !first
            // Each destination change resets the title to the screen's own title.
            onTitle(null)
        }
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }
    // Enabled only off the first step. On the week step, system back is not taken here and goes to
    // the activity.
    BackHandler(enabled = !atFirstStep.value, onBack = ScheduleActionLambda(5, navController, onClose))

    // The week step is the start destination. The day step's route carries the joined week values
    // as its dates argument.
    NavHost(navController = navController, startDestination = AvailabilityNavList.AddAvailabilityDetails.route) {
        composable(AvailabilityNavList.AddAvailabilityDetails.route) {
            AddAvailabilityDetails(navController, viewModel)
        }
        // The argument is split on "::" into the positional list AvailabilityConfirmDetails reads.
        // A missing argument gives a list holding one empty string.
        composable(AvailabilityNavList.AvailabilityConfirmScreen.route + "{dates}") { entry ->
            AvailabilityConfirmDetails(viewModel, activity, (entry.arguments?.getString("dates") ?: "").split("::"))
        }
    }
}

/** The week step: the configuration's weeks to choose from and the whole-week options; Next goes on. */
@Composable
fun AddAvailabilityDetails(navController: NavHostController, viewModel: AddAvailabilityViewModel) {
    val context = LocalContext.current
    // Loads the configuration only if it is not already shown, so returning from the day step
    // keeps the loaded weeks and the user's selections.
    LaunchedEffect(Unit) {
        if (viewModel.stateExpose.value !is AddAvailabilityState.ShowData) viewModel.getAvailabilityConfigData(context)
    }
    val state by viewModel.stateExpose.collectAsState()
    when (val current = state) {
        is AddAvailabilityState.Process -> ShimmerAddAvailabilityItem()
        is AddAvailabilityState.Failed -> CenteredText(current.msg)
        AddAvailabilityState.Empty -> CenteredText(stringResource(R.string.str_no_data_found))
        is AddAvailabilityState.ShowData -> Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            // The info text is shown only when present.
            if (!current.model.info_txt.isNullOrEmpty()) {
                Text(current.model.info_txt ?: "", fontSize = 14.sp, color = colorResource(R.color.black_dark))
            }
            Text(
                stringResource(R.string.str_select_week),
                modifier = Modifier.padding(top = 12.dp),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                color = colorResource(R.color.black_dark),
            )
            // A tapped card becomes the selected week. It is drawn as selected when it equals
            // viewModel.selectedCard.
            current.model.weeksArray?.forEach { week ->
                WeekCard(week, viewModel.selectedCard.value == week) { selectWeek(viewModel, week) }
            }
            CheckRow(
                stringResource(R.string.str_copy_last_week),
                viewModel.mLastWeekAvailability,
                viewModel.mLastWeekAvailabilityEnabledState.value,
            ) { checked ->
                viewModel.mLastWeekAvailability.value = checked
                // Checking copy-last-week clears not-available. Unchecking leaves the other flag
                // as it is.
                if (checked) viewModel.mNotForWholeWeek.value = false
            }
            CheckRow(
                stringResource(R.string.str_not_available_whole_week),
                viewModel.mNotForWholeWeek,
                viewModel.mNotForWholeWeekEnabledState.value,
            ) { checked ->
                viewModel.mNotForWholeWeek.value = checked
                // The reverse rule: checking not-available clears copy-last-week, so at most one
                // of the two is ever checked by these rows.
                if (checked) viewModel.mLastWeekAvailability.value = false
            }
            // Next does nothing until a week is selected.
            Button(
                onClick = { if (viewModel.selectedCard.value != null) navigateToAvailabilityConfirm(viewModel, navController) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
            ) {
                Text(stringResource(R.string.str_next))
            }
        }
    }
}

/** A week was tapped: a week with availability already set locks the whole-week options. */
private fun selectWeek(viewModel: AddAvailabilityViewModel, week: WeekDayItem) {
    // A new week resets both flags, so choices made for one week never carry over to another.
    viewModel.selectedCard.value = week
    viewModel.mLastWeekAvailability.value = false
    viewModel.mNotForWholeWeek.value = false
    // A null flag counts as no availability present.
    val present = week.is_availability_present == true
    viewModel.isAvailabilityPresentForWeek.value = present
    viewModel.mNotForWholeWeekEnabledState.value = !present
    // Copy-last-week is enabled only when the week has no availability yet and the week item says
    // last week is available. Not-available depends only on the first condition.
    viewModel.mLastWeekAvailabilityEnabledState.value = !present && week.last_week == true
}

/**
 * Formats an epoch value (seconds or milliseconds) with the app's date pattern in the account's
 * zone. Null gives an empty string, and text that is not a number is returned unchanged.
 */
private fun formatWeekDay(value: String?): String {
    val raw = value ?: return ""
    val millis = (if (raw.length == 10) raw + "000" else raw).toLongOrNull() ?: return raw
    val format = SimpleDateFormat(Engage.dateFormat, Locale.ENGLISH)
    format.timeZone = TimeUtility.getTimeZoneObject()
    return format.format(millis)
}

/**
 * One selectable week, labelled with its start and end dates. Selection thickens the border and
 * switches it to the theme color.
 */
@Composable
private fun WeekCard(week: WeekDayItem, selected: Boolean, onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(if (selected) 2.dp else 1.dp, colorResource(if (selected) R.color.theme_color else R.color.grey)),
        elevation = 2.dp,
    ) {
        // Dates go through formatWeekDay, so a non-numeric bound shows as received.
        Text(
            formatWeekDay(week.start_week) + " - " + formatWeekDay(week.end_week),
            modifier = Modifier.padding(12.dp),
            fontSize = 15.sp,
            color = colorResource(R.color.black_dark),
        )
    }
}

/**
 * A checkbox bound to [state], whose taps go to [onChange]. When disabled, the box ignores taps
 * and the label is shown at half opacity.
 */
@Composable
private fun CheckRow(label: String, state: MutableState<Boolean>, enabled: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = state.value, onCheckedChange = onChange, enabled = enabled)
        Text(label, fontSize = 14.sp, color = colorResource(R.color.black_dark), modifier = Modifier.alpha(if (enabled) 1f else 0.5f))
    }
}

/**
 * A message centered in all available space, used for load failures, empty data and the success
 * text.
 */
@Composable
private fun CenteredText(message: String) {
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(message, fontSize = 16.sp, color = colorResource(R.color.black_dark))
    }
}

/** Placeholder rows while the availability configuration loads. */
@Composable
fun ShimmerAddAvailabilityItem() {
    // Four fixed-height empty cards under one shimmer modifier.
    Column(Modifier.fillMaxWidth().padding(16.dp).shimmer()) {
        repeat(4) {
            Card(
                modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp).height(56.dp),
                shape = RoundedCornerShape(8.dp),
                elevation = 2.dp,
            ) {}
        }
    }
}

/**
 * The days of the chosen week: [dates] is the week's start and end, whether last week is copied
 * and whether the whole week is marked unavailable. Each day gets an option (and for a timed one
 * its from and until); Submit sends the week, and the server's answer closes the screen.
 */
@Composable
fun AvailabilityConfirmDetails(viewModel: AddAvailabilityViewModel, activity: AddMyAvailabilityActivity, dates: List<String>) {
    // One parser per composition of this step, reused by every row and time pick.
    val sdf = remember { availabilityDateFormat() }
    // Starts at half opacity, so Submit does nothing until the days are built and checked.
    val alpha = remember { mutableFloatStateOf(0.5f) }
    // The view model's own list: rows change its items in place, and Submit sends a copy of it.
    val items = viewModel.addAvailabilityItemArray
    // Stays false until a show state has rebuilt the list. Until then only the progress indicator
    // is drawn.
    val itemsReady = remember { mutableStateOf(false) }

    LaunchedEffect(dates) {
        // dates is read by position: start, end, copy-last-week and not-available. Missing
        // positions fall back to an empty string or false.
        viewModel.startWeekDate.value = dates.getOrElse(0) { "" }
        viewModel.endWeekDate.value = dates.getOrElse(1) { "" }
        // toBoolean gives true only for "true", ignoring case, so any other text counts as false.
        viewModel.isLastWeekDataFlagSelected.value = dates.getOrElse(2) { "false" }.toBoolean()
        viewModel.isNotAvailableForWholeWeekFlagSelected.value = dates.getOrElse(3) { "false" }.toBoolean()
        // Copying last week needs a fetch first. Otherwise the confirm state is switched straight
        // to showing the week.
        if (viewModel.isLastWeekDataFlagSelected.value) {
            viewModel.getLastWeekAvailabilityData(activity, viewModel.startWeekDate.value, viewModel.endWeekDate.value)
        } else {
            viewModel.updateConfirmStateToShowAddAvailability()
        }
    }
    val confirmState by viewModel.confirmStateExpose.collectAsState()
    // Runs again on every confirm state change.
    LaunchedEffect(confirmState) {
        when (val current = confirmState) {
            is ConfirmAddAvailabilityState.ShowAddAvailabilityWeekData -> {
                // Clearing before rebuilding keeps days from being duplicated when a show state
                // arrives again.
                items.clear()
                viewModel.setAvailabilityItemArray(items, current.model, null, availabilityTimeIntervals)
                alpha.floatValue = setAlphaValue(items)
                itemsReady.value = true
            }
            is ConfirmAddAvailabilityState.ShowAddAvailabilityWeekDataWithLastWeek -> {
                items.clear()
                // Same as the plain case, but last week's data is passed for the items to be built
                // from.
                viewModel.setAvailabilityItemArray(items, current.model, current.lastWeekData, availabilityTimeIntervals)
                alpha.floatValue = setAlphaValue(items)
                itemsReady.value = true
            }
            is ConfirmAddAvailabilityState.Failed -> Toast.makeText(activity, current.msg, Toast.LENGTH_LONG).show()
            else -> Unit
        }
    }

    // After a successful submit, the message and Done replace the day list entirely, and the
    // return skips the rest of this step.
    if (viewModel.showAddSuccessMessage.value) {
        CenteredText(viewModel.strAddSuccessMessage.value)
        Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomCenter) {
            // Done marks the activity as having performed its action and then finishes it.
            Button(onClick = {
                viewModel.showAddSuccessMessage.value = false
                activity.isActivityPerformed = true
                activity.finish()
            }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.str_done))
            }
        }
        return
    }

    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        // The indicator shows while a submit is running and before the days are ready, so both
        // cases can show it above the rows.
        if (viewModel.showProgress.value || !itemsReady.value) {
            Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = colorResource(R.color.theme_color))
            }
        }
        if (itemsReady.value) {
            // The options come from the week step's loaded configuration. Without it the list is
            // empty and no option can be chosen.
            val options = (viewModel.stateExpose.value as? AddAvailabilityState.ShowData)?.model?.availabilityOptions ?: arrayListOf()
            // Each row receives the shared list and its index, because option and time changes
            // write to items[index].
            items.forEachIndexed { index, item ->
                AvailabilityDayRow(index, item, items, options, sdf, alpha)
            }
            // Submit acts only when every day passes setAlphaValue and no request is already
            // running. It sends a new list holding the same items.
            Button(
                onClick = { if (alpha.floatValue == 1f && !viewModel.showProgress.value) viewModel.addAvailabilityData(ArrayList(items)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .alpha(alpha.floatValue),
            ) {
                Text(stringResource(R.string.str_submit))
            }
        }
    }
}

/** One day: its date, its option (a menu of the configuration's options) and, for a timed option, its times. */
@Composable
private fun AvailabilityDayRow(
    index: Int,
    item: AddAvailabilityItem,
    items: List<AddAvailabilityItem>,
    options: List<AvailabilityOption>,
    sdf: SimpleDateFormat,
    alpha: MutableFloatState,
) {
    // The context hosts the time dialogs, and the scope runs the option and time-pick coroutines
    // for this row.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed on the item, so a rebuilt list with new items resets these values instead of keeping
    // the old day's state.
    val weekDayDate = remember(item) { weekDayDateOf(item) }
    val title = remember(item) { mutableStateOf(item.title ?: "") }
    val expanded = remember { mutableStateOf(false) }
    // getOrElse shows an empty time for an index outside the 48 intervals, such as an unset one.
    val fromTime = remember(item) { mutableStateOf(availabilityTimeIntervals.getOrElse(item.selectedFromTimeIndex) { "" }) }
    val untilTime = remember(item) { mutableStateOf(availabilityTimeIntervals.getOrElse(item.selectedUntilTimeIndex) { "" }) }
    val fromIndex = remember(item) { mutableIntStateOf(item.selectedFromTimeIndex) }
    val untilIndex = remember(item) { mutableIntStateOf(item.selectedUntilTimeIndex) }
    // Plain holders rather than Compose state: they are handed to applyAvailabilityOption, and
    // writing to them never recomposes this row.
    val icon = remember { Ref.ObjectRef<String>().apply { element = "" } }
    val iconColor = remember { Ref.ObjectRef<String>().apply { element = "" } }

    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // Formats the day's start, so the heading shows the day's date.
        Text(formatWeekDay(item.start_date), fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = colorResource(R.color.black_dark))
        Box {
            // Tapping the title opens the option menu. An empty title shows "--".
            Text(
                title.value.ifEmpty { "--" },
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { expanded.value = true }
                    .padding(vertical = 8.dp),
                fontSize = 14.sp,
                color = colorResource(R.color.theme_color),
            )
            // Dismissing the menu only closes it and leaves the day unchanged.
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                options.forEach { option ->
                    DropdownMenuItem(onClick = {
                        scope.launch {
                            // applyAvailabilityOption receives the title and expanded states and
                            // the opacity holder.
                            applyAvailabilityOption(
                                items, index, option, weekDayDate, availabilityTimeIntervals, sdf,
                                icon, iconColor, alpha, title, expanded,
                            )
                            // Copies the item's indices back into the row's state after the option
                            // is applied, so the time fields show whatever the item now holds.
                            fromIndex.intValue = item.selectedFromTimeIndex
                            untilIndex.intValue = item.selectedUntilTimeIndex
                            fromTime.value = availabilityTimeIntervals.getOrElse(item.selectedFromTimeIndex) { "" }
                            untilTime.value = availabilityTimeIntervals.getOrElse(item.selectedUntilTimeIndex) { "" }
                        }
                    }) {
                        Text(option.title ?: "")
                    }
                }
            }
        }
        // Times are offered only once the day has a title and is of the timed type "1".
        if (title.value.isNotEmpty() && items[index].type_id == "1") {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // The two actions differ only in which time and index states they get and in the
                // trailing 0 or 1.
                TimeField(stringResource(R.string.str_from), fromTime.value, Modifier.weight(1f),
                    ShowDayItemLaunchAction(scope, context, availabilityTimeIntervals, items, index, fromTime, fromIndex, weekDayDate, sdf, alpha, 0))
                TimeField(stringResource(R.string.str_until), untilTime.value, Modifier.weight(1f),
                    ShowDayItemLaunchAction(scope, context, availabilityTimeIntervals, items, index, untilTime, untilIndex, weekDayDate, sdf, alpha, 1))
            }
        }
    }
}

/**
 * A labelled, tappable time. An empty value shows as "--".
 */
@Composable
private fun TimeField(label: String, value: String, modifier: Modifier, onClick: () -> Unit) {
    Column(modifier.clickable(onClick = onClick).padding(vertical = 6.dp)) {
        Text(label, fontSize = 12.sp, color = colorResource(R.color.grey))
        Text(value.ifEmpty { "--" }, fontSize = 14.sp, color = colorResource(R.color.black_dark))
    }
}
