/*
 * Markwon visitor for SyntaxHighlight nodes that renders the node's children, then sets the node's
 * spans over the text they added.
 */
package markdown.highlight

import dev.jeziellago.compose.markdowntext.plugins.syntaxhighlight.SyntaxHighlight
import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.Node

internal class SyntaxHighlightVisitor: MarkwonVisitor.NodeVisitor<Node> {
    override fun visit(visitor: MarkwonVisitor, node: Node) {
        val codeHighlight = node as SyntaxHighlight
        // The length is read before the children are visited so it marks where the span starts;
        // read afterwards, the span would be empty.
        val length = visitor.length()
        visitor.visitChildren(codeHighlight)
        visitor.setSpansForNodeOptional(codeHighlight, length)
    }

    companion object {
        @JvmField
        val instance = SyntaxHighlightVisitor()
    }
}
