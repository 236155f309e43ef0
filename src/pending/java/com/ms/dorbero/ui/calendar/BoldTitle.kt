package com.ms.dorbero.ui.calendar

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A dialog title: [text] in bold at 18 sp, for the Java title lambdas (BoldTitleText, DeleteReminderTitle). */
@Composable
fun BoldTitle(text: String) {
    Text(text = text, fontSize = 18.sp, fontWeight = FontWeight.Bold)
}
