/*
 * ShowAddEventScreen connects the repository, color settings and native handler to the view model,
 * starts the loading, and switches on the view model's add/edit state: a shimmer while loading, a
 * message on failure, the form once ready. AddEditEventForm keeps each field in remembered state,
 * filled once from the event or from defaults (start at the rounded current time, end an hour
 * later). It takes day picks from AddReminderCalendarWheel and time picks from StartTimePicker,
 * and moves the end when the start passes it. Save checks the form, builds a CreateEditEventModel
 * and runs saveEvent in the view model's scope, with a progress bar that disables both buttons
 * meanwhile. Small helpers convert between server dates, the form's yyyy-MM-dd and HH:mm values,
 * and display text.
 */
package com.ms.dorbero.ui.calendar

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import com.ms.dorbero.CalendarRepo
import com.ms.dorbero.model.CreateEditEventBasic
import com.ms.dorbero.model.CreateEditEventModel
import com.ms.dorbero.model.CreateEditEventRequest
import com.ms.dorbero.model.MSEventDetails
import com.ms.dorbero.ui.calendar.viewmodel.CalendarAddEditEventState
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.calendar.viewmodel.getCompanyLocationResourcesList
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.NativeMethodHandler
import com.ms.dorbero.ui.common.toComposeColor
import com.ms.dorbero.ui.utility.StringUtil
import com.ms.dorbero.ui.utility.decodeTags
import com.ms.dorbero.ui.utility.encodeReminderTitle
import com.ms.dorbero.ui.utility.formatToCustomDate
import com.ms.dorbero.ui.utility.formatToUserFormattedDate
import com.ms.dorbero.ui.utility.getFormattedTime
import com.ms.dorbero.ui.utility.getRoundedTime
import com.ms.dorbero.ui.utility.getTodayDateFormatted
import com.ms.dorbero.ui.utility.getTodayDateInFormate
import com.ms.dorbero.ui.utility.parseReminderDateToFormattedDate
import com.ms.dorbero.ui.utility.stripHtmlTagsRegex
import dorbero.shared.generated.resources.*
import kotlinx.coroutines.launch

/**
 * The add / edit event screen. The screen type of [colorModel] says which: "createevent" starts an
 * empty form (in the team of conversationID when one is set), anything else loads the event
 * originalEventID and edits it. The form holds the title, description, location, all-day flag and
 * the start and end (date, and time unless all day). Save sends the event through
 * [CalendarRepo.createEvent] or [CalendarRepo.updateEvent]; an error is shown as a toast and the form
 * stays, a saved event closes the screen with the server's message. Cancel leaves the screen.
 */
@Composable
fun ShowAddEventScreen(
    calendarRepo: CalendarRepo,
    colorModel: ColorModel?,
    nativeMethodHandler: NativeMethodHandler?,
    viewModel: CalenderViewModel? = null
) {
    // The screens are only started with their settings; without them there is nothing to show.
    val colorUtil = colorModel ?: return
    // Without a passed view model, one comes from the viewModel() store, so it outlives
    // recompositions of this screen.
    val calenderViewModel = viewModel ?: androidx.lifecycle.viewmodel.compose.viewModel { CalenderViewModel() }
    // Remembered, so later passes keep the first view model even if the parameter changes.
    val vm = remember { calenderViewModel }
    // The handler is reassigned after every successful composition. The repository and settings
    // below are reassigned during composition, before the loading effect can read them.
    SideEffect {
        vm.nativeMethodHandler = nativeMethodHandler
    }
    vm.repo = calendarRepo
    vm.colorUtil = colorUtil

    // Shown instead of the raw text whenever the server answers "Internal Server Error".
    val somethingWentWrong = StringUtil.getMAString(Res.string.str_something_went_wrong_error, colorUtil.userLocale)

    // The loaders of the add/edit state: the resource and location lists and, for an edit, the
    // event itself (with its team).
    LaunchedEffect(Unit) {
        // The state is set to Progress before loading, so the shimmer shows until
        // getCompanyLocationResourcesList moves it to ShowUI or Failed.
        vm.addEditEventState.value = CalendarAddEditEventState.Progress
        vm.getCompanyLocationResourcesList(calendarRepo, colorUtil)
    }

    // Reading the state here redraws the screen when the loader changes it. For "createevent" the
    // form gets no event even if one was loaded, so it stays in create mode: the Create label, no
    // id, and a minimum date of today.
    when (val state = vm.addEditEventState.value) {
        is CalendarAddEditEventState.Progress -> ShimmerEventForm()
        is CalendarAddEditEventState.Failed -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = if (state.msg == "Internal Server Error") somethingWentWrong else state.msg,
                    color = colorUtil.textColor.toComposeColor()
                )
            }
        }
        is CalendarAddEditEventState.ShowUI -> AddEditEventForm(
            vm,
            calendarRepo,
            colorUtil,
            nativeMethodHandler,
            if (colorUtil.screenType == "createevent") null else state.eventObject,
            somethingWentWrong
        )
    }
}

