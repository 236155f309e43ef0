/*
 * Renders the close-the-app label as button row content, putting a start-aligned row inside a
 * centered box that spans nine tenths of the available width. Calling it as RowScope.invoke lets a
 * button's content lambda use it directly.
 */
package com.ms.engage.ui.consent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.R

object CloseAppButtonContent {

    @Composable
    operator fun RowScope.invoke() {
        // Using 0.9 of the width and centering the box leaves equal margins on both sides, so the
        // text never touches the button edges.
        Box(
            modifier = Modifier.fillMaxWidth(0.9f),
            contentAlignment = Alignment.Center,
        ) {
            // IntrinsicSize.Max makes the row exactly as tall as its tallest child, here the
            // single text line.
            Row(
                modifier = Modifier.height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 10dp start padding shifts the label away from the row's leading edge, which
                // is useful when an icon precedes it.
                Text(
                    text = stringResource(R.string.str_consent_close_the_app),
                    modifier = Modifier.padding(start = 10.dp),
                    color = colorResource(AppResources.color.header_bar_title_txt_color),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}
