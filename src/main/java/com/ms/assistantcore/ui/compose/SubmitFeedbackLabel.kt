/*
 * Draws the submit-feedback label in 16 sp normal-weight text with 5 dp vertical padding.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ms.assistantcore.R

object SubmitFeedbackLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.str_submit_feedback),
            modifier = Modifier
                .padding(vertical = 5.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}
