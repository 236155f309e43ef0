// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles.toolitems;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.IARE_Style;
import com.chinalwb.are.styles.toolitems.styles.ARE_Style_Character;

/** What the bold, italic and underline buttons share: the icon is tinted with checkedColor while their kind is on. */
public abstract class ARE_ToolItem_Character extends ARE_ToolItem_Abstract {

    /** The kind of ARE_Style_Character (BOLD, ITALIC, UNDERLINE). */
    private final int kind;

    protected ARE_ToolItem_Character(Drawable icon, int checkedColor, int kind) {
        super(icon, checkedColor);
        this.kind = kind;
    }

    @Override
    protected IARE_Style newStyle(AREditText editText, ImageView imageView) {
        return new ARE_Style_Character(editText, imageView, mUpdater, kind);
    }

    /** Over a selection, the button shows whether the selected text is of its kind. */
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        AREditText editText = getEditText();
        if (mStyle != null && editText != null && selStart != selEnd) {
            mStyle.setChecked(((ARE_Style_Character) mStyle).isStyled(editText.getEditableText(), selStart, selEnd));
        }
    }
}
