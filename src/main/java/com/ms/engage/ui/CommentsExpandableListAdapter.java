package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import com.ms.engage.Cache.Comment;

import java.util.Vector;

/**
 * Comments with their replies as an expandable list, whose like counts and avatars open the
 * reaction list and the author's profile through CommentClickListener2.
 */
public class CommentsExpandableListAdapter extends CommentListExpandableAdapter {

    public CommentsExpandableListAdapter(Activity activity, Context context, AdapterView.OnItemClickListener itemClickListener,
                                         ExpandableListView.OnChildClickListener childClickListener, Vector<Comment> list) {
        super(activity, context, itemClickListener, childClickListener, list);
    }

    @Override
    View.OnClickListener reactionsListener(Comment comment, boolean group) {
        return new CommentClickListener2(this, comment, 0);
    }

    @Override
    View.OnClickListener profileListener(Comment comment) {
        return new CommentClickListener2(this, comment, 1);
    }
}
