/*
 * Lists an office location's holidays as cards in a LazyColumn driven by the caller's listState,
 * so the caller can read or set the scroll position. Each card is a row with a fixed 90 dp date
 * column, a weighted column holding the name and optional time, and the today label when one is
 * present. Colours come from the view model's colorUtil.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.dorbero.model.OfficeLocation
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.toComposeColor

/**
 * An office location's holidays, one card each: the date and weekday on the left, the holiday's
 * name and time on the right, and the "today" mark when the holiday is today. Colours follow the
 * calendar's settings in [viewModel].
 */
@Composable
fun ShowHolidayCalendarItemList(viewModel: CalenderViewModel, items: List<OfficeLocation>, listState: LazyListState) {
    val colorUtil = viewModel.colorUtil
    // Without colorUtil the text is black and the card white.
    val textColor = colorUtil?.black_dark?.toComposeColor() ?: androidx.compose.ui.graphics.Color.Black
    // The accent falls back to the text colour, so without colorUtil dates and the today mark are
    // black too.
    val accent = colorUtil?.themeColor?.toComposeColor() ?: textColor
    val card = colorUtil?.cardWhiteColor?.toComposeColor() ?: androidx.compose.ui.graphics.Color.White
    LazyColumn(
        state = listState,
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(10.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Rows are built by index with no key, so each row is identified by its position in items.
        items(items.size) { index ->
            val holiday = items[index]
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(card, RoundedCornerShape(8.dp))
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The fixed width keeps the name column starting at the same place on every card.
                Column(modifier = Modifier.width(90.dp)) {
                    Text(holiday.date_label ?: "", color = accent, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                    Text(holiday.day_label ?: "", color = textColor, fontSize = 13.sp)
                }
                // weight(1f) gives this column the width left after the date column and any today
                // label, which keeps the label at the card's end.
                Column(modifier = Modifier.weight(1f)) {
                    Text(holiday.title ?: "", color = textColor, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                    // A null or empty time adds no line, so that card is shorter.
                    if (!holiday.time_label.isNullOrEmpty()) {
                        Text(holiday.time_label ?: "", color = textColor, fontSize = 13.sp)
                    }
                }
                // The today mark appears only when the label is non-empty; other cards end with
                // the name column.
                if (!holiday.today_label.isNullOrEmpty()) {
                    Text(holiday.today_label ?: "", color = accent, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
