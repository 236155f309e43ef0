package com.ms.assistantcore.util

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// Texts the assistant's Java composable lambdas draw; Java can't call Text itself (its JVM name
// carries the inline-class mangling).

/** [text] in the colour resource [colorRes], at [sizeSp] sp (0: the theme's size). */
@Composable
fun ResourceColorText(text: String, colorRes: Int, sizeSp: Int) {
    Text(text = text, color = colorResource(colorRes), fontSize = if (sizeSp > 0) sizeSp.sp else TextUnit.Unspecified)
}

/** [text] in a colour given as Compose's packed colour value (what a Color holds). */
@Composable
fun PackedColorText(text: String, packedColor: Long) {
    Text(text = text, color = Color(packedColor.toULong()))
}
