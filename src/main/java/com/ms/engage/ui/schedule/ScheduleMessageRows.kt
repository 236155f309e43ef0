package com.ms.engage.ui.schedule

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.dorbero.model.CoWorker
import com.ms.engage.R
import kotlinx.coroutines.CoroutineScope

/** The message of an empty schedule list: the string [messageRes], or "No data found" without one. */
@Composable
fun ShowEmptyListMessage(messageRes: Int?) {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(
            stringResource(messageRes ?: R.string.str_no_data_found),
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
            color = colorResource(R.color.black_dark)
        )
    }
}

/** A coworker in the coworker list: picture, name and job title. */
@Composable
fun ShowCoworkerDialog(coWorker: CoWorker) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        UserUI(coWorker.image ?: coWorker.photo, coWorker.id?.toString() ?: "", coWorker.name)
        Column {
            Text(coWorker.name.orEmpty(), fontSize = 15.sp, color = colorResource(R.color.black_dark))
            coWorker.title?.takeIf { it.isNotEmpty() }?.let { Text(it, fontSize = 13.sp, color = colorResource(R.color.grey)) }
        }
    }
}

/**
 * A row of a shift's details: [label] above [value]; with [linkify] the value's links are
 * tappable (notes), otherwise it is plain text.
 */
@Composable
fun DisplayScheduleDetailRow(label: String, value: String, linkify: Boolean, context: Context, coroutineScope: CoroutineScope) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
        Text(label, fontSize = 13.sp, color = colorResource(R.color.grey))
        if (linkify) DefaultLinkifyText(Modifier.fillMaxWidth(), value)
        else Text(value, fontSize = 15.sp, color = colorResource(R.color.black_dark))
    }
}
