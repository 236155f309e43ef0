/*
 * Handles taps on a comment's actions in the expandable comment list, choosing what to do from the
 * int type given at construction. Type 0 opens the member reaction list for the comment and passes
 * its six reaction counts; any other type opens the commenter's profile. Both paths start
 * activities from the adapter's activityRef, and when that activity is a BaseActivity they first
 * set its isActivityPerformed flag.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Comment;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Engage;

import java.util.ArrayList;

public final class CommentActionClickListener implements View.OnClickListener {
    public final int type;
    
    public final Comment comment;
    
    public final CommentListExpandableAdapter adapter;

    public CommentActionClickListener(CommentListExpandableAdapter adapter, Comment comment, int type) {
    	this.type = type;
		this.adapter = adapter;
		this.comment = comment;
	}

	@Override
	public void onClick(View v) {
		switch (this.type) {
		case 0:
			Cache.likeList.clear();
   		 	Intent intent = new Intent((Context)adapter.activityRef.get(), ListMemberReactionListView.class);
   		 	Comment f = comment;
   		 	intent.putExtra("commentId", f.id);
   		 	intent.putExtra("parentCommentId", f.parentID);
   		 	intent.putExtra("feedId", adapter.feedId);
   		 	// The counts are sent as strings in a fixed order (like, superlike, haha, yay, wow,
   		 	// sad), so a receiver that reads them by index depends on this order.
   		 	ArrayList<String> arrayList = new ArrayList<String>();
   		 	arrayList.add(String.valueOf(f.likeCount));
   		 	arrayList.add(String.valueOf(f.superlikeCount));
   		 	arrayList.add(String.valueOf(f.hahaCount));
   		 	arrayList.add(String.valueOf(f.yayCount));
   		 	arrayList.add(String.valueOf(f.wowCount));
   		 	arrayList.add(String.valueOf(f.sadCount));
   		 	int i = 0;
			
   		 	intent.putExtra("reactionCount", arrayList);
   		 	// When the view has a tag, it must be an Integer; it is sent as "from", and 0 is sent
   		 	// when there is no tag.
   		 	if (v.getTag() != null) 
   		 	{
   		 		i = (Integer) v.getTag();
   		 	}
   		 	intent.putExtra("from", i);
   		 	if (adapter.activityRef.get() instanceof BaseActivity) {
   		 		((BaseActivity) adapter.activityRef.get()).isActivityPerformed = true;
   		 	}
   		 	((Activity)adapter.activityRef.get()).startActivity(intent);
			break;
		default:Intent intent1;
		String felixId = comment.fromUserId;
        Feed f2 = adapter.feed;
        // Nothing opens when the feed's intCategory is 18; a null feed is handled like any other
        // category.
        if (f2 == null || f2.intCategory != 18) {
            Cache.getInstance().buildColleaguesActionList((Context)adapter.contextRef.get());
            // Comparing against Engage.felixId picks the self profile for the user's own comments
            // and the colleague profile for anyone else's; a guest user gets no intent in either
            // case, so the tap does nothing.
            if (!felixId.equals(Engage.felixId)) {
                if (Engage.isGuestUser) {
                    intent1 = null;
                } else {
                    intent1 = new Intent((Context)adapter.activityRef.get(), ColleagueProfileView.class);
                }
            } else if (Engage.isGuestUser) {
                intent1 = null;
            } else {
                intent1 = new Intent((Context)adapter.activityRef.get(), SelfProfileView.class);
            }
            if (intent1 != null) {
                intent1.putExtra("felixId", felixId);
                intent1.putExtra("following", "");	
                intent1.putExtra("currentTabNumber", 1);	
                if (adapter.activityRef.get() instanceof BaseActivity) {
                    ((BaseActivity) adapter.activityRef.get()).isActivityPerformed = true;
                }
                ((Activity)adapter.activityRef.get()).startActivity(intent1);
            }
        }
			break;
		}
	}
}
