package com.ms.engage.widget.recycler;

/** A row that shows when it is picked up for dragging (selected) and when it is let go (cleared). */
public interface ItemTouchHelperViewHolder {
    void onItemSelected();

    void onItemClear();
}
