/*
 * Builds a composable that renders the captured text as markdown in the app text colour at 14 sp,
 * with 5 dp of padding above and 10 dp below.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.assistantcore.R
import dev.jeziellago.compose.markdowntext.MarkdownText

internal fun MarkdownContent(text: String): @Composable () -> Unit = {
    MarkdownText(
        markdown = text,
        modifier = Modifier.padding(top = 5.dp, bottom = 10.dp),
        style = TextStyle(color = colorResource(R.color.textColor), fontSize = 14.sp),
    )
}
