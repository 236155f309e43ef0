package com.ms.engage.ui.task

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.ms.engage.R
import com.ms.engage.ui.task.siterollupsummary.SiteRollUpSummaryUiItems
import java.util.Date

/** The time-filter presets, by the codes the roll-up filter texts use. */
private val TIME_FILTER_PRESETS = listOf("THIS_WEEK", "LAST_WEEK", "THIS_MONTH", "LAST_MONTH")

/** The filter in force ([text], "name #range" shown as "name: range") with its arrow; a tap runs [onClick]. */
@Composable
fun FilterUi(text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text.replace(" #", ": ").ifEmpty { stringResource(R.string.str_filter) },
            fontSize = 13.sp,
            color = colorResource(R.color.black_dark),
            modifier = Modifier.weight(1f)
        )
        Text("\u25BE", fontSize = 13.sp, color = colorResource(R.color.black_dark))
    }
}

/**
 * The time filter: the week and month presets, [selectedOption] marked ([startDate] and [endDate]
 * being its range, in milliseconds as text). A pick hands [onApply] the preset's code, its start
 * and end (milliseconds as text) and its text ("name #range").
 */
@Composable
fun ShowDialogUI(selectedOption: String, startDate: String, endDate: String, onApply: (String, String, String, String) -> Unit) {
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(
            stringResource(R.string.str_filter),
            fontSize = TITLE_DIALOG,
            fontWeight = FontWeight.Bold,
            color = colorResource(R.color.theme_color),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp)
        )
        for (code in TIME_FILTER_PRESETS) {
            val (start, end) = SiteRollUpSummaryUiItems.presetRange(code)
            val text = SiteRollUpSummaryUiItems.fetchFilterText(code, context, Date(start), Date(end))
            val pick = { onApply(code, start.toString(), end.toString(), text) }
            Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = pick).padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(selected = code.equals(selectedOption, ignoreCase = true), onClick = pick)
                Text(text.replace(" #", "\n"), fontSize = 15.sp, color = colorResource(R.color.black_dark))
            }
        }
    }
}

/** Hands a time-filter pick to [onApply] and closes the sheet it was made in. */
class TimeFilterCallback(
    private val onApply: (String, String, String, String) -> Unit,
    private val showSheet: MutableState<Boolean>,
) : (String, String, String, String) -> Unit {
    override fun invoke(option: String, startDate: String, endDate: String, text: String) {
        onApply(option, startDate, endDate, text)
        showSheet.value = false
    }
}

/**
 * The time filter as a dialog: [ShowDialogUI] for [selectedOption] ([startDate]..[endDate]); a
 * pick goes to [onApply] and closes the dialog through [onDismiss], as does a tap outside.
 */
@Composable
fun ShowTaskTimeFilter(
    selectedOption: String,
    startDate: String,
    endDate: String,
    onDismiss: () -> Unit,
    onApply: (String, String, String, String) -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        Card(shape = RoundedCornerShape(8.dp), colors = CardDefaults.cardColors(containerColor = colorResource(R.color.cardWhite))) {
            ShowDialogUI(selectedOption, startDate, endDate) { option, start, end, text ->
                onApply(option, start, end, text)
                onDismiss()
            }
        }
    }
}
