// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.models;

import java.io.Serializable;

/** A person that can be mentioned with "@": the id of the icon and the name. */
public class AtItem implements Serializable {

    public final String mIconId;
    public final String mName;

    public AtItem(String iconId, String name) {
        this.mIconId = iconId;
        this.mName = name;
    }
}
