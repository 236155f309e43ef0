/*
 * Passes a long press on a comment to the adapter's expandable item listener, as either a child
 * click or a parent click. Action 0 decides from the comment's parentID, action 1 always reports a
 * child, and any other value always reports a parent. Every path returns true, so the long press
 * is consumed.
 */
package com.ms.engage.ui;

import android.view.View;

import com.ms.engage.Cache.Comment;
import com.ms.engage.widget.expandablerecyclerview.OnExpandableItemClickListner;

public final class CommentLongClickListener implements View.OnLongClickListener {
    public final int action;
    public final CommentListExpandableRecyclerAdapter adapter;
    public final Comment comment;

    public CommentLongClickListener(CommentListExpandableRecyclerAdapter adapter, Comment comment, int action) {
        this.action = action;
        this.adapter = adapter;
        this.comment = comment;
    }

    public final boolean onLongClick(View view) {
        CommentListExpandableRecyclerAdapter expandableRecyclerAdapter = this.adapter;
        switch (this.action) {
            case 0:
                String parentID = this.comment.parentID;
                OnExpandableItemClickListner listener = expandableRecyclerAdapter.itemClickListener;
                // A non-null parentID other than "-1" is reported as a child click. A null
                // parentID or "-1" is reported as a parent.
                if (parentID != null && !parentID.equals("-1")) {
                    listener.onChildClick(this.comment, view.getId(), view);
                    return true;
                }
                listener.onParentClick(this.comment, view.getId(), view);
                return true;
            case 1:
                expandableRecyclerAdapter.itemClickListener.onChildClick(this.comment, view.getId(), view);
                return true;
            default:
                expandableRecyclerAdapter.itemClickListener.onParentClick(this.comment, view.getId(), view);
                return true;
        }
    }
}
