package com.ms.engage.ui.schedule

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.ms.engage.R
import com.ms.engage.utils.Utility

/** Lines a schedule note shows until it is tapped open. */
private const val COLLAPSED_LINES = 3

/** The schedule note shown in full; one at a time, so opening another closes the first. */
val sharedState: MutableState<String?> = mutableStateOf(null)

/**
 * A schedule note ([text], HTML) with its links tappable: [COLLAPSED_LINES] lines until a tap
 * opens it in full ([sharedState]); a tap on an open note closes it.
 */
@Composable
fun CustomText(text: String, modifier: Modifier) {
    val expanded = sharedState.value == text
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply {
                movementMethod = LinkMovementMethod.getInstance()
                setTextColor(ContextCompat.getColor(context, R.color.black_dark))
            }
        },
        update = { view ->
            view.text = Utility.linkifyHtml(
                HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY),
                Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS
            )
            view.maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
            view.setOnClickListener { sharedState.value = if (sharedState.value == text) null else text }
        }
    )
}

/** Plain schedule text ([text]) with its web, mail and phone links tappable. */
@Composable
fun DefaultLinkifyText(modifier: Modifier, text: String?) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply {
                movementMethod = LinkMovementMethod.getInstance()
                setTextColor(ContextCompat.getColor(context, R.color.black_dark))
            }
        },
        update = { view ->
            view.text = text.orEmpty()
            Linkify.addLinks(view, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
        }
    )
}
