/*
 * Lays out one CourseRetakeHistoryModel as a full-size column of title/value rows separated by
 * dividers, with a session row only when a named session exists. Date fields hold numeric strings,
 * which are passed to TimeUtility for formatting only when they are non-empty. Any value that ends
 * up empty is shown as "-". The status is title-cased first, and that result also decides whether
 * the completed date is shown.
 */
package com.ms.engage.ui.learns

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.Utility
import java.util.Locale

class RetakeHistoryDetails(private val model: CourseRetakeHistoryModel) : @androidx.compose.runtime.Composable () -> Unit {
    @androidx.compose.runtime.Composable
    override fun invoke() {
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.Start) {
            var status: String = model.status
            if (status.length > 0) {
                var it: Char = status[0]
                // Only the first character is title-cased and the rest is kept as it is, so
                // "cancelled" becomes "Cancelled" and "IN progress" stays "IN progress".
                status = (if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()) + status.substring(1)
            }
            HistoryRow(
                title = androidx.compose.ui.res.stringResource(id = com.ms.engage.R.string.str_status),
                value = status.ifEmpty { "-" }
            )
            CreateDivider()
            var assignedOnTextVal = model.assignedOn
            if (model.assignedOn.isNotEmpty()) {
                // toLong throws NumberFormatException if a non-empty value is not numeric, and the
                // same holds for startedOn and completedOn below.
                assignedOnTextVal = TimeUtility.formatTimeOfByUserDate(model.assignedOn.toLong())
            }
            // The title resource is formatted with a single empty argument, so the row shows only
            // the label text.
            HistoryRow(
                title = java.lang.String.format(androidx.compose.ui.res.stringResource(id = com.ms.engage.R.string.str_assigned_on_date), *java.util.Arrays.copyOf(arrayOf<Any?>(""), 1)),
                value = assignedOnTextVal.ifEmpty { "-" }
            )
            CreateDivider()
            HistoryRow(
                title = Utility.toCamelCase(LocalContext.current.getString(R.string.task_assignee)) + ":",
                value = model.assignedBy.ifEmpty { "-" }
            )
            CreateDivider()
            var startedOnTextVal = model.startedOn
            if (model.startedOn.isNotEmpty()) {
                startedOnTextVal = TimeUtility.formatTimeOfByUserDate(model.startedOn.toLong())
            }
            HistoryRow(
                title = androidx.compose.ui.res.stringResource(id = com.ms.engage.R.string.str_started_on),
                value = startedOnTextVal.ifEmpty { "-" }
            )
            CreateDivider()
            var completedOnTextVal = model.completedOn
            if (model.completedOn.isNotEmpty()) {
                completedOnTextVal = TimeUtility.formatTimeOfByUserDate(model.completedOn.toLong())
            }
            HistoryRow(
                title = java.lang.String.format(androidx.compose.ui.res.stringResource(id = com.ms.engage.R.string.str_completed_on_date), *java.util.Arrays.copyOf(arrayOf<Any?>(""), 1)),
                value = if (completedOnTextVal.isNotEmpty() && !status.equals("Cancelled", ignoreCase = false)) {
                    completedOnTextVal
                } else {
                    "-"
                }
            )
            CreateDivider()
            // The session row and its trailing divider are added only when a session exists and
            // its name is non-empty.
            if ((model.courseSession != null) && (model.courseSession.name.length > 0)) {
                HistoryRow(
                    title = androidx.compose.ui.res.stringResource(id = com.ms.engage.R.string.str_session) + ":",
                    value = model.courseSession.name
                )
                CreateDivider()
            }
            val calendar: java.util.Calendar = java.util.Calendar.getInstance(TimeUtility.getTimeZoneObject())
            // Days left until the due date; a negative count is shown as "-"
            var dueTimeString = ""
            // A dueIn of "0" is treated like an empty value, leaving the string empty so the row
            // shows "-".
            if (model.dueIn.isNotEmpty() && model.dueIn != "0") {
                // Both instants are truncated to whole days since the epoch before subtracting.
                // For example, dueIn at day 19005 and now at day 19000 gives "5" followed by the
                // days text, and a due day already past gives a negative count.
                dueTimeString =
                    (java.util.concurrent.TimeUnit.MILLISECONDS.toDays(model.dueIn.toLong()) - java.util.concurrent.TimeUnit.MILLISECONDS.toDays(calendar.timeInMillis)).toString() + " " + androidx.compose.ui.res.stringResource(id = com.ms.engage.R.string.task_days_txt)
            }
            HistoryRow(
                title = androidx.compose.ui.res.stringResource(id = com.ms.engage.R.string.str_due_in) + ":",
                value = if (dueTimeString.isEmpty() || dueTimeString.contains("-")) {
                    "-"
                } else {
                    dueTimeString
                },
                color = if (dueTimeString.isEmpty() || dueTimeString.contains("-")) {
                    AppResources.color.black
                } else {
                    AppResources.color.alert_red
                }
            )
        }
    }
}
