/*
 * Drives a multi-step attendance request through a NavHost, while the form's values sit in
 * top-level Compose states that every step reads and writes. The view model holds the loaded
 * configuration and publishes the loading and submitting states that the steps collect. The
 * confirm step gets the chosen names, and the submitted step gets the server's message, appended
 * to their routes. Those states are cleared when the screen opens and again when the submitted
 * page appears, and requiredFields links the Next check to the markers under the field titles.
 */
package com.ms.engage.ui.schedule

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import coil3.compose.AsyncImage
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.ui.reward.AttendanceDialogAction
import com.ms.engage.ui.schedule.viewmodel.AddAttendanceState
import com.ms.engage.ui.schedule.viewmodel.AddAttendanceViewModel
import com.ms.engage.ui.schedule.viewmodel.ConfirmAddAttendanceState
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.TranslationModel
import com.ms.dorbero.model.AttendanceReason
import com.ms.dorbero.model.AttendanceType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/*
 * The add-attendance flow: the form (type, reason, date and, for a timed type, check-in and
 * check-out), an optional notes page with the disclaimer, the confirmation and the submitted
 * page. The form's values live in the states below so every step of the flow reads the same ones.
 */

/** Id of the chosen attendance type. */
val attendanceType: MutableState<String> = mutableStateOf("")

/** Id of the chosen attendance reason. */
val attendanceNote: MutableState<String> = mutableStateOf("")

/** Day of the attendance, as milliseconds at the day's start in the account's time zone. */
val attendanceDateMillis: MutableState<Long> = mutableStateOf(0L)

/** Check-in and check-out times as typed by the pickers, in [userTimeFormat]. */
val checkInTime: MutableState<String> = mutableStateOf("")
val checkOutTime: MutableState<String> = mutableStateOf("")

/** The last type and reason chosen, kept while the user moves between the steps. */
val cacheOptionTypeId: MutableState<String> = mutableStateOf("")
val cacheOptionReasonId: MutableState<String> = mutableStateOf("")

/**
 * Where the check-in picker opens, as milliseconds of the last picked check-in; 0 (set again
 * when another type is chosen) opens it at the current time.
 */
val startTime: MutableState<Long> = mutableStateOf(0L)

/** Image of the chosen reason, shown on the confirmation. */
val imageUrlState: MutableState<String> = mutableStateOf("")

/** The form fields the last Next found empty ("type", "reason", "date", "from", "to"). */
val requiredFields: SnapshotStateList<String> = mutableStateListOf()

/** The pattern of the check-in and check-out texts. */
val userTimeFormat: String
    get() = Engage.timeFormat

/** [value] without its last [count] digits: 1700000000123 and 3 give 1700000000. */
fun removeLastNDigits(value: Long, count: Long): Long {
    // The value is divided by 10 once per digit; a count of 0 or less gives the value back, and a
    // count above the number of digits gives 0 (123 and 5 give 0).
    var result = value
    for (i in 0 until count) result /= 10
    return result
}

/**
 * Whether every required field of the form is filled; the missing ones are written into
 * [required] (cleared first) so the form can mark them. Times are needed only for a timed type.
 */
fun checkMandatoy(
    typeId: String?,
    reasonId: String?,
    dateMillis: Long,
    fromTime: String?,
    toTime: String?,
    isTimeRequired: Boolean,
    required: SnapshotStateList<String>,
): Boolean {
    // The list is rebuilt on every call, so a field filled since the last Next loses its marker.
    required.clear()
    if (typeId.isNullOrEmpty()) required.add("type")
    if (reasonId.isNullOrEmpty()) required.add("reason")
    // A date of 0 counts as not picked; the form states start at 0 and are reset to 0.
    if (dateMillis <= 0L) required.add("date")
    // Example: a timed type with no date and no check-out gives ["date", "to"], so the method
    // returns false.
    if (isTimeRequired) {
        if (fromTime.isNullOrEmpty()) required.add("from")
        if (toTime.isNullOrEmpty()) required.add("to")
    }
    // True only when no key was added.
    return required.isEmpty()
}

/**
 * Clears every shared form value and the cached choices, because these top-level states outlive
 * the screen and would otherwise carry into the next request.
 */
