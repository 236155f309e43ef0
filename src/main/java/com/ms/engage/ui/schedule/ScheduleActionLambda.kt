/*
 * Runs one of nine click or launch actions chosen by variant, using two untyped captured values
 * that each branch casts to the types it needs. Whoever creates it must pair variant with values
 * of matching types, or the casts throw ClassCastException when invoke runs. Variants 0 and 1
 * start coroutines in the given scope, and 2 and the fallback forward to a captured callback.
 * Variants 3 and 7 start other screens, 4 submits attendance through a view model, 5 navigates
 * back and 6 writes a formatted timestamp into Compose state.
 */
package com.ms.engage.ui.schedule

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.kizitonwose.calendar.core.WeekDay
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.MAColleaguesCache
import com.ms.engage.Engage
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.MAComposeScreen
import com.ms.engage.ui.schedule.viewmodel.AddAttendanceViewModel
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.Utility
import com.ms.dorbero.model.AddAttendanceModel
import com.ms.dorbero.model.CoWorker
import com.ms.dorbero.model.ShiftDetailsModel
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click and launch actions of the schedule screens; [variant] selects the action, which
 * works on [capturedVar0] and [capturedVar1].
 */
class ScheduleActionLambda(
    @JvmField val variant: Int,
    @JvmField val capturedVar0: Any?,
    @JvmField val capturedVar1: Any?,
) : Function0<Unit> {

    override fun invoke() {
        when (variant) {
            0 -> {
                // launch only schedules the work, so invoke returns without waiting for
                // showHeaderAction to finish.
                val scope = capturedVar0 as CoroutineScope
                val bottomSheetState = capturedVar1 as Function0<Unit>
                scope.launch {
                    showHeaderAction(bottomSheetState)
                }
            }
            1 -> {
                val scope = capturedVar0 as CoroutineScope
                val showBottomSheet = capturedVar1 as MutableState<Boolean>
                scope.launch {
                    showAddMyAvailabilityAction(showBottomSheet)
                }
            }
            2 -> (capturedVar0 as Function2<Boolean, CoWorker, Unit>).invoke(
                false,
                capturedVar1 as CoWorker,
            )
            3 -> {
                val context = capturedVar0 as Context
                val data = capturedVar1 as ShiftDetailsModel
                val intent = Intent(context, MAComposeScreen::class.java)
                // The colleague is looked up by the shift's user id as a string. conv_id is added
                // only when that colleague is cached and has a non-empty conversation id, while
                // colleague_felix_id and FROM_NOTIFICATION are always set.
                val colleague = MAColleaguesCache.getColleague(data.userId.toString())
                if (colleague != null) {
                    val conversationId = colleague.conversationId
                    if (conversationId != null && conversationId.length != 0) {
                        intent.putExtra("conv_id", colleague.conversationId)
                    }
                }
                intent.putExtra("colleague_felix_id", data.userId.toString())
                intent.putExtra("FROM_NOTIFICATION", false)
                // Only a ScheduleActivity context gets isActivityPerformed set; any other context
                // still starts the chat screen.
                if (context is ScheduleActivity) {
                    context.isActivityPerformed = true
                }
                context.startActivity(intent)
            }
            4 -> {
                val activity = capturedVar0 as CreateAttendanceActivity
                val viewModel = capturedVar1 as AddAttendanceViewModel
                // Without a network connection nothing is sent.
                if (Utility.isNetworkAvailable(activity)) {
                    viewModel.addAttendance(
                        AddAttendanceModel(
                            attendanceType.value as String,
                            attendanceNote.value as String,
                            if ((checkInTime.value as CharSequence).length == 0) {
                                0L
                            } else {
                                removeLastNDigits(
                                    TimeUtility.convertDateToEpochTimeUserTimeFormat(
                                        checkInTime.value as String,
                                        (attendanceDateMillis.value as Number).toLong(),
                                        userTimeFormat,
                                    ),
                                    3L,
                                )
                            },
                            if ((checkOutTime.value as CharSequence).length != 0) {
                                removeLastNDigits(
                                    TimeUtility.convertDateToEpochTimeUserTimeFormat(
                                        checkOutTime.value as String,
                                        (attendanceDateMillis.value as Number).toLong(),
                                        userTimeFormat,
                                    ),
                                    3L,
                                )
                            } else {
                                0L
                            },
                            removeLastNDigits((attendanceDateMillis.value as Number).toLong(), 3L),
                            "",
                        )
                    )
                }
            }
            5 -> {
                val navController: NavController = capturedVar0 as NavHostController
                val closeActivity = capturedVar1 as Function0<Unit>
                // popBackStack returns false when there is nothing left to pop, so back closes the
                // activity only from the start destination.
                if (!navController.popBackStack()) {
                    closeActivity.invoke()
                }
            }
            6 -> {
                val value = capturedVar0 as String
                val editedDate = capturedVar1 as MutableState<String>
                // The string "0" leaves editedDate unchanged.
                if (value != "0") {
                    // Values with 10 digits are in seconds
                    val millis = if (value.length == 10) {
                        // For example "1234567890" becomes "1234567890000", while a 13-digit value
                        // is used as is. Other lengths also pass through unchanged, and text that
                        // is not a number makes parseLong throw.
                        value.plus("000")
                    } else {
                        value
                    }
                    // The pattern joins the app's date and time formats with a space and uses the
                    // user's language locale and the app's time zone. The zone's display name is
                    // then appended before the whole string is camel-cased.
                    val dateFormat = SimpleDateFormat(
                        Engage.dateFormat + " " + Engage.timeFormat,
                        Utility.getLocaleFromUserLanguage(Cache.userLocale),
                    )
                    dateFormat.timeZone = TimeUtility.getTimeZoneObject()
                    val formattedDate = dateFormat.format(java.lang.Long.parseLong(millis))
                    val timeZoneName = TimeUtility.getTimeZoneObjectDisplayName()
                    editedDate.value = Utility.toCamelCase("$formattedDate $timeZoneName")
                }
            }
            7 -> {
                val context = capturedVar0 as Context
                val launcher = capturedVar1 as ManagedActivityResultLauncher<Intent, *>
                val intent = Intent(context, CreateAttendanceActivity::class.java)
                (context as BaseActivity).isActivityPerformed = true
                launcher.launch(intent)
            }
            else -> (capturedVar0 as Function1<WeekDay, Unit>).invoke(capturedVar1 as WeekDay)
        }
    }
}
