package com.ms.engage.ui;

/** Told by a reaction/acknowledgement list page how many entries its list holds once loaded. */
public interface OnReactionListLoadedListener {
    void onReactionListloaded(int listType, int count);
}