/**
 * The form itself, filled from [event] when one is edited.
 */
@Composable
private fun AddEditEventForm(
    vm: CalenderViewModel,
    calendarRepo: CalendarRepo,
    colorUtil: ColorModel,
    nativeMethodHandler: NativeMethodHandler?,
    event: MSEventDetails?,
    somethingWentWrong: String
) {
    val locale = colorUtil.userLocale
    val strTitle = StringUtil.getMAString(Res.string.str_title, locale)
    val strEnterTitle = StringUtil.getMAString(Res.string.str_enter_title_here, locale)
    val strDescription = StringUtil.getMAString(Res.string.str_description, locale)
    val strWhere = StringUtil.getMAString(Res.string.str_where, locale)
    val strEnterLocation = StringUtil.getMAString(Res.string.str_enter_event_location, locale)
    val strAllDay = StringUtil.getMAString(Res.string.str_all_day, locale)
    val strStarts = StringUtil.getMAString(Res.string.str_starts, locale)
    val strEnds = StringUtil.getMAString(Res.string.str_ends, locale)
    val strStartDate = StringUtil.getMAString(Res.string.str_start_date, locale)
    val strEndDate = StringUtil.getMAString(Res.string.str_end_date, locale)
    val strSelectStartTime = StringUtil.getMAString(Res.string.str_select_starttime, locale)
    val strSelectEndTime = StringUtil.getMAString(Res.string.str_select_endtime, locale)
    val strTime = StringUtil.getMAString(Res.string.str_time, locale)
    val strDone = StringUtil.getMAString(Res.string.str_done, locale)
    // The save button reads Create for a new event and Update when editing one.
    val strSave = StringUtil.getMAString(
        if (event == null) Res.string.str_create else Res.string.str_update, locale
    )
    val strCancel = StringUtil.getMAString(Res.string.str_cancel, locale)
    val strTitleEmpty = StringUtil.getMAString(Res.string.str_error_event_title_empty, locale)
    val strTimeError = StringUtil.getMAString(Res.string.str_error_event_time, locale)
    val strNoNetwork = StringUtil.getMAString(Res.string.str_no_network_connection, locale)

    // Uses the native handler's toast when there is a handler, and otherwise falls back to the
    // settings' own toast.
    val toast: (String) -> Unit = { message ->
        nativeMethodHandler?.showToast(message) ?: colorUtil.showToastMessage(message)
    }

    val tz = colorUtil.timeZone
    // These defaults are recomputed on every pass, but they only fill the remembered states the
    // first time.
    val roundedStart = getRoundedTime(tz)
    val defaultStart = hhmm(roundedStart.hour, roundedStart.minute)
    // The end hour wraps past midnight: a 23:30 start gives a 00:30 end.
    val defaultEnd = hhmm((roundedStart.hour + 1) % 24, roundedStart.minute)

    // None of these remembered states has a key, so they are filled once and a later change to
    // event does not refill them. The title and location go through decodeTags; the description
    // has its HTML tags stripped.
    val eventTitle = remember { mutableStateOf(event?.title?.let { decodeTags(it) } ?: "") }
    val eventNotes = remember { mutableStateOf(event?.description?.let { stripHtmlTagsRegex(it) } ?: "") }
    val eventWhereLocation = remember { mutableStateOf(event?.event_location?.let { decodeTags(it) } ?: "") }
    val isAllDay = remember { mutableStateOf(event?.allDay ?: false) }
    // Uses the event's start day, or today in the user's zone when there is no start.
    val eventStartDate = remember { mutableStateOf(datePart(event?.start, tz)) }
    // A new event ends an hour after it starts: the next day when that passes midnight.
    val eventEndDate = remember {
        // Zero-padded HH:mm strings compare in time order, so "00:30" < "23:30" detects the wrap
        // and moves a new event's end to the next day. An edited event takes its end day, or its
        // start day when it has no end.
        mutableStateOf(
            if (event == null && defaultEnd < defaultStart) java.time.LocalDate.parse(eventStartDate.value).plusDays(1).toString()
            else datePart(event?.end ?: event?.start, tz)
        )
    }
    // timePart gives null when the server date has no time, as for an all-day event, so the
    // rounded defaults fill in.
    val eventStartTime = remember { mutableStateOf(timePart(event?.start) ?: defaultStart) }
    val eventEndTime = remember { mutableStateOf(timePart(event?.end) ?: defaultEnd) }
    // 1 opens the start time picker, 2 the end time picker; cleared in the pass that opens it.
    val timePickerFor = remember { mutableStateOf(0) }
    // True while a save is running. It shows the progress bar and disables both buttons.
    val showProgressAnimation = remember { mutableStateOf(false) }
    // The network counts as available until the app reports otherwise.
    val isNetworkAvailable = remember { mutableStateOf(true) }

    // The app around the screen reports the network as "isNetworkAvailable::true" / "::false".
    val nativeAction = vm.actionFromNativeState.collectAsState().value
    // Handled during composition, and actionFromNative is then cleared. Anything other than "true"
    // after the "::" counts as offline, so "isNetworkAvailable::false" blocks saving.
    if (nativeAction.startsWith("isNetworkAvailable::")) {
        isNetworkAvailable.value = nativeAction.split("::").getOrNull(1) == "true"
        vm.actionFromNative.value = ""
    }

    // Can be null when nothing provides a dispatcher; Cancel then only clears focus.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val focusManager = LocalFocusManager.current
    val themeColor = colorUtil.themeColor.toComposeColor()
    val textColor = colorUtil.textColor.toComposeColor()
    val background = colorUtil.feedListBGColor.toComposeColor()

    // imePadding shrinks the screen above the keyboard, so the focused field and the buttons stay
    // visible.
    Scaffold(
        modifier = Modifier.fillMaxSize().imePadding(),
        backgroundColor = background,
    ) { innerPadding ->
        Column(modifier = Modifier.fillMaxSize().padding(innerPadding).background(background)) {
            // The 4dp bar sits above the scrolling form while a save runs.
            if (showProgressAnimation.value) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth().height(4.dp), color = themeColor)
            }
            // weight(1f) gives the form the height left over, so it scrolls while the button row
            // stays at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                // The title and location are single-line fields whose Next key moves focus on. The
                // description below is multi-line with at least three lines.
                EventTextField(eventTitle, strTitle, strEnterTitle, colorUtil, singleLine = true)
                Spacer(modifier = Modifier.height(16.dp))
                EventTextField(eventNotes, strDescription, strDescription, colorUtil, singleLine = false)
                Spacer(modifier = Modifier.height(16.dp))
                EventTextField(eventWhereLocation, strWhere, strEnterLocation, colorUtil, singleLine = true)
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = strAllDay, color = textColor, modifier = Modifier.weight(1f))
                    // Turning all-day on hides the two time rows and drops the times from the
                    // saved dates. The times stay in state, so turning it off brings them back.
                    Switch(
                        checked = isAllDay.value,
                        onCheckedChange = { isAllDay.value = it },
                        colors = SwitchDefaults.colors(checkedTrackColor = themeColor)
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                // A new event can't start before the value getTodayDateInFormate returns;
                // epochMillisOf applies it only when its first ten characters parse as yyyy-MM-dd.
                // Edits have no lower bound. ISO days compare in date order as strings, so the end
                // check in the callback is a date comparison.
                AddReminderCalendarWheel(
                    calenderViewModel = vm,
                    str_datetime = strStarts,
                    str_starts = strStarts,
                    isEventEdit = event != null,
                    colorCode = colorUtil.themeColor,
                    userLocaleId = locale,
                    dateFormat = colorUtil.dateformat,
                    minDate = if (event == null) getTodayDateInFormate(colorUtil.timeformat, tz) else null,
                    onTimeValueChanged = { date, _, _ ->
                        eventStartDate.value = date
                        // The end follows a start moved past it.
                        if (eventEndDate.value < date) eventEndDate.value = date
                    },
                    startTime = eventStartTime.value,
                    startStrValue = formatToUserFormattedDate(eventStartDate.value, colorUtil.dateformat),
                    timeformat = colorUtil.timeformat,
                    timeZone = tz,
                    maxDate = null,
                    dividerColor = themeColor.copy(alpha = 0.5f),
                    textColor = textColor,
                    primaryColor = themeColor,
                    startDateLabel = strStartDate,
                    startsDescription = strStarts,
                )
                // The start time row only shows for timed events. A tap sets timePickerFor to 1,
                // which opens the picker on the next pass.
                if (!isAllDay.value) {
                    Spacer(modifier = Modifier.height(8.dp))
                    StartTimeDropdown(
                        selectedTime = displayTime(eventStartTime.value, colorUtil.timeformat),
                        onOpenTime = { timePickerFor.value = 1 },
                        selectTime = strSelectStartTime,
                        dropdownDescription = strTime,
                        textColorCode = textColor
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The end day's lower bound is the start day, so the end can't be picked before
                // the start.
                AddReminderCalendarWheel(
                    calenderViewModel = vm,
                    str_datetime = strEnds,
                    str_starts = strEnds,
                    isEventEdit = event != null,
                    colorCode = colorUtil.themeColor,
                    userLocaleId = locale,
                    dateFormat = colorUtil.dateformat,
                    minDate = eventStartDate.value,
                    onTimeValueChanged = { date, _, _ -> eventEndDate.value = date },
                    startTime = eventEndTime.value,
                    startStrValue = formatToUserFormattedDate(eventEndDate.value, colorUtil.dateformat),
                    timeformat = colorUtil.timeformat,
                    timeZone = tz,
                    maxDate = null,
                    dividerColor = themeColor.copy(alpha = 0.5f),
                    textColor = textColor,
                    primaryColor = themeColor,
                    startDateLabel = strEndDate,
                    startsDescription = strEnds,
                )
                // A tap on the end time row sets timePickerFor to 2.
                if (!isAllDay.value) {
                    Spacer(modifier = Modifier.height(8.dp))
                    StartTimeDropdown(
                        selectedTime = displayTime(eventEndTime.value, colorUtil.timeformat),
                        onOpenTime = { timePickerFor.value = 2 },
                        selectTime = strSelectEndTime,
                        dropdownDescription = strTime,
                        textColorCode = textColor
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
            }

            // The request is read and cleared in the same pass. Clearing it causes another pass
            // without the picker, so StartTimePicker's SideEffect runs once and exactly one dialog
            // opens. The target state is chosen here and captured by the picker's callbacks.
            val pickerFor = timePickerFor.value
            if (pickerFor != 0) {
                timePickerFor.value = 0
                val target = if (pickerFor == 1) eventStartTime else eventEndTime
                // The form's time states hold HH:mm, so parts[0] and parts[1] are the hour and
                // minute the dial starts on.
                val parts = target.value.split(":")
                // The refresh and dismiss callbacks do nothing, so backing out leaves the time as
                // it was. The done button is labelled with strDone.
                StartTimePicker(
                    colorCode = colorUtil.themeColor,
                    userLocaleID = locale,
                    timeFormat = colorUtil.timeformat,
                    timeZone = tz,
                    initialHour = parts[0].toInt(),
                    initialMinute = parts[1].toInt(),
                    onDoneClick = { picked ->
                        target.value = picked.time24
                        // A start moved onto or past the end of the same day takes the end an
                        // hour later with it.
                        val startHour = picked.time24.substringBefore(":").toInt()
                        if (pickerFor == 1 && eventEndDate.value == eventStartDate.value &&
                            eventEndTime.value <= picked.time24 && startHour < 23
                        ) {
                            // For example, start 10:00 and end 10:30 on the same day: picking
                            // 11:15 as the start gives an end of 12:15. A start in hour 23 is
                            // skipped, since an hour later would be 24:xx.
                            eventEndTime.value = hhmm(startHour + 1, picked.time24.substringAfter(":").toInt())
                        }
                    },
                    onRefreshClick = {},
                    onDismissClick = {},
                    startTimeStr = displayTime(target.value, colorUtil.timeformat),
                    startTime = "${target.value}:00",
                    primaryColor = themeColor,
                    backgroundColor = colorUtil.backgroundColor.toComposeColor(),
                    secondaryTextColor = textColor,
                    cancelDescription = strDone,
                    focusManager = focusManager,
                )
            }

            // The button row is outside the scrolling column, so it stays fixed below the form.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorUtil.cardBackgroundColor.toComposeColor())
                    .padding(12.dp, 14.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Disabled while a save runs. Focus is cleared first so the keyboard closes before
                // the screen is left.
                OutlinedButton(
                    modifier = Modifier.weight(1f).height(40.dp),
                    enabled = !showProgressAnimation.value,
                    onClick = {
                        focusManager.clearFocus()
                        backDispatcher?.onBackPressed()
                    }
                ) {
                    Text(strCancel, color = textColor, fontSize = 14.sp)
                }
                // The keys are "yyyy-MM-dd HH:mm", or the day alone for all-day. Both parts are
                // zero-padded, so comparing them as strings matches time order. The checks run in
                // order and only the first failure is shown.
                Button(
                    modifier = Modifier.weight(1f).height(40.dp),
                    enabled = !showProgressAnimation.value,
                    colors = ButtonDefaults.buttonColors(containerColor = themeColor),
                    onClick = {
                        focusManager.clearFocus()
                        val startKey = eventStartDate.value + if (isAllDay.value) "" else " " + eventStartTime.value
                        val endKey = eventEndDate.value + if (isAllDay.value) "" else " " + eventEndTime.value
                        when {
                            // A title made only of spaces counts as empty.
                            eventTitle.value.isBlank() -> toast(strTitleEmpty)
                            // All-day events may start and end on the same day, but a timed event
                            // must end strictly after it starts: 10:00 to 10:00 on one day is
                            // rejected.
                            endKey < startKey || (!isAllDay.value && endKey == startKey) -> toast(strTimeError)
                            // Offline is checked last, so the form's own errors are shown first.
                            !isNetworkAvailable.value -> toast(strNoNetwork)
                            else -> {
                                // Set before the launch, so a second tap can't start another save.
                                showProgressAnimation.value = true
                                // A new event has a null id. The title is trimmed and encoded. An
                                // edit keeps the event's own time zone and conversation. A new
                                // event uses conversationID, or null when it is empty.
                                val request = CreateEditEventModel(
                                    CreateEditEventRequest(
                                        CreateEditEventBasic(
                                            id = event?.id,
                                            name = encodeReminderTitle(eventTitle.value.trim()),
                                            description = eventNotes.value,
                                            start_date = serverDate(eventStartDate.value, eventStartTime.value, isAllDay.value, colorUtil),
                                            end_date = serverDate(eventEndDate.value, eventEndTime.value, isAllDay.value, colorUtil),
                                            all_day = isAllDay.value,
                                            time_zone = event?.time_zone ?: tz,
                                            event_location = eventWhereLocation.value,
                                            conversation_id = event?.conversation_id
                                                ?: colorUtil.conversationID.ifEmpty { null }
                                        )
                                    )
                                )
                                // Runs in the view model's scope, so the save continues across
                                // recompositions. The progress bar is cleared once saveEvent
                                // returns, whatever the outcome.
                                vm.viewModelScope.launch {
                                    saveEvent(calendarRepo, event, request, colorUtil, toast, somethingWentWrong)
                                    showProgressAnimation.value = false
                                }
                            }
                        }
                    }
                ) {
                    Text(strSave, color = Color.White, fontSize = 14.sp)
                }
            }
        }
    }
}

/**
 * Sends [request] as a new event, or over [event] when one is edited. A server error or an
 * answer without a success message is shown through [toast]; success closes the screen with the
 * server's message.
 */
private suspend fun saveEvent(
    calendarRepo: CalendarRepo,
    event: MSEventDetails?,
    request: CreateEditEventModel,
    colorUtil: ColorModel,
    toast: (String) -> Unit,
    somethingWentWrong: String
) {
    // Create and update answers have different shapes. Create nests its messages under
    // ms_response.event, while update keeps them directly under ms_response and also counts a
    // non-empty ms_response.errors as an error.
    val error: String?
    val successMessage: String?
    if (event == null) {
        val response = calendarRepo.createEvent(request)
        error = response.ms_errors?.error?.message
        successMessage = response.ms_response?.event?.success_msg
        // A non-empty max-limit message is shown whatever the outcome, so it can appear alongside
        // an error toast or just before the screen closes.
        response.ms_response?.event?.max_limit_message?.takeIf { it.isNotEmpty() }?.let(toast)
    } else {
        val response = calendarRepo.updateEvent(event.id, request)
        error = response.ms_errors?.error?.message ?: response.ms_response?.errors?.takeIf { it.isNotEmpty() }
        successMessage = response.ms_response?.success_msg
        response.ms_response?.max_limit_message?.takeIf { it.isNotEmpty() }?.let(toast)
    }
    when {
        // An error wins over a success message. An empty error or "Internal Server Error" is
        // replaced with the generic text.
        error != null -> toast(if (error == "Internal Server Error" || error.isEmpty()) somethingWentWrong else error)
        // The screen closes through the settings object, which receives the server's success
        // message.
        !successMessage.isNullOrEmpty() -> colorUtil.closeAddEditScreen(successMessage)
        else -> toast(somethingWentWrong)
    }
}

/**
 * One labelled text field of the form, in the screen's theme colour.
 */
@Composable
private fun EventTextField(
    value: MutableState<String>,
    label: String,
    placeholder: String,
    colorUtil: ColorModel,
    singleLine: Boolean
) {
    // Multi-line fields start at three lines and keep the default Enter key; single-line fields
    // move focus on with Next.
    OutlinedTextField(
        value = value.value,
        onValueChange = { value.value = it },
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        singleLine = singleLine,
        minLines = if (singleLine) 1 else 3,
        keyboardOptions = KeyboardOptions(imeAction = if (singleLine) ImeAction.Next else ImeAction.Default),
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = colorUtil.themeColor.toComposeColor(),
            focusedTextColor = colorUtil.textColor.toComposeColor(),
            unfocusedTextColor = colorUtil.textColor.toComposeColor(),
            focusedLabelColor = colorUtil.themeColor.toComposeColor(),
            cursorColor = colorUtil.themeColor.toComposeColor(),
        ),
    )
}

