// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles.toolitems;

/** Shows a tool item's on/off state on its icon. */
public interface IARE_ToolItem_Updater {
    void onCheckStatusUpdate(boolean checked);
}