private fun resetAttendanceForm() {
    attendanceType.value = ""
    attendanceNote.value = ""
    attendanceDateMillis.value = 0L
    checkInTime.value = ""
    checkOutTime.value = ""
    startTime.value = 0L
    cacheOptionTypeId.value = ""
    cacheOptionReasonId.value = ""
    imageUrlState.value = ""
    requiredFields.clear()
}

/**
 * Formats in the account's time zone, the same zone the date picker uses, so the shown day is the
 * one that was picked.
 */
private fun formatAttendanceDate(millis: Long): String {
    val format = SimpleDateFormat(Engage.dateFormat, Locale.ENGLISH)
    format.timeZone = TimeUtility.getTimeZoneObject()
    return format.format(millis)
}

/**
 * The attendance screen: the steps of [AttendanceNavList]. [onBack] leaves the screen from the
 * first step (a later step goes back one step), [onClose] closes it when the request is done.
 */
@Composable
fun ShowAddAttendance(activity: CreateAttendanceActivity, onBack: () -> Unit, onClose: () -> Unit) {
    val navController = rememberNavController()
    val viewModel: AddAttendanceViewModel = viewModel()
    // True while the form step is shown; the destination listener keeps it current.
    val atFirstStep = remember { mutableStateOf(true) }

    // Keyed on the controller, so the form is reset and the listener added once per screen, and
    // the listener is removed when the screen leaves composition.
    DisposableEffect(navController) {
        resetAttendanceForm()
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            val first = destination.route == AttendanceNavList.AttendanceTypeList.route
            atFirstStep.value = first
            // The activity shows its cross only on the form step and removes it on the later
            // steps.
            if (first) activity.showCross() else activity.removeCross()
        }
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }
    // System back is handled here only after the first step; on the form step it is left to the
    // activity.
    BackHandler(enabled = !atFirstStep.value, onBack = ScheduleActionLambda(5, navController, onBack))

    NavHost(navController = navController, startDestination = AttendanceNavList.AttendanceTypeList.route) {
        composable(AttendanceNavList.AttendanceTypeList.route) {
            AttendanceTypeList(navController, viewModel, activity)
        }
        composable(AttendanceNavList.AttendanceDetailsNotes.route) {
            AttendanceDetailsNotes(navController, viewModel)
        }
        // The argument sits right after the route text with no separator, so a navigate call must
        // append its value to this same route string.
        composable(AttendanceNavList.AttendanceConfirmScreen.route + "{selectedTypeReason}") { entry ->
            AttendanceConfirmDetails(
                navController,
                entry.arguments?.getString("selectedTypeReason")!!,
                onBack,
                viewModel,
                activity,
            )
        }
        // A missing message argument shows as empty text rather than failing.
        composable(AttendanceNavList.AttendanceSubmittedScreen.route + "{confirmMessage}") { entry ->
            AttendanceSubmittedDetails(
                entry.arguments?.getString("confirmMessage") ?: "",
                onClose,
                viewModel.showTranslatedText,
                viewModel,
            )
        }
    }
}

/** The first step: loads the attendance configuration and shows the form once it is there. */
@Composable
fun AttendanceTypeList(navController: NavHostController, viewModel: AddAttendanceViewModel, activity: CreateAttendanceActivity) {
    // Runs once each time the step enters composition; a configuration already held by the view
    // model is republished as ShowData without a new request, for instance when coming back from
    // the notes page.
    LaunchedEffect(Unit) {
        if (viewModel.mAttendanceConfig == null) viewModel.getAttendanceConfigData(activity)
        else viewModel._state.value = AddAttendanceState.ShowData(viewModel.mAttendanceConfig!!)
    }
    val state by viewModel.stateExpose.collectAsState()
    when (val current = state) {
        is AddAttendanceState.Process -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = colorResource(R.color.theme_color))
        }
        is AddAttendanceState.Failed -> AttendanceMessage(current.msg) { viewModel.getAttendanceConfigData(activity) }
        AddAttendanceState.Empty -> AttendanceMessage(stringResource(R.string.str_no_data_found), null)
        is AddAttendanceState.ShowData ->
            AddAttendanceContent(current.model.attendance_label ?: "", navController, viewModel, activity)
    }
}

