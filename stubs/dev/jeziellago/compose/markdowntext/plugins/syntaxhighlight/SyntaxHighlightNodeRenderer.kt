// Stand-in for compose-markdown (dev.jeziellago.compose.markdowntext), which no reachable registry serves.
package dev.jeziellago.compose.markdowntext.plugins.syntaxhighlight

import org.commonmark.node.Node
import org.commonmark.renderer.NodeRenderer
import org.commonmark.renderer.text.TextContentNodeRendererContext

/** Renders a [SyntaxHighlight] as plain text: its children's text, without the markers. */
class SyntaxHighlightNodeRenderer(private val context: TextContentNodeRendererContext) : NodeRenderer {
    override fun getNodeTypes(): Set<Class<out Node>> = setOf(SyntaxHighlight::class.java)

    override fun render(node: Node) {
        var child = node.firstChild
        while (child != null) {
            val next = child.next
            context.render(child)
            child = next
        }
    }
}