/**
 * Pads both parts to two digits, so (9, 5) gives "09:05". Values are not range-checked: (24, 0)
 * gives "24:00".
 */
private fun hhmm(hour: Int, minute: Int): String =
    hour.toString().padStart(2, '0') + ":" + minute.toString().padStart(2, '0')

/**
 * The day of a server date ("2024-05-01T10:00:00+02:00", "05/01/2024 ..."), as yyyy-MM-dd; today
 * when there is none.
 */
private fun datePart(serverDate: String?, timeZone: String): String =
    if (serverDate.isNullOrEmpty()) getTodayDateFormatted(timeZone)
    else parseReminderDateToFormattedDate(serverDate, timeZone, "YYYY-MM-DD")

/**
 * The time of day (HH:mm) in a server date, or null when it carries none.
 */
private fun timePart(serverDate: String?): String? {
    // Takes the first hour:minute that follows a "T" or a space: "...T10:00:00+02:00" gives
    // "10:00" and "... 9:30" gives "09:30". The hour is clamped to 0–23 while the minute is passed
    // through unchanged. With no such match the result is null.
    val match = Regex("[T ](\\d{1,2}):(\\d{2})").find(serverDate ?: return null) ?: return null
    return hhmm(match.groupValues[1].toInt().coerceIn(0, 23), match.groupValues[2].toInt())
}

