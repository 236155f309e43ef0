/*
 * Gives commonmark's plain-text renderer a strikethrough node renderer, building a new one bound
 * to the supplied context on each create call, so each rendering context gets its own instance.
 */
package app.markdown.strikethrough;

import org.commonmark.ext.gfm.strikethrough.internal.StrikethroughTextContentNodeRenderer;
import org.commonmark.renderer.NodeRenderer;
import org.commonmark.renderer.text.TextContentNodeRendererContext;
import org.commonmark.renderer.text.TextContentNodeRendererFactory;

public final class StrikethroughTextContentNodeRendererFactory implements TextContentNodeRendererFactory {

    @Override
    public final NodeRenderer create(TextContentNodeRendererContext context) {
        return new StrikethroughTextContentNodeRenderer(context);
    }
}
