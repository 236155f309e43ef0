/*
 * Markwon text listener that finds links in each run of plain text the visitor adds, then marks
 * them with the spans configured for Link nodes. onTextAdded copies the text into a
 * SpannableStringBuilder and lets addLinks place URLSpans using the stored mask. It then applies
 * the Link spans to the visitor's builder for each URL found; subclasses can replace only
 * addLinks, since onTextAdded is final.
 */
package markwon.linkify;

import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.SpannableBuilder;
import io.noties.markwon.core.CorePlugin;
import io.noties.markwon.core.CoreProps;

import org.commonmark.node.Link;

public class LinkifyTextListener implements CorePlugin.OnTextAddedListener {
    public final int linkifyMask;

    public LinkifyTextListener(int linkifyMask) {
        this.linkifyMask = linkifyMask;
    }

    public boolean addLinks(SpannableStringBuilder spannableStringBuilder, int mask) {
        return Linkify.addLinks(spannableStringBuilder, mask);
    }

    @Override
    public final void onTextAdded(MarkwonVisitor markwonVisitor, String text, int start) {
        SpanFactory spanFactory = markwonVisitor.configuration().spansFactory().get(Link.class);
        // With no span factory registered for Link there is nothing to render links with, so the
        // text is left as plain text.
        if (spanFactory != null) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            if (addLinks(spannableStringBuilder, this.linkifyMask)) {
                URLSpan[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
                if (spans != null && spans.length > 0) {
                    RenderProps renderProps = markwonVisitor.renderProps();
                    SpannableBuilder builder = markwonVisitor.builder();
                    // span positions are relative to the added text, shift them by its start
                    for (URLSpan span : spans) {
                        // The destination is written into the shared render props before getSpans,
                        // so the factory builds spans for this URL; each pass overwrites the
                        // previous one.
                        CoreProps.LINK_DESTINATION.set(renderProps, span.getURL());
                        SpannableBuilder.setSpans(builder, spanFactory.getSpans(markwonVisitor.configuration(), renderProps), spannableStringBuilder.getSpanStart(span) + start, spannableStringBuilder.getSpanEnd(span) + start);
                    }
                }
            }
        }
    }
}