@Composable
private fun AttendanceMessage(message: String, onRetry: (() -> Unit)?) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(message, fontSize = 16.sp, color = colorResource(R.color.black_dark))
        if (onRetry != null) {
            TextButton(onClick = onRetry) { Text(stringResource(R.string.str_retry)) }
        }
    }
}

/**
 * The form: the configuration's label, the types and reasons to choose from, the date and, for
 * a timed type, the check-in and check-out times; Next checks the form and goes to the
 * confirmation.
 */
@Composable
fun AddAttendanceContent(label: String, navController: NavHostController, viewModel: AddAttendanceViewModel, activity: CreateAttendanceActivity) {
    val config = viewModel.mAttendanceConfig
    val editable = remember { mutableStateOf(true) }
    // An empty selection takes the cached id, so a choice kept in the cache is restored on the
    // form.
    if (attendanceType.value.isEmpty() && cacheOptionTypeId.value.isNotEmpty()) attendanceType.value = cacheOptionTypeId.value
    if (attendanceNote.value.isEmpty() && cacheOptionReasonId.value.isNotEmpty()) attendanceNote.value = cacheOptionReasonId.value
    // The type is matched by its id as text; a null configuration or an id that matches none gives
    // no type, so the time fields are hidden.
    val selectedType = config?.attendance_type?.firstOrNull { it.id.toString() == attendanceType.value }
    // A new holder is built on each composition with the type's current flag and is handed to the
    // Next action.
    val isTimeRequired = Ref.BooleanRef().apply { element = selectedType?.isTimeRequired == true }

    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        if (label.isNotEmpty()) {
            TranslatableText(label, viewModel.showTranslatedText.value, activity)
            Spacer(Modifier.padding(top = 8.dp))
        }
        FieldTitle(stringResource(R.string.str_attendance_type), "type")
        AttendanceTypeListContent(config, attendanceType, editable, activity).invoke()
        FieldTitle(stringResource(R.string.str_attendance_reason), "reason")
        AttendanceReasonListContent(config, attendanceNote, editable, activity).invoke()

        FieldTitle(stringResource(R.string.str_date), "date")
        PickerField(if (attendanceDateMillis.value > 0L) formatAttendanceDate(attendanceDateMillis.value) else "") {
            // The picker opens on the picked day, or on today in the account's time zone when none
            // is picked.
            val calendar = Calendar.getInstance(TimeUtility.getTimeZoneObject())
            if (attendanceDateMillis.value > 0L) calendar.timeInMillis = attendanceDateMillis.value
            DatePickerDialog(activity, { _, year, month, day ->
                val picked = Calendar.getInstance(TimeUtility.getTimeZoneObject())
                // clear() zeroes the time fields, so the stored value is the start of the picked
                // day in that zone; the picker's month is zero-based, as Calendar.set expects.
                picked.clear()
                picked.set(year, month, day)
                attendanceDateMillis.value = picked.timeInMillis
                // Drops the date's mandatory marker as soon as a day is picked, without waiting
                // for the next Next.
                requiredFields.remove("date")
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }

        // The check-in and check-out fields exist only while the chosen type needs times.
        if (isTimeRequired.element) {
            FieldTitle(stringResource(R.string.str_from), "from")
            PickerField(checkInTime.value) { pickTime(activity, checkInTime, "from") }
            FieldTitle(stringResource(R.string.str_to), "to")
            PickerField(checkOutTime.value) { pickTime(activity, checkOutTime, "to") }
        }

        // The link to the notes page appears only when the configuration has disclaimer text.
        if (!config?.desclaimer_text.isNullOrEmpty()) {
            Text(
                text = stringResource(R.string.str_disclaimer),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable { navController.navigate(AttendanceNavList.AttendanceDetailsNotes.route) },
                color = colorResource(R.color.theme_color),
                fontSize = 14.sp,
            )
        }

        Button(
            onClick = AttendanceDialogAction(
                attendanceType, attendanceNote, attendanceDateMillis, checkInTime, checkOutTime,
                isTimeRequired, config, navController,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
        ) {
            Text(stringResource(R.string.str_next))
        }
    }
}

private fun pickTime(context: Context, target: MutableState<String>, field: String) {
    val calendar = Calendar.getInstance(TimeUtility.getTimeZoneObject())
    // Only the check-in picker reopens at the last picked check-in; the check-out picker always
    // opens at the current time.
    if (field == "from" && startTime.value > 0L) calendar.timeInMillis = startTime.value
    TimePickerDialog(context, { _, hour, minute ->
        val picked = Calendar.getInstance(TimeUtility.getTimeZoneObject())
        // Only the hour and minute are set, so the stored check-in milliseconds fall on the day
        // the time was picked.
        picked.set(Calendar.HOUR_OF_DAY, hour)
        picked.set(Calendar.MINUTE, minute)
        if (field == "from") startTime.value = picked.timeInMillis
        // The text uses the account's time pattern and zone; the dialog itself always shows a
        // 12-hour clock.
        val format = SimpleDateFormat(userTimeFormat, Locale.ENGLISH)
        format.timeZone = TimeUtility.getTimeZoneObject()
        target.value = format.format(picked.time)
        // The field key ("from" or "to") matches the key checkMandatoy adds, so the marker clears
        // when a time is picked.
        requiredFields.remove(field)
    }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show()
}

@Composable
private fun FieldTitle(title: String, field: String) {
    Row(Modifier.padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = colorResource(R.color.black_dark))
        // The asterisk is always shown; the red message below depends on the last check.
        Text(" *", fontSize = 15.sp, color = colorResource(R.color.red))
    }
    // The key must match a key checkMandatoy uses, or the message never shows.
    if (requiredFields.contains(field)) {
        Text(stringResource(R.string.str_mandatory_field), fontSize = 12.sp, color = colorResource(R.color.red))
    }
}

@Composable
private fun PickerField(value: String, onClick: () -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 10.dp)
    ) {
        // An empty value shows as "--" so the field still has something to tap.
        Text(value.ifEmpty { "--" }, fontSize = 15.sp, color = colorResource(R.color.black_dark))
        Divider(Modifier.padding(top = 6.dp))
    }
}

