// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles;

import android.content.Context;
import android.widget.EditText;

/** A style that acts on a click alone; it keeps no on/off state of its own. */
public abstract class ARE_ABS_FreeStyle implements IARE_Style {

    protected final Context mContext;

    protected boolean mChecked;

    public ARE_ABS_FreeStyle(Context context) {
        this.mContext = context;
    }

    public abstract EditText getEditText();

    @Override
    public void setChecked(boolean isChecked) {
        this.mChecked = isChecked;
    }

    @Override
    public boolean getIsChecked() {
        return mChecked;
    }
}
