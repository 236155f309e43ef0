package com.ms.engage.ui.task

import android.app.DatePickerDialog
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.R
import com.ms.engage.utils.Constants
import com.ms.engage.utils.TimeUtility
import com.ms.engage.widget.FontAwesomeText
import java.util.Calendar
import java.util.Date

/* The date rows and pickers of the task filter's custom date range. */

/** A date row of the task filter: [label] and the picked [date] (or "Select date"); a tap runs [onClick]. */
@Composable
fun TaskShowDatePicker(label: String, date: Date?, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, fontSize = 17.sp, color = colorResource(R.color.black_dark), modifier = Modifier.weight(1f))
        Text(
            if (date != null) TimeUtility.formatDate(date.time) else stringResource(R.string.select_date_str),
            fontSize = 15.sp,
            color = colorResource(if (date != null) R.color.black_dark else R.color.grey)
        )
    }
}

/** The time filter's date row: the same row as the task filter's. */
@Composable
fun ShowDatePicker(label: String, date: Date?, onClick: () -> Unit) {
    TaskShowDatePicker(label, date, onClick)
}

/** The check mark of the picked row of the task filter, at the row's end. */
@Composable
fun BoxScope.ShowFilterCheckUI() {
    FontAwesomeText(
        modifier = Modifier
            .wrapContentSize()
            .padding(10.dp)
            .align(Alignment.CenterEnd),
        textResId = R.string.far_fa_check,
        fontSize = 17.sp,
        color = colorResource(R.color.theme_color),
        iconStyle = Constants.FA_ICON_STYLE_LIGHT_INT
    )
}

/** The check mark of the picked row of the time filter. */
@Composable
fun BoxScope.ShowCheckUI() {
    ShowFilterCheckUI()
}

/** Opens the system date picker on [date] (today without one); the picked day goes to [onPicked] in milliseconds. */
fun showDialog(context: Context, date: Date?, onPicked: (Long) -> Unit) {
    val calendar = Calendar.getInstance()
    if (date != null) calendar.time = date
    DatePickerDialog(
        context,
        { _, year, month, day ->
            val picked = Calendar.getInstance()
            picked.set(year, month, day, 0, 0, 0)
            picked.set(Calendar.MILLISECOND, 0)
            onPicked(picked.timeInMillis)
        },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    ).show()
}

/**
 * A day picked for [firstDateState], the range's other end being [secondDateState]: with [kind]
 * 1 the first is the start and must not be after the second, otherwise it is the end and must not
 * be before it; a day out of order is refused with a message.
 */
class DatePickedCallback(
    private val kind: Int,
    private val context: Context,
    private val firstDateState: MutableState<Date>,
    private val secondDateState: MutableState<Date>,
) : (Long) -> Unit {
    override fun invoke(time: Long) {
        val picked = Date(time)
        val inOrder = if (kind == 1) taskCheckDateError(picked, secondDateState.value, context)
        else taskCheckDateError(secondDateState.value, picked, context)
        if (inOrder) firstDateState.value = picked
    }
}
