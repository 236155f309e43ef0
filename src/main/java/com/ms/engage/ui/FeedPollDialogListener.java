/*
 * Handles the buttons of dialogs shown by FeedDetailsView, with the action code picking the job.
 * Action 0 withdraws the current user's poll vote: it lowers the local counts, sends a delete
 * request, clears the vote and refreshes the screen. Action 1 clears the option radio group and
 * closes the dialog. Action 2 passes the picked item index to onOptionSelected. Any other code
 * deletes the feed from the cache, returns its id with result code 7 and finishes the screen.
 */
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

public final class FeedPollDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final FeedDetailsView view;

    public FeedPollDialogListener(FeedDetailsView view, int action) {
        this.action = action;
        this.view = view;
    }

    public final void onClick(DialogInterface dialog, int which) {
        FeedDetailsView screen = this.view;
        switch (this.action) {
            case 0:
                dialog.dismiss();
                // Reads the cached copy of the feed by id, not screen.feed. If the cache no longer
                // holds it, the dialog closes and nothing else happens.
                Feed feed = FeedsCache.getInstance().getFeed(screen.feed.id);
                if (feed != null) {
                    MModelVector<Comment> comments = feed.comments;
                    int count = comments.size();
                    Comment pollComment = null;
                    // Find the current user's poll comment
                    for (int i = 0; i < count; i++) {
                        Comment candidate = comments.get(i);
                        // The id comparison ignores case, and only the first matching comment is
                        // withdrawn.
                        if (candidate.fromUserId.equalsIgnoreCase(Engage.felixId)) {
                            pollComment = candidate;
                            break;
                        }
                    }
                    if (pollComment != null) {
                        String optionIds = pollComment.optionID;
                        // optionID is split on commas. For example, "2,5" lowers the counts for
                        // options 2 and 5 by one each. Empty pieces and options missing from the
                        // map are skipped.
                        Vector<String> poleSelectedOptionv = Utility.decodeString(optionIds == null ? "" : optionIds, ",");
                        for (int index = 0; index < poleSelectedOptionv.size(); index++) {
                            if (!("" + poleSelectedOptionv.get(index)).isEmpty()) {
                                int selectedoption = Integer.parseInt("" + poleSelectedOptionv.get(index));
                                if (feed.pollOptionsValuesMap.get(selectedoption) != null) {
                                    feed.pollOptionsValuesMap.put(selectedoption, feed.pollOptionsValuesMap.get(selectedoption).intValue() - 1);
                                }
                            }
                        }
                        // The local vote is cleared right after the request is sent, without
                        // waiting for a reply.
                        RequestUtility.sendDeleteCommentRequest(pollComment, (ICacheModifiedListener) screen.instanceRef.get(), feed.id);
                        pollComment.optionID = "";
                        feed.yourVote = null;
                    } else {
                        // With no matching comment, the vote comes from yourVote, split on commas
                        // and located by position in pollOptionsList. The break leaves only the
                        // inner loop, so the position of the last voted value found in the list is
                        // used. For example, votes "A,C" over options [A, B, C] give 2.
                        String vote = feed.yourVote;
                        Vector<String> votedOptions = Utility.decodeString(vote == null ? "" : vote, ",");
                        int size = feed.pollOptionsList.size();
                        int matchedIndex = -1;
                        for (int voteIndex = 0; voteIndex < votedOptions.size(); voteIndex++) {
                            for (int optionIndex = 0; optionIndex < size; optionIndex++) {
                                if (feed.pollOptionsList.get(optionIndex).equals(votedOptions.get(voteIndex))) {
                                    matchedIndex = optionIndex;
                                    break;
                                }
                            }
                        }
                        feed.yourVote = null;
                        // With no match, the vote is cleared locally but no delete request is
                        // sent.
                        if (matchedIndex != -1) {
                            RequestUtility.sendDeleteCommentRequest(feed.lastPollVoteCommentId, "" + matchedIndex, (ICacheModifiedListener) screen.instanceRef.get(), feed.id);
                        }
                    }
                    // Both branches reach these refresh steps after the local state has changed.
                    screen.refreshFeedView(screen.feed.category);
                    screen.detailView.findViewById(AppResources.ViewIds.voteBtn).setEnabled(false);
                    screen.updateComments(screen.feed.comments);
                    return;
                }
                return;
            case 1:
                if (screen.pollOptionsGroup != null) {
                    // The null check lets the dialog close even when no option group was built.
                    screen.pollOptionsGroup.clearCheck();
                }
                dialog.dismiss();
                return;
            case 2:
                screen.onOptionSelected(which);
                return;
            default:
                if (screen.feed.isUnseen) {
                    screen.markFeedSeen();
                }
                // The deletion happens only in FeedsCache. This branch sends no request.
                FeedsCache.getInstance().deleteFeed(screen.feedId);
                Intent intent = new Intent();
                intent.putExtra("feedId", screen.feedId);
                screen.setResult(7, intent);
                screen.isActivityPerformed = true;
                screen.finish();
                return;
        }
    }
}
