package com.ms.engage.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Comment;
import com.ms.engage.R;

/** The down-vote count of an answer in CommentsListAdapter: opens the list of who voted it down. */
public final class CommentLikeCountClickListener implements View.OnClickListener {
    public final CommentsListAdapter adapter;
    public final Comment comment;

    public CommentLikeCountClickListener(CommentsListAdapter adapter, Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        Activity activity = adapter.activityRef.get();
        if (activity == null) {
            return;
        }
        // The shared like list is emptied so the list screen starts without earlier entries.
        Cache.likeList.clear();
        Intent intent = new Intent(activity, LikeMembersListView.class);
        intent.putExtra("commentId", comment.id);
        intent.putExtra("feedId", adapter.feedId);
        intent.putExtra("from", R.string.str_downvote);
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).isActivityPerformed = true;
        }
        activity.startActivity(intent);
    }
}
