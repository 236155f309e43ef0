/*
 * Opens the member reaction list for one comment when tapped. It empties the shared like list,
 * builds an intent with the comment and feed ids plus the per-reaction counts, marks the host as
 * having performed an activity when it is a BaseActivity, and starts the screen from the adapter's
 * context.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Comment;
import com.ms.engage.R$string;
import com.ms.engage.model.TextFormatter;

import java.util.ArrayList;

public final class CommentLikesClickListener implements View.OnClickListener {
    public CommentLikesClickListener(CommentListExpandableAdapter expandableAdapter, Comment comment) {
        adapter = expandableAdapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // The shared static list is emptied before the reaction screen starts, so that screen
        // begins without entries from an earlier open.
        Cache.likeList.clear();
        CommentListExpandableAdapter expandableAdapter = adapter;
        Intent myIntent = new Intent((Context) expandableAdapter.contextRef.get(), ListMemberReactionListView.class);
        Comment comment = this.comment;
        myIntent.putExtra("commentId", comment.id);
        myIntent.putExtra("feedId", adapter.feedId);
        // Counts go in as strings in a fixed order: like, superlike, haha, yay and wow. The sad
        // count is handed to addCountAndPutExtra together with the list and the "reactionCount"
        // key.
        ArrayList<String> reaction = new ArrayList<>();
        reaction.add(String.valueOf(comment.likeCount));
        reaction.add(String.valueOf(comment.superlikeCount));
        reaction.add(String.valueOf(comment.hahaCount));
        reaction.add(String.valueOf(comment.yayCount));
        reaction.add(String.valueOf(comment.wowCount));
        TextFormatter.addCountAndPutExtra(comment.sadCount, reaction, myIntent, "reactionCount", reaction);
        myIntent.putExtra("from", R$string.str_downvote);
        if (adapter.contextRef.get() instanceof BaseActivity) {
            ((BaseActivity) adapter.contextRef.get()).isActivityPerformed = true;
        }

        ((Activity) adapter.contextRef.get()).startActivity(myIntent);
    }

    public final CommentListExpandableAdapter adapter;
    public final Comment comment;
}
