/*
 * Renders one message's answer text as Markdown, with 5dp top and 10dp bottom padding, in the
 * theme text colour at 14sp.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.assistantcore.ResourceIds
import com.ms.assistantcore.nw.model.MessageModel
import dev.jeziellago.compose.markdowntext.MarkdownText

/**
 * Implements a composable function type, so a caller builds an instance around a message and
 * invokes it inside composition, as it would a lambda.
 */
internal class AnswerTextContent(private val message: MessageModel) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MarkdownText(
            markdown = message.dataGetAnswer.text, modifier =
                Modifier.
                padding(top = 5.dp,end = 0.dp,
                    bottom = 10.dp)

            ,style = TextStyle(
                color = colorResource(id = ResourceIds.color.textColor),
                fontSize = 14.sp
            )
        )
    }
}
