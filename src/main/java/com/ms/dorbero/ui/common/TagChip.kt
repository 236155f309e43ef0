/*
 * Draws one tag as a pill: a row with the tag's text and a smaller remove mark, both in the
 * settings' text colour, on a faint tint of the theme colour.
 */
package com.ms.dorbero.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A tag (an e-mail address or a name) with a cross that removes it.
 */
@Composable
fun TagChip(tag: String, colorUtil: ColorModel, onRemove: () -> Unit) {
    // The first padding lies outside the tinted background and spaces chips apart; the second lies
    // inside it, so the text starts 10 dp from the pill's left edge and the mark ends 6 dp from
    // its right.
    Row(
        modifier = Modifier
            .padding(4.dp)
            .background(colorUtil.themeColor.toComposeColor().copy(alpha = 0.15f), RoundedCornerShape(16.dp))
            .padding(start = 10.dp, end = 6.dp, top = 4.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = tag, color = colorUtil.black_dark.toComposeColor(), fontSize = 14.sp)
        // Only this mark is clickable, so a tap on the tag's text does not remove it; onRemove
        // takes no argument, so the caller binds it to its tag.
        Text(
            text = "\u2715",
            modifier = Modifier.padding(start = 6.dp).clickable(onClick = onRemove),
            color = colorUtil.black_dark.toComposeColor(),
            fontSize = 12.sp
        )
    }
}
