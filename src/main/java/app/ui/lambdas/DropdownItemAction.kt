/*
 * Runs one of several UI actions picked by an integer code, casting its four untyped arguments to
 * whatever that code expects. Codes 0 and 1 build and return calendar states. Every other code
 * acts only through side effects on view models, Compose states, activities or the static
 * ShareCache, and returns Unit. Arguments must be passed in the order and types each branch casts
 * to, or a ClassCastException is thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambdas

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.kizitonwose.calendar.compose.heatmapcalendar.HeatMapCalendarState
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import java.time.YearMonth
import com.ms.engage.ui.assistant.AssistantActivity
import com.ms.engage.ui.assistant.AssistantList
import com.ms.engage.ui.dashboard.viewmodels.GovernanceItem
import com.ms.engage.ui.oktaAuth.THForgotPassConnectingURLVM
import com.ms.engage.ui.oktaAuth.THForgotPasswordEmailUIVM
import com.ms.engage.ui.oktaAuth.THForgotPasswordOTPUIVM
import com.ms.engage.widget.LinkifyWithMangoApps
import com.ms.engage.widget.MAToast
import com.ms.dorbero.CustomScheduleRepo
import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.ui.schedule.viewmodel.CustomActualHoursViewModel
import com.ms.dorbero.ui.schedule.viewmodel.CustomScheduleViewModel
import java.time.DayOfWeek
import java.time.LocalDate

class DropdownItemAction(
    private val action: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        var result: Any? = Unit
        // Codes not matched below, including negative ones, fall to the else branch and are
        // handled as a schedule week selection.
        when (action) {
            // Built from three YearMonth values and a first DayOfWeek, with null for the final
            // argument; both calendar branches replace the Unit default with the new state.
            0 -> result = HeatMapCalendarState(
                first as YearMonth,
                second as YearMonth,
                third as YearMonth,
                fourth as DayOfWeek,
                null,
            )

            1 -> result = WeekCalendarState(
                first as LocalDate,
                second as LocalDate,
                third as LocalDate,
                fourth as DayOfWeek,
                null,
            )

            2 -> {
                // The assistant screen closes if the first state holds non-empty text or the
                // second flag is true; otherwise it tries to return to the assistant list.
                if (((first as MutableState<*>).value as String).isNotEmpty() || (second as MutableState<*>).value as Boolean) {
                    (third as AssistantActivity).apply {
                        isActivityPerformed = true
                        finish()
                    }
                } else {
                    // Any exception from navigation falls back to finishing the activity, just as
                    // the first branch does.
                    try {
                        (fourth as NavHostController).navigate(AssistantList)
                    } catch (exception: Exception) {
                        (third as AssistantActivity).apply {
                            isActivityPerformed = true
                            finish()
                        }
                    }
                }
            }

            3 -> {
                val governanceItem = first as GovernanceItem
                // Status is lowercased before comparing, so "Verified" or "DUE FOR ARCHIVAL" both
                // open the item's link through the link handler.
                if (governanceItem.status.lowercase() == "verified"||governanceItem.status.lowercase() == "due for archival") {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(governanceItem.mLink))
                    LinkifyWithMangoApps((second as Context), intent).handleLinkifyText()
                } else {
                    (third as MutableState<Boolean>).value = !third.value
                    (fourth as MutableState<GovernanceItem>).value = governanceItem
                }
            }

            4 -> {
                // An empty username only produces a message; otherwise the progress flag is set
                // before the request so the UI shows progress while it runs.
                if ((first as String).isEmpty()) {
                    MAToast.makeText((second as Context), "Please wait...", Toast.LENGTH_SHORT)
                } else {
                    (third as THForgotPasswordEmailUIVM).showProgressBar.value = true
                    third.sendUsername(first, (fourth as MutableState<String>).value)
                }
            }

            5 -> {
                // The code is resent only when one has been entered, using the URL held by the
                // connecting view model.
                if ((first as MutableState<String>).value.isNotEmpty()) {
                    (second as THForgotPasswordOTPUIVM).showProgressBar.value = true
                    second.resendVerifyOTP(
                        (third as THForgotPassConnectingURLVM).connectedURL.value,
                        first.value
                    )
                } else {
                    Toast.makeText((fourth as Context), "Enter code", Toast.LENGTH_SHORT).show()
                }
            }

            6 -> {
                if ((first as String).isNotEmpty()) {
                    // Takes the two characters before the last one and needs at least three
                    // characters, e.g. "Week 12)" (length 8) gives substring(5, 7) = "12", while
                    // "Week 5)" gives " 5", which trim reduces to "5".
                    val substring = first.substring(first.length - 3, first.length - 1)
                    val selectedScheduleNumber=substring.trim()
                    (second as MutableState<Boolean>).value = false
                    (third as CustomActualHoursViewModel).getCustomActualHoursList(
                        fourth as CustomScheduleRepo,
                        selectedScheduleNumber,
                        false
                    )
                    // The week number and full text are cached only after the fetch is started, so
                    // the cache always pairs the text with the number parsed from it.
                    ShareCache.selectedActualHoursWeekNumber=selectedScheduleNumber
                    ShareCache.selectedActualHoursWeekText=first
                }
            }

            else -> {
                // Same parsing as code 6 but with no empty check, so the text must have at least
                // three characters here.
                val substring = (first as String).substring(
                    first.length - 3,
                    first.length - 1
                )
                val selectedScheduleNumber=substring.trim()
                (second as MutableState<Boolean>).value = false
                (third as CustomScheduleViewModel).getCustomScheduleList(
                    fourth as CustomScheduleRepo,
                    selectedScheduleNumber,
                    false
                )
                // Writes the schedule cache fields, whereas code 6 writes the separate
                // actual-hours fields.
                ShareCache.selectedScheduleWeekText=first
                ShareCache.selectedScheduleWeekNumber=selectedScheduleNumber

            }
        }
        return result
    }
}
