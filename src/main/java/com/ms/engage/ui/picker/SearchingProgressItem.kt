/*
 * Renders the R.string.str_searching label as a centered lazy-list item. A Box fills the available
 * space with 32dp horizontal padding, and a Text draws it 16sp, medium weight, in the theme
 * colour.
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

object SearchingProgressItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        // fillMaxSize affects only bounded constraints, so along the scrolling axis of a lazy list
        // it has no effect. The horizontal padding narrows the width the label may wrap within.
        Box(modifier = Modifier.fillMaxSize().padding(horizontal = 32.dp), contentAlignment = Alignment.Center) {
            // The 10dp top padding offsets the label slightly below the Box's center.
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
