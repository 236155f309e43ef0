package com.ms.engage.ui.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.dorbero.model.CalendarSummary
import com.ms.engage.R
import com.ms.engage.utils.TimeUtility

/** Items of the schedule lists (my schedule, my store schedule). */

/** The calendar summary above the user's own shifts: one line per day with its shift count. */
@Composable
fun CalendarSummaryHeader(calendarSummaryList: List<Any?>) {
    CalendarSummaryRows(calendarSummaryList)
}

/** The calendar summary above the store's shifts: one line per day with its shift count. */
@Composable
fun CalendarSummaryBlock(calendarSummaryList: List<Any?>) {
    CalendarSummaryRows(calendarSummaryList)
}

@Composable
private fun CalendarSummaryRows(calendarSummaryList: List<Any?>) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.cardWhite))
            .padding(horizontal = 15.dp, vertical = 8.dp)
    ) {
        for (summary in calendarSummaryList.filterIsInstance<CalendarSummary>()) {
            Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
                Text(summary.date.orEmpty(), modifier = Modifier.weight(1f), fontSize = 14.sp, color = colorResource(R.color.black_dark))
                Text((summary.count ?: 0).toString(), fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = colorResource(R.color.black_dark))
            }
        }
    }
}

/** Sticky header naming the day of the store shifts below it. */
@Composable
fun DateHeaderItem(date: String) {
    Text(
        text = date,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        color = colorResource(R.color.black_dark),
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.cardWhite))
            .padding(horizontal = 15.dp, vertical = 8.dp)
    )
}

/** When the user's schedule was last updated ([lastUpdatedTime] in seconds). */
@Composable
fun ScheduleCountHeader(lastUpdatedTime: Int) {
    LastUpdatedText(lastUpdatedTime)
}

/** When the store's schedule was last updated ([lastUpdatedTime] in seconds). */
@Composable
fun ScheduleCountFooter(lastUpdatedTime: Int) {
    LastUpdatedText(lastUpdatedTime)
}

@Composable
private fun LastUpdatedText(lastUpdatedTime: Int) {
    Text(
        text = stringResource(R.string.str_last_updated) + " " + TimeUtility.formatTimeOfByUserDate(lastUpdatedTime * 1000L),
        fontSize = 12.sp,
        color = colorResource(R.color.grey),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 10.dp)
    )
}