/**
 * An HH:mm time in the user's time setting.
 */
private fun displayTime(time24: String, timeformat: String): String {
    // A value with no ":" is formatted with minute "0".
    val parts = time24.split(":")
    return getFormattedTime(parts[0], parts.getOrElse(1) { "0" }, timeformat)
}

/**
 * A picked day (yyyy-MM-dd) and time (HH:mm) as sent to the server: "MM/DD/YYYY HH:mm", the day
 * alone for an all-day event.
 */
private fun serverDate(date: String, time24: String, allDay: Boolean, colorUtil: ColorModel): String {
    // The day is rewritten as MM/DD/YYYY in the user's zone. A timed event appends " HH:mm" after
    // it, while an all-day event sends the day alone.
    val day = formatToCustomDate(date, colorUtil.timeZone, "MM/DD/YYYY")
    return if (allDay) day else "$day $time24"
}

/**
 * Placeholder layout shown while the event form is loading.
 */
@Composable
fun ShimmerEventForm() {
    // Mirrors the form's outline while it loads: three 50dp bars for the title, description and
    // location, then two 80dp blocks, each followed by a 16dp gap.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        repeat(3) {
            ShimmerBox(modifier = Modifier.fillMaxWidth().height(50.dp))
            Spacer(modifier = Modifier.height(16.dp))
        }
        repeat(2) {
            ShimmerBox(modifier = Modifier.fillMaxWidth().height(80.dp))
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
