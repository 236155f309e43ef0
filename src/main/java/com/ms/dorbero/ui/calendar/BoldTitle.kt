package com.ms.dorbero.ui.calendar

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A dialog title: [text] in bold at 18 sp, for the Java title lambdas (BoldTitleText, DeleteReminderTitle). */
@Composable
fun BoldTitle(text: String) {
    Text(text = text, fontSize = 18.sp, fontWeight = FontWeight.Bold)
}

/** [text] in light grey, the rest of its style from the theme. */
@Composable
fun LightGrayText(text: String) {
    Text(text = text, color = Color.LightGray)
}

/** A dialog's message: [text] at 16 sp in normal weight. */
@Composable
fun DialogMessage(text: String) {
    Text(text = text, fontSize = 16.sp, fontWeight = FontWeight.Normal)
}

/** [text] with every style from the theme, for the Java text lambdas (RsvpNoteText, RsvpOnBehalfOfText). */
@Composable
fun PlainText(text: String) {
    Text(text = text)
}

/** A Material 3 text button's label: [text] in the button's content colour (SimpleTextLabel). */
@Composable
fun ButtonLabel(text: String) {
    androidx.compose.material3.Text(text = text)
}
