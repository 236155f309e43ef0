// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.spans;

import android.text.style.BulletSpan;

/** A bullet list item: the platform bullet in front of the item's line. */
public class ListBulletSpan extends BulletSpan {

    public ListBulletSpan() {
        super(30);
    }
}
