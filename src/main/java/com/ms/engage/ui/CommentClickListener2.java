/*
 * Handles taps on a comment row in CommentsExpandableListAdapter, with the action fixed at
 * construction. Type 0 opens ListMemberReactionListView with the comment id, the feed id and the
 * six reaction counts. Any other type opens the profile of the comment's author. Both paths set
 * isActivityPerformed when the host is a BaseActivity before starting the screen. Both also
 * require the adapter's activityRef to still hold the activity.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Comment;
import com.ms.engage.Engage;

import java.util.ArrayList;

public final class CommentClickListener2 implements View.OnClickListener {

    public final int             actionType;
    public final CommentsExpandableListAdapter adapter;
    public final Comment         comment;

    public CommentClickListener2(CommentsExpandableListAdapter adapter, Comment comment, int actionType){
        this.actionType = actionType;
        this.adapter    =  adapter;
        this.comment    = comment;
    }

    @Override
    public void onClick(View view) {
        switch (actionType){
            case 0:
                // Cache.likeList is cleared first, so no entries from an earlier reaction list
                // remain when the new screen opens.
                Cache.likeList.clear();
                Intent i = new Intent((Context) adapter.activityRef.get(), ListMemberReactionListView.class);
                i.putExtra("commentId", comment.id);
                i.putExtra("feedId", adapter.feedId);
                // The counts go as strings in a fixed order: like, superlike, haha, yay, wow, sad.
                // Position is all that tells them apart; for example, 3 likes and 1 wow give
                // ["3","0","0","0","1","0"].
                ArrayList<String> reactionList = new ArrayList<>();
                reactionList.add(String.valueOf(comment.likeCount));
                reactionList.add(String.valueOf(comment.superlikeCount));
                reactionList.add(String.valueOf(comment.hahaCount));
                reactionList.add(String.valueOf(comment.yayCount));
                reactionList.add(String.valueOf(comment.wowCount));
                reactionList.add(String.valueOf(comment.sadCount));
                i.putExtra("reactionCount", reactionList);
                // A view tag, when present, must be an Integer because it is cast to int. An
                // untagged view sends 0.
                i.putExtra("from", view.getTag() != null ? (int) view.getTag() : 0);
                if (adapter.activityRef.get() instanceof BaseActivity) {
                    ((BaseActivity) adapter.activityRef.get()).isActivityPerformed = true;
                }
                ((Activity) adapter.activityRef.get()).startActivity(i);
                break;
            default:
                String fromUserId = comment.fromUserId;
                // Nothing opens when the adapter's feed has category 18. Otherwise the colleague
                // action list is rebuilt before any profile screen is chosen.
                if (adapter.feed == null || adapter.feed.intCategory != 18) {
                    Cache.getInstance().buildColleaguesActionList((Context) adapter.contextRef.get());
                    Intent intent = null;
                    // The author's own comment leads to SelfProfileView and anyone else's leads to
                    // ColleagueProfileView. A guest user gets neither, so intent stays null and
                    // nothing starts.
                    if(fromUserId.equals(Engage.felixId)){
                        if(!Engage.isGuestUser) {
                            intent = new Intent((Context) adapter.activityRef.get(), SelfProfileView.class);
                        }
                    } else if (!Engage.isGuestUser) {
                        intent = new Intent((Context) adapter.activityRef.get(), ColleagueProfileView.class);
                    }
                    if(intent != null) {
                        intent.putExtra("felixId", fromUserId);
                        intent.putExtra("following", "");
                        intent.putExtra("currentTabNumber", 1);
                        if (adapter.activityRef.get() instanceof BaseActivity) {
                            ((BaseActivity) adapter.activityRef.get()).isActivityPerformed = true;
                        }
                        ((Activity) adapter.activityRef.get()).startActivity(intent);
                    }
                }
                break;
        }
    }
}
