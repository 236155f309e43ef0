/*
 * Draws a section's header from its key, with getRecentSectionName turning the key into display
 * text, as full-width secondary-coloured text on the screen background.
 */
package com.ms.assistantcore.ui.recent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.ms.assistantcore.R
import com.ms.assistantcore.nw.model.Session
import com.ms.assistantcore.util.getRecentSectionName

@Composable
fun LazyItemScope.RecentSectionHeader(section: Map.Entry<String, List<Session>>) {
    // The background is applied before the padding, so its colour also fills the 16 by 8 dp
    // padding around the text.
    Text(
        text = getRecentSectionName(section.key),
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.screenBg))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = colorResource(R.color.textColorSecondary)
    )
}
