/*
 * Markwon span factory whose mode picks the spans. In mode 0 it reads the link destination from
 * the render props. Destinations starting with "mention" get a MentionSpan and a
 * MentionReplacementSpan, and others get a LinkSpan plus text in the theme color. Other modes
 * return a single background span whose color comes from the SyntaxHighlightPlugin.
 */
package com.ms.engage.utils

import android.content.Context
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.ms.engage.AppResources
import com.ms.engage.mentions.MentionReplacementSpan
import com.ms.engage.mentions.MentionSpan
import dev.jeziellago.compose.markdowntext.plugins.syntaxhighlight.SyntaxHighlightPlugin
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.Prop
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory
import io.noties.markwon.core.spans.LinkSpan

class MarkwonSpanFactory : SpanFactory {

    val source: Any?
    val mode: Int

    // mode 0 expects a Context, any other mode a SyntaxHighlightPlugin
    constructor(source: Any?, mode: Int) {
        this.mode = mode
        this.source = source
    }

    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any {
        when (mode) {
            0 -> {
                val c = source as Context
                // A missing destination becomes "", which takes the plain-link branch.
                val dest = props[Prop.of<String>("link-destination")] ?: ""
                // For "mention/42:-:Name", the part before ":-:" is "mention/42" and its second
                // slash-separated piece "42" goes to MentionReplacementSpan; with no slash there,
                // indexing [1] throws IndexOutOfBoundsException.
                return if (dest.startsWith("mention")) arrayOf(
                    MentionSpan(
                        c,
                        props[Prop.of<String>("link-destination")]
                    ), MentionReplacementSpan(c, dest.split(":-:")[0].split(
                        "/"
                    )[1])
                ) else arrayOf(
                    LinkSpan(configuration.theme(), dest, configuration.linkResolver()),
                    ForegroundColorSpan(ContextCompat.getColor(c, AppResources.color.theme_color))
                )
            }

            else -> {
                val syntaxHighlightPlugin = source as SyntaxHighlightPlugin
                return BackgroundColorSpan(syntaxHighlightPlugin.a)
            }
        }
    }
}
