/*
 * Shows the admin's persistent schedule note from ConfigurationCache as plain text in a full-width
 * band, with its HTML stripped.
 */
package com.ms.engage.ui.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R

/**
 * The schedule's persistent note set by the admin (schedule advanced settings), shown as plain
 * text; nothing when there is none.
 */
@Composable
fun ShowPersistentText() {
    val raw = ConfigurationCache.schedule_advanced_setting_persistent_text ?: ""
    // Checked before parsing, so a null or blank note skips the HTML work.
    if (raw.isBlank()) return
    // FROM_HTML_MODE_COMPACT parses the markup and toString drops all styling. Markup with no
    // text, such as "<p></p>", trims to empty and is skipped by the next check.
    val text = HtmlCompat.fromHtml(raw, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()
    if (text.isEmpty()) return
    Text(
        text = text,
        fontSize = 14.sp,
        color = colorResource(R.color.black),
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.cardWhite))
            .padding(horizontal = 15.dp, vertical = 10.dp)
    )
}
