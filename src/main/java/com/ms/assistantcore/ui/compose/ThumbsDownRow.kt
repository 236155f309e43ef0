/*
 * Builds the thumbs-down feedback row for a chat message: the fixed word "thumbs-down" in the
 * caller's font, followed by the bad_response label. Only the first text reflects state, turning
 * feedBackNegative when the message has been downvoted.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ms.assistantcore.R
import com.ms.assistantcore.nw.model.Message
import com.ms.assistantcore.ui.theme.feedBackNegative

@Composable
fun ThumbsDownRow(message: Message, fontFamily: FontFamily) {
    val color: Color
    val value: String

    value = "thumbs-down"
    // A downvoted message highlights the word in feedBackNegative. Otherwise the word uses the
    // same textColor resource as the label, so a row without a vote looks uniform.
    color = if (message.downvote) {
        feedBackNegative
    } else {
        colorResource(id = R.color.textColor)

    }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Drawn at 20 sp and centred, with a 10 dp gap before the label.
        Text(
            text = value, modifier = Modifier
                .padding(end = 10.dp),
            style = TextStyle(
                color = color,
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                fontFamily = fontFamily
            )
        )

        // The label's colour does not change with the vote.
        Text(
            text = stringResource(id = R.string.bad_response),
            fontWeight = FontWeight.Normal, color = colorResource(id = R.color.textColor)
        )
    }
}
