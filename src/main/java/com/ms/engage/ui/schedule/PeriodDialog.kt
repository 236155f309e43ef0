package com.ms.engage.ui.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.ms.dorbero.model.WeekDayItem
import com.ms.engage.R
import com.ms.engage.ui.schedule.viewmodel.AddAvailabilityViewModel

/**
 * The week picker of the availability form: one row per week of [weeks] (the entries that are
 * [WeekDayItem]s), [selectedCard] marked; a tap hands the week to [onWeekSelected], a tap outside
 * runs [onDismiss].
 */
@Composable
fun PeriodDialogUI(selectedCard: WeekDayItem?, weeks: ArrayList<*>, onDismiss: () -> Any, onWeekSelected: (WeekDayItem) -> Unit) {
    Dialog(onDismissRequest = { onDismiss() }) {
        Card(shape = RoundedCornerShape(8.dp), backgroundColor = colorResource(R.color.cardWhite)) {
            Column(Modifier.padding(vertical = 8.dp)) {
                Text(
                    stringResource(R.string.str_select_week),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(R.color.black_dark),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp)
                )
                LazyColumn {
                    val list = weeks.filterIsInstance<WeekDayItem>()
                    items(list.size) { index ->
                        val week = list[index]
                        ShowPeriodUI(week, week == selectedCard, { onDismiss() }, onWeekSelected)
                    }
                }
            }
        }
    }
}

/**
 * A week of the week picker ("start - end"), tinted when [isSelected]; a tap on its date hands it
 * to [onDateClick], a tap beside it runs [onDayBackGroundClick].
 */
@Composable
fun ShowPeriodUI(date: WeekDayItem, isSelected: Boolean, onDayBackGroundClick: () -> Unit, onDateClick: (WeekDayItem) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onDayBackGroundClick)
            .padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            listOfNotNull(date.start_week, date.end_week).joinToString(" - "),
            fontSize = 15.sp,
            color = colorResource(if (isSelected) R.color.white else R.color.black_dark),
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(if (isSelected) R.color.theme_color else R.color.cardWhite),
                    RoundedCornerShape(6.dp)
                )
                .clickable { onDateClick(date) }
                .padding(horizontal = 10.dp, vertical = 10.dp)
        )
    }
}

/**
 * A week picked in the availability form's week picker: it becomes the form's week ([viewModel]'s
 * selected card and week dates) and the picker ([dialogShown]) closes.
 */
class AvailabilityPeriodCallback(
    kind: Int,
    private val viewModel: AddAvailabilityViewModel,
    private val dialogShown: MutableState<*>,
) : (WeekDayItem) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(week: WeekDayItem) {
        viewModel.selectedCard.value = week
        viewModel.startWeekDate.value = week.start_week.orEmpty()
        viewModel.endWeekDate.value = week.end_week.orEmpty()
        (dialogShown as MutableState<Any?>).value = false
    }
}
