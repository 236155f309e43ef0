// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.render;

import android.text.Editable;

import org.xml.sax.XMLReader;

/**
 * The tags the editor writes that the platform parser leaves out: a horizontal rule (&lt;hr&gt;)
 * becomes a line break. The platform itself handles the others (bold, lists, struck text...).
 */
public class AreTagHandler implements android.text.Html.TagHandler {

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (opening && "hr".equalsIgnoreCase(tag)) {
            output.append('\n');
        }
    }
}
