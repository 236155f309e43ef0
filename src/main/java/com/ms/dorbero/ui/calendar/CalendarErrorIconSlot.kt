/*
 * Draws a placeholder tile inside a Coil subcompose image: a 60dp box, tinted light gray with
 * rounded corners, centred in the image area, holding one bold glyph. The glyph is the text that
 * getFontAwesomeIconName returns for "calendar", drawn in the font family the caller passes in.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.SubcomposeAsyncImageScope

import com.ms.dorbero.ui.utility.getFontAwesomeIconName

@Composable
fun SubcomposeAsyncImageScope.CalendarEventErrorIconContainer(fontFamily: FontFamily) {
    // align comes from the scope's BoxScope. The background is applied before the padding, so the
    // gray fills the full 60dp and the 8dp only insets the glyph.
    Box(
        modifier = Modifier
            .size(60.dp)
            .align(Alignment.Center)
            .background(Color.Gray.copy(alpha = 0.15f), RoundedCornerShape(10.dp))
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        // The glyph shows correctly only if fontFamily contains the character that the name lookup
        // returns.
        Text(
            text = getFontAwesomeIconName("calendar"),
            fontSize = 24.sp,
            fontFamily = fontFamily,
            textDecoration = TextDecoration.None,
            fontWeight = FontWeight.Bold
        )
    }
}
