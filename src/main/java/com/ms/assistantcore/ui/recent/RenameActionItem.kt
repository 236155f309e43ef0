/*
 * Draws the rename entry for a recent-session action menu: a label in an icon font followed by the
 * localized rename string, in a vertically centred row. It mirrors the delete entry's layout but
 * colours both texts with the textColor resource, so it follows the theme instead of a fixed red.
 */
package com.ms.assistantcore.ui.recent

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.assistantcore.R

// 重命名编辑按钮
internal val RenameActionItem: @Composable () -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 18sp label uses the fa_light_300 font, and its 8dp end padding is the gap before the
        // text.
        Text(
            text = "pencil",
            modifier = Modifier.padding(end = 8.dp),
            style = TextStyle(
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.fa_light_300)),
                fontWeight = FontWeight(300),
                color = colorResource(id = R.color.textColor),
                textAlign = TextAlign.Center,
            )
        )
        Text(
            text = stringResource(R.string.str_rename),
            color = colorResource(id = R.color.textColor),
            fontWeight = FontWeight.Normal
        )
    }
}
