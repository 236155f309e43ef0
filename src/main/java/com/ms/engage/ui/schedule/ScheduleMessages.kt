package com.ms.engage.ui.schedule

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.R

/** A failed load's message, centred in the screen; an empty message says that there is no data. */
@Composable
fun showErrorMessage(message: String) {
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(
            text = message.ifEmpty { stringResource(R.string.str_no_data_found) },
            textAlign = TextAlign.Center,
            fontSize = 16.sp,
            color = colorResource(R.color.black_dark),
        )
    }
}

/** A message about the attendance list (no entries, or why none can be shown), centred in its row. */
@Composable
fun showAttendanceMessage(message: String) {
    Text(
        text = message,
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        textAlign = TextAlign.Center,
        fontSize = 14.sp,
        color = colorResource(R.color.grey_about),
    )
}

/** A form label followed by a red asterisk, marking the field as mandatory. */
@Composable
fun ShowLabelMandatory(label: String) {
    val mandatoryColor = colorResource(R.color.red)
    Text(
        text = buildAnnotatedString {
            append(label)
            withStyle(SpanStyle(color = mandatoryColor)) { append(" *") }
        },
        modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
        fontSize = 14.sp,
        color = colorResource(R.color.black_dark),
    )
}
