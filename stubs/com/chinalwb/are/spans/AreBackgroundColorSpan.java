// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.spans;

import android.text.style.BackgroundColorSpan;

/** The editor's background colour of a run of text. */
public class AreBackgroundColorSpan extends BackgroundColorSpan {

    public AreBackgroundColorSpan(int color) {
        super(color);
    }
}
