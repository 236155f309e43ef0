// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles.toolitems;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.spans.ListBulletSpan;
import com.chinalwb.are.styles.IARE_Style;
import com.chinalwb.are.styles.toolitems.styles.ARE_Style_ListBullet;

/** The bullet list button: its icon is tinted with checkedColor while it is on. */
public class ARE_ToolItem_ListBullet extends ARE_ToolItem_Abstract {

    public ARE_ToolItem_ListBullet(Drawable icon, int checkedColor) {
        super(icon, checkedColor);
    }

    @Override
    protected IARE_Style newStyle(AREditText editText, ImageView imageView) {
        return new ARE_Style_ListBullet(editText, imageView, mUpdater);
    }

    /** The button shows whether the cursor is in a list item of its kind. */
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        checkListItem(selStart, selEnd, ListBulletSpan.class);
    }
}