/** The label with a "See translation" link when its language is not the user's. */
@Composable
private fun TranslatableText(text: String, canTranslate: Boolean, context: Context) {
    // Both states are keyed on the text, so new text starts again in its original form with the
    // link.
    val shown = remember(text) { mutableStateOf<CharSequence>(text) }
    val link = remember(text) { mutableStateOf<String?>(context.getString(R.string.str_see_translation)) }
    Text(shown.value.toString(), fontSize = 15.sp, color = colorResource(R.color.black_dark))
    if (canTranslate) {
        Text(
            text = link.value ?: "",
            modifier = Modifier.clickable {
                // While the original is shown, a tap asks for a translation, and the callback gets
                // both states so it can replace the text and the link.
                if (shown.value.toString() == text) {
                    TranslationUtility.getTranslationText(
                        TranslationModel(text, context, text, "", TranslationResultCallback(shown, link, context))
                    )
                } else {
                    // Otherwise the tap goes back to the original text and its link.
                    shown.value = text
                    link.value = context.getString(R.string.str_see_translation)
                }
            },
            color = colorResource(R.color.theme_color),
            fontSize = 13.sp,
        )
    }
}

/** The configuration's notes: its disclaimer and its label, with a way back to the form. */
@Composable
fun AttendanceDetailsNotes(navController: NavHostController, viewModel: AddAttendanceViewModel) {
    val config = viewModel.mAttendanceConfig
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        Text(stringResource(R.string.str_disclaimer), fontSize = 17.sp, fontWeight = FontWeight.SemiBold, color = colorResource(R.color.black_dark))
        Text(
            config?.desclaimer_text ?: "",
            modifier = Modifier.padding(top = 8.dp),
            fontSize = 15.sp,
            color = colorResource(R.color.black_dark),
        )
        if (!config?.manager_label.isNullOrEmpty()) {
            Text(config?.manager_label ?: "", modifier = Modifier.padding(top = 8.dp), fontSize = 14.sp, color = colorResource(R.color.black_dark))
        }
        // Popping returns to the form; the form's values are top-level states, so nothing typed is
        // lost.
        Button(onClick = { navController.popBackStack() }, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
            Text(stringResource(R.string.ok))
        }
    }
}

