package com.ms.engage.ui.task

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.R

/**
 * The centred message of an empty or failed list; nothing is drawn while [isVisible] is false.
 * Used as a list row too, so it holds no scrolling container of its own.
 */
@Composable
fun EmptyView(msg: String, isVisible: Boolean = true) {
    if (!isVisible) return
    Text(
        text = msg,
        textAlign = TextAlign.Center,
        fontSize = 16.sp,
        color = colorResource(R.color.grey_about),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 60.dp, start = 20.dp, end = 20.dp, bottom = 20.dp)
    )
}
