// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles.toolitems;

import android.graphics.drawable.Drawable;

import com.chinalwb.are.styles.toolitems.styles.ARE_Style_Character;

/** The italic button: its icon is tinted with checkedColor while italic is on. */
public class ARE_ToolItem_Italic extends ARE_ToolItem_Character {

    public ARE_ToolItem_Italic(Drawable icon, int checkedColor) {
        super(icon, checkedColor, ARE_Style_Character.ITALIC);
    }
}