/**
 * The confirmation: [selectedTypeReason] is the chosen type's and reason's names ("type||reason",
 * each URL-encoded), shown with the date and times; Submit sends the request, Cancel leaves by
 * [callBackToApprovals]. A stored request moves on to the submitted page.
 */
@Composable
fun AttendanceConfirmDetails(
    navController: NavHostController,
    selectedTypeReason: String,
    callBackToApprovals: () -> Unit,
    viewModel: AddAttendanceViewModel,
    activity: CreateAttendanceActivity,
) {
    // A value without "||" leaves the reason empty, and an empty value leaves both names empty.
    val parts = selectedTypeReason.split("||")
    val typeName = parts.getOrElse(0) { "" }
    val reasonName = parts.getOrElse(1) { "" }
    val confirmState by viewModel.confirmStateExpose.collectAsState()

    // Keyed on the confirm state, so it runs each time the submit state changes.
    LaunchedEffect(confirmState) {
        when (val current = confirmState) {
            is ConfirmAddAttendanceState.ShowData -> {
                // The state is set back to Empty before navigating, so coming back or composing
                // again does not navigate a second time.
                viewModel._confirmState.value = ConfirmAddAttendanceState.Empty()
                // The submitted page gets the reminder, or the reference number when the reminder
                // is empty.
                val message = current.reminder.ifEmpty { current.refNumber }
                navController.navigate(AttendanceNavList.AttendanceSubmittedScreen.route + Uri.encode(message)) {
                    // Removing every step up to and including the form means back from the
                    // submitted page does not return to the form.
                    popUpTo(AttendanceNavList.AttendanceTypeList.route) { inclusive = true }
                }
                // A snapshot state, so the submitted page shows the number even though it is set
                // after the navigate call.
                lastReferenceNumber.value = current.refNumber
            }
            is ConfirmAddAttendanceState.Failed -> {
                Toast.makeText(activity, current.msg, Toast.LENGTH_LONG).show()
                // Resetting after the toast keeps the same failure from showing it again.
                viewModel._confirmState.value = ConfirmAddAttendanceState.Empty()
            }
            else -> Unit
        }
    }

    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        ConfirmRow(stringResource(R.string.str_attendance_type), typeName)
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (imageUrlState.value.isNotEmpty()) {
                AsyncImage(
                    model = imageUrlState.value,
                    contentDescription = reasonName,
                    modifier = Modifier.size(32.dp).clip(CircleShape),
                )
                Spacer(Modifier.width(8.dp))
            }
            ConfirmRow(stringResource(R.string.str_attendance_reason), reasonName)
        }
        ConfirmRow(stringResource(R.string.str_date), formatAttendanceDate(attendanceDateMillis.value))
        // Each time row appears only when that time has text.
        if (checkInTime.value.isNotEmpty()) ConfirmRow(stringResource(R.string.str_from), checkInTime.value)
        if (checkOutTime.value.isNotEmpty()) ConfirmRow(stringResource(R.string.str_to), checkOutTime.value)

        // While the request runs, the buttons give way to a spinner, so Submit cannot be pressed
        // again.
        if (confirmState is ConfirmAddAttendanceState.Process) {
            Box(Modifier.fillMaxWidth().padding(top = 24.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = colorResource(R.color.theme_color))
            }
        } else {
            Row(Modifier.fillMaxWidth().padding(top = 24.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Cancel calls the screen's onBack directly instead of going back one step.
                OutlinedButton(onClick = callBackToApprovals, modifier = Modifier.weight(1f)) {
                    Text(stringResource(R.string.str_cancel))
                }
                Button(onClick = ScheduleActionLambda(4, activity, viewModel), modifier = Modifier.weight(1f)) {
                    Text(stringResource(R.string.str_submit))
                }
            }
        }
    }
}

/** Reference number of the request stored last, shown on the submitted page. */
private val lastReferenceNumber: MutableState<String> = mutableStateOf("")

@Composable
private fun ConfirmRow(title: String, value: String) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(title, fontSize = 13.sp, color = colorResource(R.color.grey))
        Text(value, fontSize = 15.sp, color = colorResource(R.color.black_dark))
    }
}

