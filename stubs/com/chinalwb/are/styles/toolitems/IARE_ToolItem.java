// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles.toolitems;

import android.content.Context;
import android.view.View;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.IARE_Style;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;

/** One button of the editor's toolbar. */
public interface IARE_ToolItem {

    /** The item's view, built on the first call with a context. */
    View getView(Context context);

    /** The item's style; the item's view and the toolbar's editor must exist by then. */
    IARE_Style getStyle();

    IARE_ToolItem_Updater getToolItemUpdater();

    /** The editor's selection moved. */
    void onSelectionChanged(int selStart, int selEnd);

    void setToolbar(ARE_ToolbarDefault toolbar);

    AREditText getEditText();
}
