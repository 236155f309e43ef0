/*
 * Shows the localized delete-session message as full-width, start-aligned 14sp text in the shared
 * text color.
 */
package com.ms.assistantcore.ui.recent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.ms.assistantcore.ResourceIds

@Composable
fun DeleteSessionText() {
    // Filling the parent's width is what makes Start alignment visible: lines begin at the leading
    // edge, which flips in right-to-left layouts.
    Text(
        text = stringResource(ResourceIds.string.str_delete_session),
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(ResourceIds.color.textColor),
        fontSize = 14.sp,
        textAlign = TextAlign.Start
    )
}