/**
 * The submitted page: the server's [message] (its reminder, else the reference number), with a
 * translation link when the configuration's language is not the user's, and Done ([onDone]).
 */
@Composable
fun AttendanceSubmittedDetails(
    message: String,
    onDone: () -> Unit,
    showTranslatedText: MutableState<Boolean>,
    viewModel: AddAttendanceViewModel,
) {
    val context = androidx.compose.ui.platform.LocalContext.current
    // Clears the form on arrival; the earlier steps have been removed, so none of them reads it
    // again.
    LaunchedEffect(Unit) { resetAttendanceForm() }
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.str_attendance_submitted), fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = colorResource(R.color.black_dark))
        if (lastReferenceNumber.value.isNotEmpty()) {
            Text(
                stringResource(R.string.str_reference_number) + ": " + lastReferenceNumber.value,
                modifier = Modifier.padding(top = 8.dp),
                fontSize = 15.sp,
                color = colorResource(R.color.black_dark),
            )
        }
        val decoded = message
        // When the server gave no reminder, the message equals the reference number already shown
        // above, so it is not shown twice.
        if (decoded.isNotEmpty() && decoded != lastReferenceNumber.value) {
            Box(Modifier.padding(top = 12.dp)) {
                Column { TranslatableText(decoded, showTranslatedText.value, context) }
            }
        }
        // The configuration's module label is shown only when it has text.
        val label = viewModel.mAttendanceConfig?.attendance_module_label
        if (!label.isNullOrEmpty()) {
            Text(label, modifier = Modifier.padding(top = 8.dp), fontSize = 13.sp, color = colorResource(R.color.grey))
        }
        Button(onClick = onDone, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
            Text(stringResource(R.string.str_done))
        }
    }
}

/** One attendance type to choose; a choice is kept in [cacheOptionId] too and resets [startTime]. */
@Composable
fun AttendanceTypeOptionItem(
    optionModel: AttendanceType,
    selectedOptionId: MutableState<String>,
    cacheOptionId: MutableState<String>,
    isEditable: Boolean,
    mAttendanceActivity: Context,
) {
    // The String states are cast to MutableState<Any?> for OptionSelectAction; type arguments are
    // erased at run time, so the cast does not check them.
    @Suppress("UNCHECKED_CAST")
    val choose = OptionSelectAction(selectedOptionId as MutableState<Any?>, optionModel, cacheOptionId as MutableState<Any?>, 2)
    OptionRow(optionModel.id.toString(), optionModel.name ?: "", optionModel.description, selectedOptionId, isEditable, "type", choose)
}

/** One attendance reason to choose; a choice is kept in [cacheOptionId] too. */
@Composable
fun AttendanceReasonOptionItem(
    optionModel: AttendanceReason,
    selectedOptionId: MutableState<String>,
    cacheOptionId: MutableState<String>,
    isEditable: Boolean,
    mAttendanceActivity: Context,
) {
    @Suppress("UNCHECKED_CAST")
    val choose = OptionSelectAction(selectedOptionId as MutableState<Any?>, optionModel, cacheOptionId as MutableState<Any?>, 1)
    // Reasons have no description line.
    OptionRow(optionModel.id.toString(), optionModel.name, null, selectedOptionId, isEditable, "reason", choose)
}

@Composable
private fun OptionRow(
    id: String,
    name: String,
    description: String?,
    selectedOptionId: MutableState<String>,
    isEditable: Boolean,
    field: String,
    choose: OptionSelectAction,
) {
    // A shared handler for the row and its radio button; it does nothing when the row is not
    // editable, and a choice clears the field's mandatory marker.
    val select = {
        if (isEditable) {
            choose()
            requiredFields.remove(field)
        }
    }
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(enabled = isEditable, onClick = select)
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The button is checked when the chosen id equals this option's id as text.
        RadioButton(selected = selectedOptionId.value == id, onClick = select, enabled = isEditable)
        Column {
            Text(name, fontSize = 15.sp, color = colorResource(R.color.black_dark))
            if (!description.isNullOrEmpty()) {
                Text(description, fontSize = 12.sp, color = colorResource(R.color.grey))
            }
        }
    }
}
