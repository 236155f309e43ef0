/*
 * Renders a single lazy-list item that shows the str_already_fetching string as a centred message
 * in the theme colour. Being a LazyItemScope extension, it can only be called from inside a lazy
 * list's item block.
 */
package com.ms.engage.ui.picker.locationpicker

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

import com.ms.engage.R

internal object AlreadyFetchingItem {

    @Composable
    fun LazyItemScope.Content() {
        // The box fills the space the list gives the item, and Alignment.Center places the text in
        // the middle of it, kept 32dp clear of each side.
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 32.dp), contentAlignment = Alignment.Center) {
            // The text is 16sp, medium weight and centre-aligned, so wrapped lines also stay
            // centred. The extra 10dp top padding shifts it slightly below the box's centre.
            Text(stringResource(R.string.str_already_fetching), modifier = Modifier
                .padding(top = 10.dp), color = colorResource(R.color.theme_color), fontSize = 16.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
        }
    }
}
