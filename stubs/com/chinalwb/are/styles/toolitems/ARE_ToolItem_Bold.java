// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles.toolitems;

import android.graphics.drawable.Drawable;

import com.chinalwb.are.styles.toolitems.styles.ARE_Style_Character;

/** The bold button: its icon is tinted with checkedColor while bold is on. */
public class ARE_ToolItem_Bold extends ARE_ToolItem_Character {

    public ARE_ToolItem_Bold(Drawable icon, int checkedColor) {
        super(icon, checkedColor, ARE_Style_Character.BOLD);
    }
}
