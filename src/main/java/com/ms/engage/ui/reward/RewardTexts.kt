/*
 * Two bold text styles for reward screens, both in black_dark: 18 sp Bold titles and 16 sp
 * SemiBold section headers, each filling the width.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.R

/** The title of a rewards screen or card, in bold. */
@Composable
fun ShowTitle(title: String) {
    // Filling the width lets the 16 dp side padding set where the title starts. The title has 8 dp
    // of space above and below.
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        color = colorResource(R.color.black_dark),
    )
}

/** A section heading inside a rewards list. */
@Composable
fun Header(text: String) {
    // Headers have 12 dp above them but only 4 dp below, which keeps each header closer to the
    // content that follows it.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 4.dp),
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        color = colorResource(R.color.black_dark),
    )
}
