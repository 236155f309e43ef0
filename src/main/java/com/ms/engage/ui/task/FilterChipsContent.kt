/*
 * Draws one outlined chip for each active filter of the task list, in this order: the filter text
 * when set, the time period, and the team unless the list belongs to a project. A period is either
 * a custom date range, shown as its two dates, or an underscore-separated code that periodLabel
 * turns into words.
 */
package com.ms.engage.ui.task

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.R
import java.util.Locale

/**
 * The chips of the task list's active filters: the task filter, the time period (the dates of a
 * custom range) and, outside a project, the team ("id::name" shows its name).
 */
@Composable
fun FilterChipsContent(
    filterState: MutableState<String>,
    timePeriodState: MutableState<String>,
    selectedFromDate: MutableState<String>,
    selectedToDate: MutableState<String>,
    fromProject: Boolean,
    teamState: MutableIntState,
    selectedSpecificSelectedTeam: MutableState<String>
) {
    if (filterState.value.isNotEmpty()) {
        FilterChip(filterState.value)
    }
    // Case is ignored here, so "custom_date_range" also shows the dates, as "from - to".
    val period = if (timePeriodState.value.equals("CUSTOM_DATE_RANGE", ignoreCase = true)) {
        "${selectedFromDate.value} - ${selectedToDate.value}"
    } else {
        periodLabel(timePeriodState.value)
    }
    // An empty period code gives an empty label, so no chip is drawn for it.
    if (period.isNotBlank()) {
        FilterChip(period)
    }
    if (!fromProject) {
        // With teamState 1 and a chosen team, the text after "::" is shown: "42::Sales" shows
        // "Sales". Text without "::" is shown whole, and every other case shows the all-teams
        // label.
        val team = if (teamState.intValue == 1 && selectedSpecificSelectedTeam.value.isNotEmpty()) {
            selectedSpecificSelectedTeam.value.substringAfter("::")
        } else {
            stringResource(R.string.str_all_teams)
        }
        FilterChip(team)
    }
}

@Composable
private fun FilterChip(text: String) {
    Text(
        text = text,
        fontSize = 13.sp,
        color = colorResource(R.color.theme_color),
        maxLines = 1,
        modifier = Modifier
            .border(1.dp, colorResource(R.color.theme_color), RoundedCornerShape(14.dp))
            .padding(horizontal = 10.dp, vertical = 4.dp)
    )
}

/** A period code such as "ALL_TIME" as words: "All Time". */
private fun periodLabel(code: String): String =
    code.split('_').filter { it.isNotEmpty() }.joinToString(" ") { word ->
        word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }
