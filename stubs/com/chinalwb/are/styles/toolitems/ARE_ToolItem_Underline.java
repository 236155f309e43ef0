// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles.toolitems;

import android.graphics.drawable.Drawable;

import com.chinalwb.are.styles.toolitems.styles.ARE_Style_Character;

/** The underline button: its icon is tinted with checkedColor while underline is on. */
public class ARE_ToolItem_Underline extends ARE_ToolItem_Character {

    public ARE_ToolItem_Underline(Drawable icon, int checkedColor) {
        super(icon, checkedColor, ARE_Style_Character.UNDERLINE);
    }
}
