/*
 * Lazy-list item that centers the R.string.str_searching text inside a full-size Box with 32dp
 * side padding. The text uses the theme colour, medium weight and 16sp, and the item reads only
 * resources and keeps no state.
 */
package com.ms.engage.ui.picker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ms.engage.AppResources
import com.ms.engage.R

object SearchingIndicatorItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        // In a scrolling list the main-axis constraint is unbounded, so fillMaxSize fills only the
        // cross axis. Center alignment then places the label within that space.
        Box(modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp), contentAlignment = Alignment.Center) {
            // textAlign centers each wrapped line, and contentAlignment centers the block as a
            // whole.
            Text(
                text = stringResource(R.string.str_searching),
                modifier = Modifier.padding(top = 10.dp),
                color = colorResource(AppResources.color.theme_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
        }
    }
}
