/*
 * Forwards a click on a comment row to that adapter's own item click listener, so the row reports
 * the click the way a list item click would. The constructor captures the adapter, the position,
 * and the convertView/parent pair that onClick reuses to rebuild the row view it passes along.
 */
package com.ms.engage.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final int viewType;
    public final Object holder;
    public final int position;
    public final View convertView;
    public final ViewGroup parent;

    public AdapterItemClickListener(Object holder, int position, View convertView, ViewGroup parent, int viewType) {
        this.viewType = viewType;
        this.holder = holder;
        this.position = position;
        this.convertView = convertView;
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // viewType 0 means holder is a CommentListExpandableAdapter; any other value casts it to
        // CommentsListAdapter, so a mismatched pair throws ClassCastException.
        switch (this.viewType) {
            case 0:
                CommentListExpandableAdapter adapter = (CommentListExpandableAdapter) this.holder;
                // The AdapterView argument is null, so the receiving listener must not rely on it;
                // the view passed is rebuilt by getGroupView as a collapsed group.
                adapter.itemClickListener.onItemClick(
                        null,
                        adapter.getGroupView(this.position, false, convertView, parent),
                        this.position,
                        adapter.getGroupId(this.position));
                break;
            default:
                CommentsListAdapter listAdapter = (CommentsListAdapter)this.holder;
                listAdapter.itemClickListener.onItemClick(null, listAdapter.getView(position, convertView, parent), position, listAdapter.getItemId(position));
        }
    }
}
