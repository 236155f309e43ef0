// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BulletSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import com.chinalwb.are.render.AreTagHandler;
import com.chinalwb.are.spans.ListBulletSpan;
import com.chinalwb.are.spans.ListNumberSpan;
import com.chinalwb.are.styles.IARE_Style;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem;

/**
 * The rich-text editor: while rich text is on and the monitor runs, text typed is styled by the
 * toolbar's styles that are on; its content goes to html and back.
 */
public class AREditText extends AppCompatMultiAutoCompleteTextView {

    private static boolean sMonitoring;

    private ARE_ToolbarDefault mToolbar;
    private boolean mRichTextEnabled;
    private int mChangeStart;
    private int mChangeCount;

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

    /** Typed text is styled from now on. */
    public static void startMonitor() {
        sMonitoring = true;
    }

    /** Typed text is left as typed from now on. */
    public static void stopMonitor() {
        sMonitoring = false;
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mChangeStart = start;
                mChangeCount = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int count = mChangeCount;
                mChangeCount = 0;
                if (!sMonitoring || !mRichTextEnabled || mToolbar == null || count <= 0) {
                    return;
                }
                int start = mChangeStart;
                int end = Math.min(start + count, s.length());
                for (IARE_ToolItem item : mToolbar.getToolItems()) {
                    IARE_Style style = item.getStyle();
                    if (style != null) {
                        style.applyStyle(s, start, end);
                    }
                }
            }
        });
    }

    public void setRichTextEnabled(boolean enabled) {
        this.mRichTextEnabled = enabled;
    }

    public void setToolbar(ARE_ToolbarDefault toolbar) {
        this.mToolbar = toolbar;
        toolbar.setEditText(this);
    }

    public ARE_ToolbarDefault getmToolbar() {
        return mToolbar;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (mToolbar != null) {
            for (IARE_ToolItem item : mToolbar.getToolItems()) {
                item.onSelectionChanged(selStart, selEnd);
            }
        }
    }

    /** Shows the html as styled text, a line for each block; list items become the editor's list spans. */
    public void fromHtml(String html) {
        // No image getter is passed here, so img tags get only the platform's placeholder drawable
        // in this stub, while the library loads images through its own image getter.
        Spanned parsed = com.chinalwb.are.android.inner.Html.fromHtml(
                html, android.text.Html.FROM_HTML_MODE_COMPACT, null, new AreTagHandler());
        SpannableStringBuilder text = new SpannableStringBuilder(parsed);
        AreTagHandler.OrderedList[] lists = text.getSpans(0, text.length(), AreTagHandler.OrderedList.class);
        BulletSpan[] bullets = text.getSpans(0, text.length(), BulletSpan.class);
        java.util.Arrays.sort(bullets, (x, y) -> text.getSpanStart(x) - text.getSpanStart(y));
        int number = 0;
        AreTagHandler.OrderedList lastList = null;
        for (BulletSpan bullet : bullets) {
            int start = text.getSpanStart(bullet);
            int end = text.getSpanEnd(bullet);
            if (end > start + 1 && text.charAt(end - 1) == '\n') {
                end--;
            }
            text.removeSpan(bullet);
            AreTagHandler.OrderedList list = null;
            for (AreTagHandler.OrderedList candidate : lists) {
                if (text.getSpanStart(candidate) <= start && text.getSpanEnd(candidate) >= end) {
                    list = candidate;
                }
            }
            if (list == null) {
                text.setSpan(new ListBulletSpan(), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                number = list == lastList ? number + 1 : 1;
                lastList = list;
                text.setSpan(new ListNumberSpan(number), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        for (AreTagHandler.OrderedList list : lists) {
            text.removeSpan(list);
        }
        // setText runs the text watcher, and nothing stops the monitor first, so loaded html can
        // be restyled by whichever toolbar styles are on whenever the monitor and rich text are
        // both on.
        setText(text);
    }

    /** The content as html: lines of list items inside ol/ul, other lines as the platform writes them. */
    public String getHtml() {
        Editable text = getEditableText();
        StringBuilder html = new StringBuilder();
        String openList = null;
        int start = 0;
        int length = text.length();
        while (start <= length) {
            int end = start;
            while (end < length && text.charAt(end) != '\n') {
                end++;
            }
            String list = text.getSpans(start, end, ListNumberSpan.class).length > 0 ? "ol"
                    : text.getSpans(start, end, ListBulletSpan.class).length > 0 ? "ul" : null;
            if (openList != null && !openList.equals(list)) {
                html.append("</").append(openList).append('>');
            }
            if (list != null && !list.equals(openList)) {
                html.append('<').append(list).append('>');
            }
            openList = list;
            Spannable line = new SpannableStringBuilder(text, start, end);
            for (Object span : line.getSpans(0, line.length(), BulletSpan.class)) {
                line.removeSpan(span);
            }
            String lineHtml = android.text.Html.toHtml(line, android.text.Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE).trim();
            if (list != null) {
                html.append("<li>").append(lineHtml.replaceAll("^<p[^>]*>|</p>$", "")).append("</li>");
            } else if (start < length || end > start) {
                html.append(lineHtml.isEmpty() ? "<br>" : lineHtml);
            }
            start = end + 1;
        }
        if (openList != null) {
            html.append("</").append(openList).append('>');
        }
        return html.toString();
    }
}
