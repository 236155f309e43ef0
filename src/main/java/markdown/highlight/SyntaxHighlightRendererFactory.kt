/*
 * Supplies a commonmark text-content renderer factory whose create call returns a
 * SyntaxHighlightNodeRenderer built on the given context.
 */
package markdown.highlight

import dev.jeziellago.compose.markdowntext.plugins.syntaxhighlight.SyntaxHighlightNodeRenderer
import org.commonmark.renderer.NodeRenderer
import org.commonmark.renderer.text.TextContentNodeRendererContext
import org.commonmark.renderer.text.TextContentNodeRendererFactory

internal class SyntaxHighlightRendererFactory : TextContentNodeRendererFactory {
    override fun create(context: TextContentNodeRendererContext): NodeRenderer {
        // A new renderer is built on each call; none is cached or shared.
        return SyntaxHighlightNodeRenderer(context)
    }
}
