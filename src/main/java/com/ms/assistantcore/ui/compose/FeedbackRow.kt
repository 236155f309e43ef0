/*
 * Renders one answer's feedback row: a marker whose color shows whether the answer is upvoted,
 * followed by a good-response label. The upvote flag is read from the Message each time the row
 * composes.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.ms.assistantcore.ui.theme.FeedBackPositive

class FeedbackRow(
    private val answer: Message,
    private val fontFamily: FontFamily,
) {
    @Composable
    operator fun invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The marker string is drawn in the font family passed to the constructor, so how it
            // looks depends on that font rather than on the default one.
            Text(
                text = "thumbs-up",
                modifier = Modifier.padding(end = 10.dp),
                style = TextStyle(
                    color = if (answer.upvote) FeedBackPositive else colorResource(R.color.textColor),
                    fontSize = 20.sp,
                    fontFamily = fontFamily,
                    textAlign = TextAlign.Center,
                ),
            )
            Text(
                text = stringResource(R.string.good_response),
                color = colorResource(R.color.textColor),
                fontWeight = FontWeight(400),
            )
        }
    }
}
