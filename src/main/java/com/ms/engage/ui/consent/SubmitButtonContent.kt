/*
 * Renders the submit label as button row content, taking its text from a configured label in
 * ConfigurationCache instead of a string resource. The layout is the same as the close-app
 * content: a centered box at nine tenths width holding a start-aligned row.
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.AppResources

object SubmitButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        // Because the box takes 0.9 of the width and is centered, the label keeps equal side
        // margins inside the button.
        Box(
            modifier = Modifier.fillMaxWidth(0.9f),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                modifier = Modifier.height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // toString turns the cached label into the displayed text, and the text is read
                // again on every recomposition.
                Text(
                    text = ConfigurationCache.ConsentScreenSubmitButtonLabel.toString(),
                    modifier = Modifier.padding(start = 10.dp),
                    color = colorResource(AppResources.color.header_bar_title_txt_color),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}
