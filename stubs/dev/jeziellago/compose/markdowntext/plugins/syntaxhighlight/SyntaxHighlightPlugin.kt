// Stand-in for compose-markdown (dev.jeziellago.compose.markdowntext), which no reachable registry serves.
package dev.jeziellago.compose.markdowntext.plugins.syntaxhighlight

import android.text.style.BackgroundColorSpan
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.Text
import org.commonmark.parser.Parser
import org.commonmark.parser.delimiter.DelimiterProcessor
import org.commonmark.parser.delimiter.DelimiterRun

/** Markwon plugin that parses `==text==` and paints it on the background colour [a]. */
class SyntaxHighlightPlugin(val a: Int) : AbstractMarkwonPlugin() {
    override fun configureParser(builder: Parser.Builder) {
        builder.customDelimiterProcessor(object : DelimiterProcessor {
            override fun getOpeningCharacter(): Char = '='
            override fun getClosingCharacter(): Char = '='
            override fun getMinLength(): Int = 2
            override fun getDelimiterUse(opener: DelimiterRun, closer: DelimiterRun): Int =
                if (opener.length() >= 2 && closer.length() >= 2) 2 else 0

            override fun process(opener: Text, closer: Text, delimiterUse: Int) {
                val node = SyntaxHighlight()
                var inner = opener.next
                while (inner != null && inner !== closer) {
                    val next = inner.next
                    node.appendChild(inner)
                    inner = next
                }
                opener.insertAfter(node)
            }
        })
    }

    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
        builder.on(SyntaxHighlight::class.java) { visitor, node ->
            val start = visitor.length()
            visitor.visitChildren(node)
            visitor.setSpansForNodeOptional(node, start)
        }
    }

    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
        builder.setFactory(SyntaxHighlight::class.java) { _, _ -> BackgroundColorSpan(a) }
    }
}
