/*
 * Shows the localized delete-session title as full-width, start-aligned bold 18sp text in the
 * shared text color, larger than the 14sp message text.
 */
package com.ms.assistantcore.ui.recent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.ms.assistantcore.ResourceIds

@Composable
fun DeleteSessionTitleText() {
    // W700 is the bold weight, and the full width lets Start alignment pin the title to the
    // leading edge in either layout direction.
    Text(
        text = stringResource(ResourceIds.string.str_delete_session_title),
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(ResourceIds.color.textColor),
        fontSize = 18.sp,
        fontWeight = FontWeight.W700,
        textAlign = TextAlign.Start
    )
}
