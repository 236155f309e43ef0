// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles.toolitems;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.spans.ListBulletSpan;
import com.chinalwb.are.styles.IARE_Style;
import com.chinalwb.are.styles.toolitems.styles.ARE_Style_ListBullet;

/** The bullet list button: its icon is tinted with checkedColor while it is on. */
public class ARE_ToolItem_ListBullet extends ARE_ToolItem_Abstract {

    private final Drawable icon;
    private final IARE_ToolItem_Updater updater;

    public ARE_ToolItem_ListBullet(Drawable icon, int checkedColor) {
        this.icon = icon;
        this.updater = backgroundUpdater(checkedColor);
    }

    @Override
    public View getView(Context context) {
        return iconView(context, icon);
    }

    @Override
    public IARE_Style getStyle() {
        AREditText editText = getEditText();
        if (mStyle == null && editText != null) {
            mStyle = new ARE_Style_ListBullet(editText, (ImageView) mToolItemView, updater);
        }
        return mStyle;
    }

    @Override
    public IARE_ToolItem_Updater getToolItemUpdater() {
        return updater;
    }

    /** The button shows whether the cursor is in a list item of its kind. */
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        AREditText editText = getEditText();
        if (mStyle != null && editText != null) {
            boolean inItem = editText.getEditableText().getSpans(selStart, selEnd, ListBulletSpan.class).length > 0;
            mStyle.setChecked(inItem);
            updater.onCheckStatusUpdate(inItem);
        }
    }
}
