// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles.toolitems;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.IARE_Style;
import com.chinalwb.are.styles.toolitems.styles.ARE_Style_Link;

/** The link button: it opens the link dialog with the texts given here. */
public class ARE_ToolItem_Link extends ARE_ToolItem_Abstract {

    private final String displayText;
    private final String linkText;
    private final String cancelText;
    private final String addLinkText;
    private final String enterUrlText;
    private final String enterDisplayText;
    private final String validUrlText;
    private final boolean withLinkTypes;
    private final String invalidText;

    public ARE_ToolItem_Link(Drawable icon, String displayText, String linkText, String cancelText,
                             String addLinkText, String enterUrlText, String enterDisplayText,
                             String validUrlText, boolean withLinkTypes, String invalidText, int themeColor) {
        super(icon, themeColor);
        this.displayText = displayText;
        this.linkText = linkText;
        this.cancelText = cancelText;
        this.addLinkText = addLinkText;
        this.enterUrlText = enterUrlText;
        this.enterDisplayText = enterDisplayText;
        this.validUrlText = validUrlText;
        this.withLinkTypes = withLinkTypes;
        this.invalidText = invalidText;
    }

    @Override
    protected IARE_Style newStyle(AREditText editText, ImageView imageView) {
        return new ARE_Style_Link(editText, imageView, displayText, linkText, cancelText,
                addLinkText, enterUrlText, enterDisplayText, validUrlText, withLinkTypes, invalidText);
    }

    /** The button is tinted while the selection touches a link. */
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        AREditText editText = getEditText();
        if (editText != null) {
            mUpdater.onCheckStatusUpdate(editText.getEditableText()
                    .getSpans(selStart, selEnd, android.text.style.URLSpan.class).length > 0);
        }
    }
}
