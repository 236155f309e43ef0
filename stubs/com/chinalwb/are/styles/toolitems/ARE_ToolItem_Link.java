// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles.toolitems;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.IARE_Style;
import com.chinalwb.are.styles.toolitems.styles.ARE_Style_Link;

/** The link button: it opens the link dialog with the texts given here. */
public class ARE_ToolItem_Link extends ARE_ToolItem_Abstract {

    private final Drawable icon;
    private final String displayText;
    private final String linkText;
    private final String cancelText;
    private final String addLinkText;
    private final String enterUrlText;
    private final String enterDisplayText;
    private final String validUrlText;
    private final boolean withLinkTypes;
    private final String invalidText;
    private final IARE_ToolItem_Updater updater;

    public ARE_ToolItem_Link(Drawable icon, String displayText, String linkText, String cancelText,
                             String addLinkText, String enterUrlText, String enterDisplayText,
                             String validUrlText, boolean withLinkTypes, String invalidText, int themeColor) {
        this.icon = icon;
        this.displayText = displayText;
        this.linkText = linkText;
        this.cancelText = cancelText;
        this.addLinkText = addLinkText;
        this.enterUrlText = enterUrlText;
        this.enterDisplayText = enterDisplayText;
        this.validUrlText = validUrlText;
        this.withLinkTypes = withLinkTypes;
        this.invalidText = invalidText;
        this.updater = backgroundUpdater(themeColor);
    }

    @Override
    public View getView(Context context) {
        return iconView(context, icon);
    }

    @Override
    public IARE_Style getStyle() {
        AREditText editText = getEditText();
        if (mStyle == null && editText != null) {
            mStyle = new ARE_Style_Link(editText, (ImageView) mToolItemView, displayText, linkText, cancelText,
                    addLinkText, enterUrlText, enterDisplayText, validUrlText, withLinkTypes, invalidText);
        }
        return mStyle;
    }

    @Override
    public IARE_ToolItem_Updater getToolItemUpdater() {
        return updater;
    }

    /** The button is tinted while the selection touches a link. */
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        AREditText editText = getEditText();
        if (editText != null) {
            updater.onCheckStatusUpdate(editText.getEditableText()
                    .getSpans(selStart, selEnd, android.text.style.URLSpan.class).length > 0);
        }
    }
}
