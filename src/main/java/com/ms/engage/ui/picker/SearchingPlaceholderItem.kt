/*
 * Draws a placeholder for a lazy list that shows the localized searching string, centered in the
 * theme color. Content is an extension on LazyItemScope, so it can only be called from inside a
 * LazyColumn or LazyRow item block.
 */
package com.ms.engage.ui.picker

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.R

object SearchingPlaceholderItem {
    /**
     * The LazyItemScope receiver is never used in the body; it only limits where the composable
     * can be called.
     */
    @Composable
    fun LazyItemScope.Content() {
        // fillMaxSize takes whatever space the item is given, and the 32dp side padding keeps
        // wrapped text away from the edges.
        androidx.compose.foundation.layout.Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 32.dp),
            contentAlignment = Alignment.Center
        ) {
            // The text color comes from AppResources.color, while the string comes from R.
            androidx.compose.material.Text(
                text = androidx.compose.ui.res.stringResource(R.string.str_searching),
                modifier = Modifier.padding(top = 10.dp),
                color = androidx.compose.ui.res.colorResource(AppResources.color.theme_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }
}
