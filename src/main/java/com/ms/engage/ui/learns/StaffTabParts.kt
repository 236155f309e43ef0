package com.ms.engage.ui.learns

import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

// The staff tab row's parts for its Java lambdas (StaffTabsContent, StaffTabTextContent); Java can't
// call Tab or Text itself (their JVM names carry the inline-class mangling).

/** One staff tab: [selected] when it is the chosen one, [onClick] chooses it, [text] its title. */
@Composable
fun StaffTab(selected: Boolean, onClick: () -> Unit, text: @Composable () -> Unit) {
    Tab(selected = selected, onClick = onClick, text = text)
}

/** A staff tab's [title] at 14 sp with no letter spacing, in [color] (a packed colour, as colorResource returns it). */
@Composable
fun StaffTabTitle(title: String, color: Long) {
    Text(text = title, color = Color(color.toULong()), fontSize = 14.sp, letterSpacing = 0.sp)
}
