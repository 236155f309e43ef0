package com.ms.engage.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Comment;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;

/**
 * Clicks in a row of CommentsListAdapter. Mode 0 (the reactions count) opens who reacted to the
 * comment, with the counts in the order like, superlike, haha, yay, wow, sad (on a 16.2 server
 * the comment's reaction keys); mode 1 (the
 * commenter's picture) opens the commenter's profile, the own profile for the signed-in user.
 */
public final class CommentClickListener4 implements View.OnClickListener {
    public final CommentsListAdapter adapter;
    public final Comment comment;
    public final int mode;

    public CommentClickListener4(CommentsListAdapter adapter, Comment comment, int mode) {
        this.adapter = adapter;
        this.comment = comment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        Activity activity = adapter.activityRef.get();
        if (activity == null) {
            return;
        }
        Intent intent;
        if (mode == 0) {
            Cache.likeList.clear();
            Cache.allLikeList.clear();
            intent = new Intent(activity, ListMemberReactionListView.class);
            intent.putExtra("commentId", comment.id);
            intent.putExtra("feedId", adapter.feedId);
            ArrayList<String> counts = new ArrayList<>();
            counts.add(String.valueOf(comment.likeCount));
            counts.add(String.valueOf(comment.superlikeCount));
            counts.add(String.valueOf(comment.hahaCount));
            counts.add(String.valueOf(comment.yayCount));
            counts.add(String.valueOf(comment.wowCount));
            counts.add(String.valueOf(comment.sadCount));
            intent.putExtra("reactionCount", counts);
            if (Utility.isServerVersion16_2(activity)) {
                intent.putStringArrayListExtra("reactionKeyArrayList", new ArrayList<>(comment.reactionModelHashmap.keySet()));
            }
        } else {
            boolean isMe = comment.fromUserId != null && comment.fromUserId.equalsIgnoreCase(Utility.getFelixID(activity));
            intent = new Intent(activity, isMe ? SelfProfileView.class : ColleagueProfileView.class);
            intent.putExtra("felixId", comment.fromUserId);
        }
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).isActivityPerformed = true;
        }
        activity.startActivity(intent);
    }
}
