// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import com.chinalwb.are.android.inner.Html;
import com.chinalwb.are.render.AreTagHandler;

/**
 * The rich-text field: text with styles (bold, links, lists...) that the app's mention field
 * builds on, so it completes as a multi-auto-complete field. Html comes in through
 * {@link #fromHtml}; with rich text off, styles typed or pasted in are dropped while the
 * monitor runs.
 */
public class AREditText extends AppCompatMultiAutoCompleteTextView {

    /** Whether fields drop the styles of new text while rich text is off (on while an editor has focus). */
    private static boolean monitoring = true;

    private boolean richTextEnabled = true;

    public AREditText(Context context) {
        super(context);
        init();
    }

    public AREditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AREditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!richTextEnabled && monitoring && count > 0 && s instanceof Spanned) {
                    dropStyles((Editable) getText(), start, start + count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private static void dropStyles(Editable text, int start, int end) {
        if (text == null) {
            return;
        }
        for (CharacterStyle style : text.getSpans(start, end, CharacterStyle.class)) {
            text.removeSpan(style);
        }
    }

    /** Rich text on: new text keeps its styles; off: the styles of the text now and of new text go. */
    public void setRichTextEnabled(boolean enabled) {
        richTextEnabled = enabled;
        if (!enabled) {
            Editable text = getText();
            dropStyles(text, 0, text == null ? 0 : text.length());
        }
    }

    public boolean isRichTextEnabled() {
        return richTextEnabled;
    }

    /** Shows html (as the editor writes it) as styled text. */
    public void fromHtml(String html) {
        Html.sContext = getContext();
        setText(Html.fromHtml(html == null ? "" : html, android.text.Html.FROM_HTML_MODE_LEGACY, null, new AreTagHandler()));
    }

    /** Fields watch the text they are given again (an editor gained focus). */
    public static void startMonitor() {
        monitoring = true;
    }

    /** Fields stop watching their text (the editor lost focus). */
    public static void stopMonitor() {
        monitoring = false;
    }
}
