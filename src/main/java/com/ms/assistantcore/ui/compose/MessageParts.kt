package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.assistantcore.ResourceIds
import dev.jeziellago.compose.markdowntext.MarkdownText

// Parts of a message that the assistant's Java composable lambdas draw; Java can't call Icon,
// padding or the Dp and TextStyle constructors itself (their JVM names carry the inline-class
// mangling).

/** The 20 dp square vertical-dots icon of a reply's overflow button, tinted with [tintRes]. */
@Composable
fun MoreVertIcon(tintRes: Int) {
    Icon(
        Icons.Outlined.MoreVert,
        "Localized description",
        Modifier.height(20.dp).width(20.dp),
        colorResource(tintRes)
    )
}

/** The upload acknowledgement [text] as Markdown, padded 12 dp, 15 sp regular, centred, in the text colour. */
@Composable
fun UploadAckText(text: String) {
    MarkdownText(
        markdown = text,
        modifier = Modifier.padding(12.dp),
        style = TextStyle(
            color = colorResource(ResourceIds.color.textColor),
            fontSize = 15.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center
        )
    )
}

/** The typewriter effect's text: the part of an answer typed so far, drawn like [AnswerTextContent]. */
val TypedAnswerText: @Composable (String) -> Unit = { displayedText ->
    MarkdownText(
        markdown = displayedText,
        modifier = Modifier.padding(top = 5.dp, end = 0.dp, bottom = 10.dp),
        style = TextStyle(color = colorResource(ResourceIds.color.textColor), fontSize = 14.sp)
    )
}
