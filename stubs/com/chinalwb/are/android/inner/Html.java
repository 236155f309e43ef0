// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.android.inner;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

/** Html to styled text, as the platform parses it, with the editor's tag handler. */
public final class Html {

    /** The screen whose resources the parsed text uses; callers set it before each parse. */
    public static Context sContext;

    private Html() {
    }

    /** Html in the legacy mode (line breaks and paragraphs as the platform keeps them). */
    public static Spanned fromHtml(String source) {
        return fromHtml(source, android.text.Html.FROM_HTML_MODE_LEGACY, null, null);
    }

    /** Html with the given platform flags, images from the getter and extra tags from the handler. */
    public static Spanned fromHtml(String source, int flags, android.text.Html.ImageGetter imageGetter,
                                   android.text.Html.TagHandler tagHandler) {
        return android.text.Html.fromHtml(source == null ? "" : source, flags, imageGetter, tagHandler);
    }

    /** The text without the blank lines and spaces the parser leaves at its end. */
    public static Spanned noTrailingwhiteLines(CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        int end = builder.length();
        while (end > 0 && Character.isWhitespace(builder.charAt(end - 1))) {
            end--;
        }
        builder.delete(end, builder.length());
        return builder;
    }
}
