package com.ms.engage.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.Comment;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.Engage;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;

import java.util.Vector;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.comm.ICacheModifiedListener;

/**
 * Handles poll dialog buttons on the feed details screen; the action code sets the behavior.
 */
public final class FeedPollDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final FeedDetailsView view;

    public FeedPollDialogListener(FeedDetailsView view2, int action2) {
        this.action = action2;
        this.view = view2;
    }

    public final void onClick(DialogInterface dialog, int which) {
        FeedDetailsView view2 = this.view;
        switch (this.action) {
            // Removes the user's vote: the vote comment is taken from the cached feed, not the
            // screen's copy.
            case 0:
                dialog.dismiss();
                Feed feed = FeedsCache.getInstance().getFeed(view2.feed.id);
                if (feed != null) {
                    MModelVector<Comment> comments = feed.comments;
                    int count = comments.size();
                    Comment pollComment = null;
                    // Find the current user's poll comment
                    for (int i = 0; i < count; i++) {
                        Comment candidate = comments.get(i);
                        // The first comment from the current user counts as the poll comment.
                        if (candidate.fromUserId.equalsIgnoreCase(Engage.felixId)) {
                            pollComment = candidate;
                            break;
                        }
                    }
                    if (pollComment != null) {
                        String str = pollComment.optionID;
                        // optionID holds comma-separated option numbers; null counts as empty, and
                        // each listed option's tally drops by one.
                        Vector<String> poleSelectedOptionv = Utility.decodeString(str == null ? "" : str, ",");
                        for (int i2 = 0; i2 < poleSelectedOptionv.size(); i2++) {
                            if (!("" + poleSelectedOptionv.get(i2)).isEmpty()) {
                                // A non-numeric entry throws NumberFormatException here.
                                int selectedoption = Integer.parseInt("" + poleSelectedOptionv.get(i2));
                                if (feed.pollOptionsValuesMap.get(selectedoption) != null) {
                                    feed.pollOptionsValuesMap.put(selectedoption, feed.pollOptionsValuesMap.get(selectedoption).intValue() - 1);
                                }
                            }
                        }
                        RequestUtility.sendDeleteCommentRequest(pollComment, (ICacheModifiedListener) view2.instanceRef.get(), feed.id);
                        pollComment.optionID = "";
                        feed.yourVote = null;
                    } else {
                        String str2 = feed.yourVote;
                        Vector<String> vavv = Utility.decodeString(str2 == null ? "" : str2, ",");
                        int size = feed.pollOptionsList.size();
                        int j = -1;
                        for (int i3 = 0; i3 < vavv.size(); i3++) {
                            for (int j3 = 0; j3 < size; j3++) {
                                if (feed.pollOptionsList.get(j3).equals(vavv.get(i3))) {
                                    j = j3;
                                    break;
                                }
                            }
                        }
                        feed.yourVote = null;
                        // The delete request goes out only when some option matched, but yourVote
                        // is cleared in any case.
                        if (j != -1) {
                            RequestUtility.sendDeleteCommentRequest(feed.lastPollVoteCommentId, "" + j, (ICacheModifiedListener) view2.instanceRef.get(), feed.id);
                        }
                    }
                    view2.refreshFeedView(view2.feed.category);
                    // Voting stays disabled after the vote is withdrawn.
                    view2.detailView.findViewById(AppResources.ViewIds.voteBtn).setEnabled(false);
                    view2.updateComments(view2.feed.comments);
                    return;
                }
                return;
            case 1:
                // Cancel clears any checked option so nothing stays chosen.
                if (view2.pollOptionsGroup != null) {
                    view2.pollOptionsGroup.clearCheck();
                }
                dialog.dismiss();
                return;
            case 2:
                view2.onOptionSelected(which);
                return;
            // Deletes the feed: it is marked seen first, then removed, and result 7 with its id is
            // returned.
            default:
                if (view2.feed.isUnseen) {
                    view2.markFeedSeen();
                }
                FeedsCache.getInstance().deleteFeed(view2.feedId);
                Intent intent = new Intent();
                intent.putExtra("feedId", view2.feedId);
                view2.setResult(7, intent);
                view2.isActivityPerformed = true;
                view2.finish();
                return;
        }
    }
}
