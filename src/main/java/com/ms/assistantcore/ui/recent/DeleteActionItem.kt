/*
 * Draws the delete entry for a recent-session action menu: a red label set in an icon font,
 * followed by the localized delete string, in a vertically centred row. It is a composable lambda
 * value, so callers pass it wherever a @Composable () -> Unit slot is expected.
 */
package com.ms.assistantcore.ui.recent

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.assistantcore.R

// 删除会话按钮
internal val DeleteActionItem: @Composable () -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uses a fixed Color.Red rather than a colour resource, so it stays red in every theme.
        // The 8dp end padding is the only gap before the label.
        Text(
            text = "trash",
            modifier = Modifier.padding(end = 8.dp),
            style = TextStyle(
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.fa_light_300)),
                fontWeight = FontWeight(300),
                color = Color.Red,
                textAlign = TextAlign.Center,
            )
        )
        Text(
            text = stringResource(R.string.str_delete),
            color = Color.Red,
            fontWeight = FontWeight.Normal
        )
    }
}
