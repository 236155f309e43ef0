/*
 * Shows the add/edit reminder form and switches on the view model's setEditReminderStateExpose: a
 * shimmer placeholder while Progress, a centered message on Failed, and the full form on ShowUI.
 * On first composition it either asks the view model to fetch the reminder named by
 * colorUtil.reminderID or, when there is no ID, moves straight to ShowUI. In ShowUI the form's
 * remembered state (note, date, time, lead duration, color) is seeded from the fetched reminder
 * when there is one and from colorUtil otherwise, partly through LaunchedEffects keyed on the
 * fetched data. Save checks a network flag that native messages can change, then passes the
 * collected values to submitReminderRequest on the view model's scope.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.toColorInt
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.dorbero.CalendarRepo
import com.ms.dorbero.model.ColorItem
import com.ms.dorbero.model.ReminderResponseDetails
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.calendar.viewmodel.ReminderAddEditState
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.NativeMethodHandler
import com.ms.dorbero.ui.common.toComposeColor
import com.ms.dorbero.ui.utility.StringUtil
import com.ms.dorbero.ui.utility.convertTo24HourFormat
import com.ms.dorbero.ui.utility.decodeTags
import com.ms.dorbero.ui.utility.encodeReminderTitle
import com.ms.dorbero.ui.utility.formatToCustomDate
import com.ms.dorbero.ui.utility.formatToUserFormattedDate
import com.ms.dorbero.ui.utility.getEventTimeObject
import com.ms.dorbero.ui.utility.getFormattedTime
import com.ms.dorbero.ui.utility.getRoundedTime
import com.ms.dorbero.ui.utility.getTimeIndex
import com.ms.dorbero.ui.utility.getTodayDateFormatted
import com.ms.dorbero.ui.utility.getTodayDateInFormate
import com.ms.dorbero.ui.utility.parseReminderDateToFormattedDate
import com.ms.dorbero.ui.utility.stripHtmlTagsRegex
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import dorbero.shared.generated.resources.*
import network.chaintech.kmp_date_time_picker.utils.timeToString
import org.jetbrains.compose.resources.Font

/**
 * The caller must pass a non-null colorUtil, because it is dereferenced with !! before anything is
 * drawn. Its IDs, titles, locale, formats, time zone and colors drive every choice below, and repo
 * is what the view model uses both to fetch details and, through submitReminderRequest, to save.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowSetReminderScreen(
    repo: CalendarRepo,
    colorUtil: ColorModel?,
    isNetworkAvailableStr: String,
    nativeMethodHandler: NativeMethodHandler?,
    calenderViewModel: CalenderViewModel = viewModel {
        CalenderViewModel()
    }
) {
    // remember keeps the instance from the first composition. The lines below read repo and
    // colorUtil back through this instance, and submitReminderRequest does the same.
    val viewModel = remember { calenderViewModel }
    // SideEffect runs after each successful composition, so the handler is written only once a
    // frame commits. Repo and colorUtil below are instead reassigned directly during every
    // recomposition.
    SideEffect {
        calenderViewModel.nativeMethodHandler = nativeMethodHandler
    }
    viewModel.repo = repo
    viewModel.colorUtil = colorUtil
    val scrollState = rememberScrollState()
    val isEventEdit = remember { mutableStateOf(false) }
    val isEditReminder = remember { mutableStateOf(false) }
    // Any value other than the exact lowercase string "false" counts as connected, so "False" or
    // "no" would still enable saving.
    var isNetworkAvailable = false
    if (isNetworkAvailableStr != "false") {
        isNetworkAvailable = true
    }
    // Because this is remembered, only the first value of isNetworkAvailableStr counts. Later
    // changes arrive as native "isNetworkAvailable::" messages, which are handled inside the
    // ShowUI branch.
    val isNetworkAvailableState = remember {
        mutableStateOf(isNetworkAvailable)
    }
    // Holds the reminder fetched in edit mode. It stays null for new reminders and is filled from
    // the ShowUI state when that state carries a reminderObj.
    val getReminderDetailsData = remember {
        mutableStateOf<ReminderResponseDetails?>(null)
    }

    // A non-empty originalEventID marks the reminder as tied to an event. This flag later decides
    // whether minDate limits the date wheel to today. It is set during composition and is only
    // ever switched on, never back off.
    if (colorUtil!!.originalEventID.isNotEmpty()) {
        isEventEdit.value = true
    }

    // A non-empty reminderID puts the screen in edit mode. In that mode the details are fetched,
    // the fetched object is adopted, and the closing message becomes the update one instead of the
    // create one.
    if (colorUtil.reminderID.isNotEmpty()) {
        isEditReminder.value = true
    }

    // Every label is looked up through StringUtil.getMAString for the user's locale on each
    // recomposition of this function.
    val somethingWentWrongInRequest = StringUtil.getMAString(
        Res.string.str_something_went_wrong_error,
        colorUtil.userLocale
    )

//    Text Properties
    val min_str = StringUtil.getMAString(
        Res.string.minutes, colorUtil.userLocale
    )

    val hours_str = StringUtil.getMAString(
        Res.string.hours, colorUtil.userLocale
    )

    val shortnote_str = StringUtil.getMAString(
        Res.string.str_shortnote, colorUtil.userLocale
    )

    val enter_note_str = StringUtil.getMAString(
        Res.string.str_enter_note, colorUtil.userLocale
    )

    val charleft_str = StringUtil.getMAString(
        Res.string.str_char_left, colorUtil.userLocale
    )

    val str_datetime = StringUtil.getMAString(
        Res.string.str_datetime, colorUtil.userLocale
    )

    val str_starts = StringUtil.getMAString(
        Res.string.str_starts, colorUtil.userLocale
    )

    val str_start_time_required = StringUtil.getMAString(
        Res.string.str_select_starttime, colorUtil.userLocale
    )

    val str_select_time = StringUtil.getMAString(
        Res.string.str_select_time, colorUtil.userLocale
    )

    val str_before_start_time = StringUtil.getMAString(
        Res.string.str_before_start_time, colorUtil.userLocale
    )

    val str_select_color = StringUtil.getMAString(
        Res.string.str_select_color, colorUtil.userLocale
    )

    // The "%d" token in this template and the next one is replaced with the calendar module name
    // by plain text substitution, not by number formatting.
    val reminder_tooltip_text_ = StringUtil.getMAString(
        Res.string.str_reminder_tooltip, colorUtil.userLocale
    ).replace("%d", colorUtil.calendarModuleName)

    val reminder_note_text_ = StringUtil.getMAString(
        Res.string.str_reminder_note, colorUtil.userLocale
    ).replace("%d", colorUtil.calendarModuleName)

    val str_enter_name = StringUtil.getMAString(
        Res.string.str_shortnote_empty_error, colorUtil.userLocale
    )

    val str_start_date = StringUtil.getMAString(
        Res.string.str_start_date, colorUtil.userLocale
    )

    // This is loaded from the str_done resource and is passed to the time picker as its
    // cancelDescription.
    val str_progress_cancel = StringUtil.getMAString(
        Res.string.str_done, colorUtil.userLocale
    )

    val str_reminder_update_message = StringUtil.getMAString(
        Res.string.str_reminder_update_message, colorUtil.userLocale
    )
    val str_reminder_create_message = StringUtil.getMAString(
        Res.string.str_reminder_create_message, colorUtil.userLocale
    )

    val str_save_button = StringUtil.getMAString(
        Res.string.str_save, colorUtil.userLocale
    )


    // Because it is keyed on Unit, this runs once per entry into composition. Edit mode fetches
    // the details through the repo; otherwise ShowUI is set right away, so a new reminder needs no
    // network call before the form appears.
    LaunchedEffect(Unit) {
        if (isEditReminder.value) {
            viewModel.getReminderDetails(repo, colorUtil.reminderID)
        } else {
            viewModel.setEditReminderStateToShowUI()
        }
    }

    // collectAsState recomposes the screen on each new state the view model emits, moving it
    // between shimmer, error and form.
    val setEditReminderScreenState =
        viewModel.setEditReminderStateExpose.collectAsState().value

    when (setEditReminderScreenState) {
        is ReminderAddEditState.Progress -> {
            ShimmerReminderForm()
        }

        is ReminderAddEditState.Failed -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                val errorState = setEditReminderScreenState as ReminderAddEditState.Failed
                // Only the exact server text "Internal Server Error" is replaced by the localized
                // generic message. Any other message is shown as received.
                val errorHeading = if (errorState.msg == "Internal Server Error") {
                    somethingWentWrongInRequest
                } else {
                    errorState.msg
                }
                Text(
                    text = errorHeading,
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }

        is ReminderAddEditState.ShowUI -> {
            val showUIState = setEditReminderScreenState as ReminderAddEditState.ShowUI
            // The fetched object is adopted only in edit mode. A reminderObj delivered while
            // creating is ignored, and all defaults then come from colorUtil.
            if (showUIState.reminderObj != null && isEditReminder.value) {
                getReminderDetailsData.value = showUIState.reminderObj
            }

            val str_no_network_connection = StringUtil.getMAString(
                Res.string.str_no_network_connection,
                viewModel.colorUtil!!.userLocale
            )

            // enable gates the Save button and its color. When isNotFromEvent is true, the note
            // field is disabled; its value is also what the date wheel receives as isEventEdit.
            var enable = true

            var isNotFromEvent = true

            // Title source priority: the fetched reminder title, then the event title, then the
            // reminder title. Only the last one, or no title at all (a new reminder, whose note the
            // user writes), clears isNotFromEvent.
            var sharedReminder = ""
            if (getReminderDetailsData.value != null && !getReminderDetailsData.value!!.title.isNullOrEmpty()) {
                sharedReminder =
                    decodeTags(getReminderDetailsData.value!!.title!!)
            } else if(colorUtil.eventTitle.isNotEmpty()){
                sharedReminder = decodeTags(colorUtil.eventTitle)
            } else if(colorUtil.reminderTitle.isNotEmpty()){
                sharedReminder = decodeTags(colorUtil.reminderTitle)
                isNotFromEvent = false
            } else {
                isNotFromEvent = false
            }

            // A fetched reminder whose source is "event" also makes the note editable, even though
            // its title came from the fetched data.
            if (getReminderDetailsData.value != null && !getReminderDetailsData.value!!.source.isNullOrEmpty() && getReminderDetailsData.value!!.source.equals(
                    "event"
                )
            ) {
                isNotFromEvent = false
            }

            // In edit mode, a reminder with no title from any source leaves Save disabled.
            // Creating a reminder is never blocked by this check.
            if (isEditReminder.value) {
                if (sharedReminder.isEmpty()) {
                    enable = false
                }
            }

            // remember keeps only the first value. Because getReminderDetailsData is assigned
            // earlier in this same pass, the fetched title is already in sharedReminder when
            // ShowUI first composes.
            val shortNote = remember { mutableStateOf(sharedReminder) }
            val loadStr = remember { mutableStateOf(false) }

            if (getReminderDetailsData.value != null && !getReminderDetailsData.value!!.title.isNullOrEmpty()) {
                decodeTags(getReminderDetailsData.value!!.title!!)
            }

            // The date defaults to today in the user's time zone. For a fetched reminder it is
            // replaced by reminder_date, parsed with the "YYYY-MM-DD" pattern.
            var remindStartDateStr = getTodayDateFormatted(colorUtil.timeZone)

            if (getReminderDetailsData.value != null && !getReminderDetailsData.value!!.reminder_date.isNullOrEmpty()) {
                remindStartDateStr = parseReminderDateToFormattedDate(
                    getReminderDetailsData.value!!.reminder_date!!,
                    colorUtil.timeZone, "YYYY-MM-DD"
                )
            }

            val eventStartDate = remember {
                mutableStateOf(remindStartDateStr)
            }

            val todayDateStr = remember {
                mutableStateOf(getTodayDateFormatted(colorUtil.timeZone))
            }

            // This is the display copy of the date in colorUtil.dateformat. onTimeValueChanged
            // keeps it in step with eventStartDate.
            val eventStartDateforUIstr = remember {
                mutableStateOf(
                    formatToUserFormattedDate(eventStartDate.value, colorUtil.dateformat)
                )
            }

            // Maps the user's "hh:mm A" setting to the "hh:mm a" pattern that timeToString
            // expects. Any other setting is formatted as 24-hour "HH:mm".
            val startTimeFormat = if (colorUtil.timeformat == "hh:mm A") "hh:mm a" else "HH:mm"

            // The rounded current time is rendered in that pattern and looked up as an index in
            // the user's time list. A result of -1 means no match and falls back to the first
            // slot.
            var selectedStartTime: Int =
                getTimeIndex(
                    getRoundedTime(colorUtil.timeZone).timeToString(startTimeFormat), colorUtil.timeformat
                )

            if (selectedStartTime == -1) selectedStartTime = 0

            // In edit mode, the stored hour and minute override the default slot, with the same
            // fallback to slot 0 when the formatted time is not in the list. reminder_min must be
            // present whenever reminder_hour is, because of the !!.
            if (getReminderDetailsData.value != null && !getReminderDetailsData.value!!.reminder_hour.isNullOrEmpty()) {
                val reminderTime = getFormattedTime(
                    getReminderDetailsData.value!!.reminder_hour!!,
                    getReminderDetailsData.value!!.reminder_min!!,
                    colorUtil.timeformat
                )
                selectedStartTime =
                    getTimeIndex(reminderTime, colorUtil.timeformat)
                if (selectedStartTime == -1) selectedStartTime = 0
            }

            val selectedStartTimeIndex = remember { mutableStateOf(selectedStartTime) }
            // Holds the display string of the chosen slot. Save converts it back to 24-hour time
            // with convertTo24HourFormat.
            val selectedStartTimeItem = remember {
                mutableStateOf(
                    getEventTimeObject(selectedStartTime, colorUtil.timeformat)
                )
            }

            // startTime is kept as "HH:mm:ss" with the seconds forced to 00, so a rounded time of
            // 14:30 is held as "14:30:00". The time picker reads its hour and minute back by
            // splitting this string on colons.
            val startTime = remember {
                mutableStateOf(
                    "${getRoundedTime(colorUtil.timeZone).timeToString("HH:mm")}:00"
                )
            }

            // For a fetched reminder, this applies the stored time to startTime when the data arrives.
            LaunchedEffect(getReminderDetailsData.value) {
                if (getReminderDetailsData.value != null && !getReminderDetailsData.value!!.reminder_hour.isNullOrEmpty()) {
                    startTime.value = getFormattedTime(
                        getReminderDetailsData.value!!.reminder_hour!!,
                        getReminderDetailsData.value!!.reminder_min!!,
                        "HH:mm"
                    ) + ":00"
                }
            }

            val successLoading = remember {
                mutableStateOf(false)
            }

            // Theme colors may arrive without a leading hash, so "FF8800" becomes "#FF8800". This
            // lets toColorInt parse it and gives the color list a usable entry.
            var colorCode = colorUtil.themeColor
            if (!colorCode.startsWith("#")) colorCode = "#${colorUtil.themeColor}"

            // Starts as the theme color. It is replaced by the fetched reminder's color once that
            // arrives, or by whatever the color sheet saves.
            val selectedEventColor = remember { mutableStateOf(colorCode) }

            // For a fetched reminder, this applies the stored color when the data arrives.
            LaunchedEffect(getReminderDetailsData.value) {
                if (getReminderDetailsData.value != null && !getReminderDetailsData.value!!.color.isNullOrEmpty()) {
                    selectedEventColor.value =
                        getReminderDetailsData.value!!.color!!
                }
            }

            val openTimePickerDialog = remember {
                mutableStateOf(false)
            }
            val showProgressAnimation = remember {
                mutableStateOf(false)
            }

            // Native code sends plain strings. "isNetworkAvailable::true" splits into
            // ["isNetworkAvailable", "true"] and sets the flag, while any other second part clears
            // it. Clearing actionFromNative afterwards stops the same message from being applied
            // again on the next recomposition.
            val nativeActionStateStr =
                viewModel.actionFromNativeState.collectAsState().value
            if (nativeActionStateStr.startsWith("isNetworkAvailable::")) {
                val networkStatus = nativeActionStateStr.split("::")
                if (networkStatus.isNotEmpty()) {
                    if (networkStatus[1] == "true") {
                        isNetworkAvailableState.value = true
                    } else {
                        isNetworkAvailableState.value = false
                    }
                }
                // reset the native action
                viewModel.actionFromNative.value = ""
            }

            val isColorPickerShown = remember { mutableStateOf(false) }
            // The lead time before the start defaults to 5 minutes: a duration of "5" with unit
            // index 0, which is the minutes label.
            val reminderTimeDuration = remember { mutableStateOf("5") }

            // Minutes offer 1 to 60 and hours offer 1 to 24. timeUnitList switches to the hour
            // range only for a fetched relative reminder measured in hours.
            val timeUnitArray = (1..60).map { it.toString() }
            val timeUnitArrayHours = (1..24).map { it.toString() }
            var timeUnitList: List<String> = timeUnitArray

            val durationTypeArray = listOf(min_str, hours_str)

            val durationTypeSelectedText = remember { mutableStateOf(durationTypeArray[0]) }
            val timeDurationSelectedIndex = remember { mutableStateOf(0) }

            // A fetched "relative" reminder restores its lead time and sets isEventEdit, which
            // lifts the today-minimum on the date wheel. The LaunchedEffects are keyed on the
            // fetched object, so they apply the stored values once per object and do not overwrite
            // later user picks on recomposition.
            if (getReminderDetailsData.value != null && isEditReminder.value) {

                if (!getReminderDetailsData.value!!.remind_date_type.isNullOrEmpty()) {
                    if (getReminderDetailsData.value!!.remind_date_type.equals("relative")) {
                        isEventEdit.value = true

                        if (getReminderDetailsData.value!!.remind_occurrence_type.equals("hour")) {
                            timeUnitList = timeUnitArrayHours
                            LaunchedEffect(getReminderDetailsData.value) {
                                durationTypeSelectedText.value = durationTypeArray[1]
                                timeDurationSelectedIndex.value = 1
                            }
                        }

                        LaunchedEffect(getReminderDetailsData.value) {
                            reminderTimeDuration.value =
                                getReminderDetailsData.value!!.remind_occurrence_type_interval.toString()
                        }
                    }
                }
            }

            val keyboardController = LocalSoftwareKeyboardController.current

            // kotlinx.serialization throws if brandingColorArray is not a JSON array of ColorItem,
            // and that would fail composition. The theme color is then appended with an empty name
            // as the last choice.
            val colorsArrayobj = Json.Default
            val colorsList =
                colorsArrayobj.decodeFromString<ArrayList<ColorItem>>(
                    viewModel.colorUtil!!.brandingColorArray
                )
            colorsList.add(ColorItem("", colorCode))
            val customFont =
                FontFamily(Font(Res.font.fa_regular_400))

            // imePadding keeps the content and the bottom Save bar above the soft keyboard.
            Scaffold(
                modifier = Modifier.fillMaxSize().imePadding(),
                backgroundColor = colorUtil.feedListBGColor.toComposeColor(),
                content = { innerPadding ->
                    val focusManager = LocalFocusManager.current

                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(innerPadding)
                            .background(colorUtil.feedListBGColor.toComposeColor())
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(colorUtil.feedListBGColor.toComposeColor())
                                .verticalScroll(scrollState)
                        ) {

                            // An edit that would go past 256 characters is dropped whole rather
                            // than trimmed, so pasting long text leaves the note unchanged. The
                            // counter shows 256 minus the current length, for example 56 left at
                            // 200 characters.
                            OutlinedTextField(
                                value = shortNote.value,
                                onValueChange = {
                                    if (it.length <= 256) {
                                        shortNote.value = it
                                    }
                                },
                                enabled = !isNotFromEvent,
                                label = { Text(shortnote_str) },
                                placeholder = { Text(enter_note_str) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, end = 16.dp)
                                    .focusable(!isNotFromEvent)
                                    .semantics {
                                        contentDescription = shortnote_str
                                    },
                                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                                maxLines = 2,
                                supportingText = {
                                    Text(
                                        modifier = Modifier.fillMaxWidth(),
                                        text = "${256 - shortNote.value.length} $charleft_str",
                                        textAlign = TextAlign.Start,
                                    )
                                },
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedBorderColor = colorUtil.themeColor.toComposeColor(),
                                    focusedTextColor = colorUtil.textColor.toComposeColor(),
                                    focusedLabelColor = colorUtil.themeColor.toComposeColor(),
                                    cursorColor = colorUtil.themeColor.toComposeColor(),
                                    selectionColors = TextSelectionColors(
                                        handleColor = colorUtil.themeColor.toComposeColor(),
                                        backgroundColor = colorUtil.themeColor
                                            .toComposeColor().copy(alpha = 0.4f)
                                    )
                                ),
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            // The wheel reports each pick through onTimeValueChanged, and minDate
                            // limits it to today only when isEventEdit is off. When no 12-hour
                            // time comes back, a new reminder opens the time picker, the previous
                            // slot string is kept, and startTime falls back to the rounded current
                            // time.
                            AddReminderCalendarWheel(
                                calenderViewModel = viewModel,
                                str_datetime = str_datetime,
                                str_starts = str_starts,
                                isEventEdit = isNotFromEvent,
                                colorCode = colorUtil.themeColor,
                                userLocaleId = colorUtil.userLocale,
                                dateFormat = colorUtil.dateformat,
                                minDate = if (!isEventEdit.value) {
                                    getTodayDateInFormate(
                                        colorUtil.timeformat, colorUtil.timeZone
                                    )
                                } else {
                                    null
                                },
                                onTimeValueChanged = { date, time24, time12 ->
                                    if (time12.isEmpty()) {
                                        //add time if it is not reminder edit
                                        if (!isEditReminder.value) {
                                            openTimePickerDialog.value = true
                                        }
                                    }
                                    eventStartDate.value = date
                                    val formatDate =
                                        formatToUserFormattedDate(date, colorUtil.dateformat)
                                    eventStartDateforUIstr.value = formatDate
                                    selectedStartTimeItem.value =
                                        time12.ifEmpty { selectedStartTimeItem.value }
                                    startTime.value = "${
                                        time24.ifEmpty {
                                            getRoundedTime(colorUtil.timeZone).timeToString(
                                                "HH:mm"
                                            )
                                        }
                                    }:00"
                                },
                                startTime = startTime.value,
                                startStrValue = eventStartDateforUIstr.value,
                                timeformat = colorUtil.timeformat,
                                timeZone = colorUtil.timeZone,
                                maxDate = null,
                                colorUtil.themeColor
                                    .toComposeColor()
                                    .copy(alpha = 0.5f),
                                colorUtil.textColor.toComposeColor(),
                                colorUtil.themeColor.toComposeColor(),
                                if (str_start_date.isEmpty()) "Start Date" else str_start_date,
                                str_starts
                            )

                            // Whenever openTimePickerDialog turns on, this also emits true to
                            // openTimeSheetReminderStateExpose. The done and dismiss callbacks
                            // emit false with tryEmit, because they are not suspend contexts.
                            LaunchedEffect(openTimePickerDialog.value) {
                                if (openTimePickerDialog.value) {
                                    viewModel.openTimeSheetReminderStateExpose.emit(true)
                                }
                            }


                            Spacer(modifier = Modifier.height(16.dp))
                            // Start Time Dropdown
                            StartTimeDropdown(
                                selectedTime = selectedStartTimeItem.value,
                                onOpenTime = { openTimePickerDialog.value = true },
                                selectTime = str_select_time,
                                dropdownDescription = str_starts,
                                textColorCode = colorUtil.textColor.toComposeColor()
                            )
                            Spacer(modifier = Modifier.height(16.dp))

                            // This list is rebuilt from startTime on each recomposition, so
                            // "14:30:00" gives ["14", "30", "00"]. Entries 0 and 1 become the
                            // picker's initial hour and minute, and refresh edits to them last
                            // only until the next rebuild.
                            val eventReminderData = startTime.value.split(":").toMutableList()

                            // onValueChange stores the position of the chosen label in
                            // durationTypeArray (0 for minutes, 1 for hours, -1 for an unknown
                            // label). onUnitChange stores the chosen count. Save sends "hour" only
                            // for index 1 and "minute" otherwise.
                            OccurrenceSelector(
                                items = timeUnitList,
                                selectedItem = reminderTimeDuration.value,
                                units = durationTypeArray,
                                selectedUnit = durationTypeSelectedText.value,
                                onValueChange = { selectedTime ->
                                    timeDurationSelectedIndex.value =
                                        durationTypeArray.indexOf(selectedTime)
                                },
                                onUnitChange = { selectedTime ->
                                    reminderTimeDuration.value = selectedTime
                                },
                                selectTime = str_select_time,
                                beforeStartTime = str_before_start_time,
                                dropdownDescription = str_starts,
                                textColor = Color(colorUtil.textColor.toColorInt()),
                            )
                            if (openTimePickerDialog.value) {
                                openTimePickerDialog.value = false
                                // onDoneClick writes both the display string and the "HH:mm:00"
                                // startTime. onRefreshClick converts the display time to 24-hour
                                // and updates only the local hour/minute list and the display
                                // string, leaving startTime as it was.
                                StartTimePicker(
                                    colorCode = colorUtil.themeColor,
                                    userLocaleID = colorUtil.userLocale,
                                    timeFormat = colorUtil.timeformat,
                                    timeZone = colorUtil.timeZone,
                                    initialHour = eventReminderData[0].toInt(),
                                    initialMinute = eventReminderData[1].toInt(),
                                    onDoneClick = {
                                        openTimePickerDialog.value = false
                                        viewModel.openTimeSheetReminderStateExpose.tryEmit(false)
                                        selectedStartTimeItem.value = it.time12
                                        startTime.value = "${it.time24}:00"
                                    },
                                    onRefreshClick = {
                                        val refreshTime =
                                            convertTo24HourFormat(it, colorUtil.timeformat)
                                        val refreshTimePart = refreshTime.split(":")
                                        eventReminderData[0] = refreshTimePart[0]
                                        eventReminderData[1] = refreshTimePart[1]
                                        selectedStartTimeItem.value = it
                                    },
                                    onDismissClick = {
                                        openTimePickerDialog.value = false
                                        viewModel.openTimeSheetReminderStateExpose.tryEmit(false)
                                    },
                                    startTimeStr = selectedStartTimeItem.value,
                                    startTime = startTime.value,
                                    primaryColor = colorUtil.themeColor
                                        .toComposeColor(),
                                    backgroundColor = colorUtil.backgroundColor
                                        .toComposeColor(),
                                    secondaryTextColor = colorUtil.textColor
                                        .toComposeColor(),
                                    cancelDescription = str_progress_cancel,
                                    focusManager = LocalFocusManager.current,
                                )
                            }

                            Spacer(modifier = Modifier.height(16.dp))
                            // Shows the current selectedEventColor. Tapping hides the keyboard and
                            // opens the color sheet composed further down.
                            EventColorPickerButton(
                                selectColor = str_select_color,
                                colorCode = selectedEventColor.value,
                                onClick = {
                                    keyboardController?.hide()
                                    isColorPickerShown.value = true
                                }
                            )

                            Spacer(modifier = Modifier.height(16.dp))
                            // Tags are stripped from the tooltip template before it is shown as
                            // plain text.
                            Text(
                                text = stripHtmlTagsRegex(reminder_tooltip_text_),
                                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                                color = colorUtil.textColor.toComposeColor(),
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                        // Nothing on this screen sets isRecurring, so it is submitted as false
                        // together with the fixed non-recurring values in the save call.
                        val isRecurring = remember { mutableStateOf(false) }

                        val coroutineScope1 = rememberCoroutineScope()


                        // The sheet is in composition only while the flag is on. Saving stores the
                        // picked color string, and dismissing keeps the previous one.
                        if (isColorPickerShown.value) {
                            CalendarForegroundBottomSheet(
                                onSaveClick = {
                                    isColorPickerShown.value = false
                                    selectedEventColor.value = it
                                },
                                coroutineScope = coroutineScope1,
                                colors = colorsList,
                                selectedColor = Color(selectedEventColor.value.toColorInt()),
                                modalSheetState = rememberModalBottomSheetState(false),
                                onDismiss = {
                                    isColorPickerShown.value = false
                                },
                                userLocaleId = colorUtil.userLocale
                            )
                        }
                        // Aligned to the bottom of the Box, so the Save bar sits over the end of
                        // the scrolling column rather than after it.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter)
                                .background(colorUtil.cardBackgroundColor.toComposeColor())
                                .padding(12.dp, 14.dp)
                        ) {
                            // When enable is off, the button is both disabled and drawn at half
                            // opacity of the theme color.
                            Button(
                                shape = ButtonDefaults.shape,
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = if (enable) {
                                        colorUtil.themeColor.toComposeColor()
                                    } else {
                                        colorUtil.themeColor.toComposeColor().copy(alpha = 0.5f)
                                    }, contentColor = colorUtil.textColor.toComposeColor()
                                ),
                                enabled = enable,
                                onClick = {
                                    focusManager.clearFocus()
                                    keyboardController?.hide()
                                    loadStr.value = false
                                    showProgressAnimation.value = true



                                    if (!isNetworkAvailableState.value) {
                                        // When offline, the save stops here: a toast is shown and
                                        // the progress bar, which was just switched on, is turned
                                        // off again.
                                        colorUtil.showToastMessage(str_no_network_connection)
                                        showProgressAnimation.value = false
                                        return@Button
                                    }

                                    var source_id = if (getReminderDetailsData.value?.original_id != null) {
                                        // The source id and source prefer the fetched reminder's
                                        // values, then colorUtil's, and finally an empty string.
                                        getReminderDetailsData.value?.original_id!!
                                    } else {
                                        viewModel.colorUtil?.originalEventID ?: ""
                                    }
                                    var sourceData = if (getReminderDetailsData.value?.source != null) {
                                        getReminderDetailsData.value?.source!!
                                    } else {
                                        viewModel.colorUtil?.source ?: ""
                                    }
                                    var timeType = "new"
                                    var repeatTypeValue = "never"
                                    var strtimeunit =
                                        if (timeDurationSelectedIndex.value == 1) "hour" else "minute"

                                    viewModel.viewModelScope.launch {
                                        // This is launched on viewModelScope, so the request
                                        // follows the view model's lifetime rather than this
                                        // composition. The date goes out as "MM/DD/YYYY" for both
                                        // the start and the recurrence end. The time is the
                                        // display slot converted to 24-hour. Recurrence is fixed
                                        // off ("1", "never", "never", "1", no weekdays). The lead
                                        // time is the chosen count with "minute" or "hour".
                                        submitReminderRequest(
                                            viewModel,
                                            source_id,
                                            sourceData,
                                            encodeReminderTitle(shortNote.value),
                                            timeType,
                                            formatToCustomDate(
                                                eventStartDate.value, colorUtil.timeZone, "MM/DD/YYYY"
                                            ),
                                            convertTo24HourFormat(
                                                selectedStartTimeItem.value, colorUtil.timeformat
                                            ),
                                            selectedEventColor.value,
                                            isRecurring.value,
                                            "1",
                                            repeatTypeValue,
                                            "never",
                                            "1",
                                            formatToCustomDate(
                                                eventStartDate.value, colorUtil.timeZone, "MM/DD/YYYY"
                                            ),
                                            emptyList(),
                                            "",
                                            reminderTimeDuration.value,
                                            strtimeunit,
                                            showProgressAnimation = showProgressAnimation,
                                            colorUtil.reminderID,
                                            str_reminder_update_message,
                                            str_reminder_create_message
                                        )
                                    }
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(40.dp),
                                content = {
                                    Text(
                                        str_save_button,
                                        modifier = Modifier,
                                        color = Color.White,
                                        fontSize = 14.sp
                                    )
                                }
                            )

                        }
                        // Drawn at the top of the Box while a save is pending.
                        // submitReminderRequest turns it off on an error or on a success message.
                        if (showProgressAnimation.value) {
                            LinearProgressIndicator(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(4.dp),
                                color = colorUtil.themeColor.toComposeColor()
                            )
                        }
                    }

                    if (successLoading.value) ShowSuccessAnimation(loadStr, colorUtil)
                }
            )
        }
    }
}

/**
 * Placeholder shown while reminder details load. It has a 50dp bar, a 100dp block, then two 50dp
 * bars with 16dp gaps, roughly following the note field, the date/time wheel and the dropdowns of
 * the real form.
 */
@Composable
fun ShimmerReminderForm() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Shortnote TextField Shimmer
        Spacer(modifier = Modifier.height(8.dp))
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))

        // Datetime/Starttime Row Shimmer
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
        )
        repeat(2) {
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

    }
}
