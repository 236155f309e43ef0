/*
 * Gives commonmark's HTML renderer a strikethrough node renderer, building a new one bound to the
 * supplied context on each create call.
 */
package app.markdown.strikethrough;

import org.commonmark.ext.gfm.strikethrough.internal.StrikethroughHtmlNodeRenderer;
import org.commonmark.renderer.NodeRenderer;
import org.commonmark.renderer.html.HtmlNodeRendererContext;
import org.commonmark.renderer.html.HtmlNodeRendererFactory;

public final class StrikethroughHtmlNodeRendererFactory implements HtmlNodeRendererFactory {

    @Override
    public final NodeRenderer create(HtmlNodeRendererContext context) {
        return new StrikethroughHtmlNodeRenderer(context);
    }
}
