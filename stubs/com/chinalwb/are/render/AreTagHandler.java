// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.render;

import android.text.Editable;
import android.text.Spanned;

import org.xml.sax.XMLReader;

/**
 * The tags the editor writes that the platform parser leaves out: a horizontal rule (&lt;hr&gt;)
 * becomes a line break, and a numbered list (&lt;ol&gt;) is marked with an {@link OrderedList}
 * span so that its items can be told from bullet items. The platform itself handles the others
 * (bold, list items, struck text...).
 */
public class AreTagHandler implements android.text.Html.TagHandler {

    /** Marks the text of one &lt;ol&gt;. */
    public static final class OrderedList {
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (opening && "hr".equalsIgnoreCase(tag)) {
            output.append('\n');
        } else if ("ol".equalsIgnoreCase(tag)) {
            if (opening) {
                output.setSpan(new OrderedList(), output.length(), output.length(), Spanned.SPAN_MARK_MARK);
            } else {
                OrderedList[] marks = output.getSpans(0, output.length(), OrderedList.class);
                for (int i = marks.length - 1; i >= 0; i--) {
                    if (output.getSpanFlags(marks[i]) == Spanned.SPAN_MARK_MARK) {
                        int start = output.getSpanStart(marks[i]);
                        output.removeSpan(marks[i]);
                        output.setSpan(marks[i], start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    }
                }
            }
        }
    }
}
