/*
 * Forwards a click on a comment row to one of the adapter's listeners. A group row goes to its
 * item listener and any other row to its child listener, using the group index and position fixed
 * at construction. Neither call passes a parent view.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

public final class CommentClickListener implements View.OnClickListener {

    public final CommentListExpandableAdapter adapter;
    public final boolean isGroupClick;
    public final int position;
    public final int groupIndex;

    public CommentClickListener(CommentListExpandableAdapter adapter, boolean isGroupClick, int position, int groupIndex) {
        this.adapter = adapter;
        this.isGroupClick = isGroupClick;
        this.position = position;
        this.groupIndex = groupIndex;
    }

    @Override
    public void onClick(View v) {
        if (this.isGroupClick) {
            AdapterView.OnItemClickListener itemClickListener = adapter.itemClickListener;
            // For group clicks, the position is used as the item position and, through getGroupId,
            // to get the id.
            itemClickListener.onItemClick(null, v, this.position, adapter.getGroupId(this.position));
        } else {
            ExpandableListView.OnChildClickListener childClickListener = adapter.childClickListener;
            // The position is passed both as the child position and as the child id.
            childClickListener.onChildClick(null, v, this.groupIndex, this.position, this.position);
        }
    }
}
