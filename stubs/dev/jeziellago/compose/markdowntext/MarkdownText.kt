// Stand-in for compose-markdown (dev.jeziellago.compose.markdowntext), which no reachable registry serves.
package dev.jeziellago.compose.markdowntext

import android.graphics.Typeface
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.LinkResolverDef
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.linkify.LinkifyPlugin

/**
 * Renders [markdown] with Markwon into a TextView styled from [style] (its colour, size, weight,
 * italics and alignment; [color] wins over the style's colour).
 */
@Composable
@JvmName("MarkdownText_zD73fFE")
fun MarkdownText(
    markdown: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    isTextSelectable: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    truncateOnTextOverflow: Boolean = false,
    fontResource: Int? = null,
    onClick: (() -> Unit)? = null,
    style: TextStyle = TextStyle.Default,
    onLinkClicked: ((String) -> Unit)? = null,
    onTextLayout: ((numLines: Int) -> Unit)? = null,
    disableLinkMovementMethod: Boolean = false,
    beforeSetMarkdown: ((TextView, Spanned) -> Unit)? = null,
    linkifyMask: Int = Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS or Linkify.WEB_URLS,
    enableSoftBreakAddsNewLine: Boolean = true,
    linkColor: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    afterSetMarkdown: ((TextView) -> Unit)? = null,
    viewId: Int? = null,
    typeface: Typeface? = null,
    onLongClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    val markwon = remember(linkifyMask, enableSoftBreakAddsNewLine, onLinkClicked, beforeSetMarkdown, afterSetMarkdown) {
        // Only the linkify plugin and, optionally, the soft-break plugin are installed here. The
        // public library adds further Markwon plugins, such as strikethrough and tables, so
        // markdown that relies on them does not render in this stub.
        val builder = Markwon.builder(context).usePlugin(LinkifyPlugin.create(linkifyMask))
        if (enableSoftBreakAddsNewLine) builder.usePlugin(SoftBreakAddsNewLinePlugin.create())
        builder.usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureConfiguration(config: MarkwonConfiguration.Builder) {
                if (onLinkClicked != null) config.linkResolver { _, link -> onLinkClicked(link) }
                else config.linkResolver(LinkResolverDef())
            }

            override fun beforeSetText(textView: TextView, markdown: Spanned) {
                beforeSetMarkdown?.invoke(textView, markdown)
            }

            override fun afterSetText(textView: TextView) {
                afterSetMarkdown?.invoke(textView)
            }
        })
        builder.build()
    }
    AndroidView(
        modifier = modifier,
        factory = { ctx -> TextView(ctx) },
        update = { textView ->
            if (viewId != null) textView.id = viewId
            val textColor = color.takeOrElse { style.color }
            if (textColor.isSpecified) textView.setTextColor(textColor.toArgb())
            if (linkColor.isSpecified) textView.setLinkTextColor(linkColor.toArgb())
            if (backgroundColor.isSpecified) textView.setBackgroundColor(backgroundColor.toArgb())
            if (style.fontSize.type == TextUnitType.Sp) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize.value)
            }
            val base = typeface
                ?: fontResource?.let { ResourcesCompat.getFont(textView.context, it) }
                ?: textView.typeface
            val bold = (style.fontWeight ?: FontWeight.Normal) >= FontWeight.SemiBold
            val italic = style.fontStyle == FontStyle.Italic
            textView.setTypeface(base, (if (bold) Typeface.BOLD else 0) or (if (italic) Typeface.ITALIC else 0))
            textView.gravity = when (style.textAlign) {
                TextAlign.Center -> Gravity.CENTER_HORIZONTAL
                TextAlign.End, TextAlign.Right -> Gravity.END
                else -> Gravity.START
            }
            textView.maxLines = maxLines
            textView.ellipsize = if (truncateOnTextOverflow) TextUtils.TruncateAt.END else null
            textView.setTextIsSelectable(isTextSelectable)
            textView.setOnClickListener(onClick?.let { action -> View.OnClickListener { action() } })
            textView.setOnLongClickListener(onLongClick?.let { action -> View.OnLongClickListener { action(); true } })
            markwon.setMarkdown(textView, markdown)
            if (disableLinkMovementMethod) textView.movementMethod = null
            else if (textView.movementMethod == null) textView.movementMethod = LinkMovementMethod.getInstance()
            if (onTextLayout != null) textView.post { onTextLayout(textView.lineCount) }
        },
    )
}
