/*
 * Draws a single user-mention chip whose text and background colours differ for the signed-in user
 * versus someone else. Taps are handed to ProfileOpenAction, which decides whether anything opens.
 */
package com.ms.engage.ui.feed.holder

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers
import com.ms.engage.R

@Composable
fun FlowRowScope.MentionTextChip(
    isSelf: Boolean,
    text: String,
    linkEnabled: Boolean,
    context: Context,
    userId: String
)
{
    // The outer vertical padding sits outside the rounded background and the inner padding inside
    // it, so chips in neighbouring rows stay apart. The click target covers only the area inside
    // that outer padding.
    Text(
        color = colorResource(if (isSelf) R.color.white else R.color.theme_color),
        fontSize = 13.sp,
        text = text,
        modifier = ComposeModifierHelpers.roundedBackground(
            5,
            Modifier
                .padding(vertical = 3.dp)
                .clickable(onClick = ProfileOpenAction(context,userId,linkEnabled,isSelf)),
            colorResource((if (isSelf) R.color.mention_self
            else R.color.mention_other))
        )
            .padding( horizontal = 8.dp, vertical = 2.dp)
    )
}
