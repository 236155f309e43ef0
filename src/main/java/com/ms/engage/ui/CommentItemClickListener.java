/*
 * Forwards a click on a group view of the expandable comment list to the adapter's item click
 * listener, passing the group position and the adapter's id for that group.
 */
package com.ms.engage.ui;

import android.view.View;

public final class CommentItemClickListener implements View.OnClickListener {
    /**
     * This value picks a switch case, but every case, including default, makes the identical call,
     * so it does not change the result.
     */
    public final int type;
    public final CommentListExpandableAdapter adapter;
    public final int position;

    public CommentItemClickListener(CommentListExpandableAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                // The AdapterView argument is always null, so the receiver gets only the clicked
                // view, position and id.
                adapter.onItemClickListener.onItemClick(null, v, position, adapter.getGroupId(position));
                break;
            case 1:
                adapter.onItemClickListener.onItemClick(null, v, position, adapter.getGroupId(position));
                break;
            case 2:
                adapter.onItemClickListener.onItemClick(null, v, position, adapter.getGroupId(position));
                break;
            case 3:
                adapter.onItemClickListener.onItemClick(null, v, position, adapter.getGroupId(position));
                break;
            default:adapter.onItemClickListener.onItemClick(null, v, position, adapter.getGroupId(position));
        }
    }
}
