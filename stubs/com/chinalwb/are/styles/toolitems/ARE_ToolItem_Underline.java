// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles.toolitems;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.IARE_Style;
import com.chinalwb.are.styles.toolitems.styles.ARE_Style_Character;

/** The underline button: its icon is tinted with checkedColor while underline is on. */
public class ARE_ToolItem_Underline extends ARE_ToolItem_Abstract {

    private final Drawable icon;
    private final IARE_ToolItem_Updater updater;

    public ARE_ToolItem_Underline(Drawable icon, int checkedColor) {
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
            mStyle = new ARE_Style_Character(editText, (ImageView) mToolItemView, updater, ARE_Style_Character.UNDERLINE);
        }
        return mStyle;
    }

    @Override
    public IARE_ToolItem_Updater getToolItemUpdater() {
        return updater;
    }

    /** Over a selection, the button shows whether the selected text is underline. */
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        AREditText editText = getEditText();
        if (mStyle != null && editText != null && selStart != selEnd) {
            mStyle.setChecked(((ARE_Style_Character) mStyle).isStyled(editText.getEditableText(), selStart, selEnd));
        }
    }
}
