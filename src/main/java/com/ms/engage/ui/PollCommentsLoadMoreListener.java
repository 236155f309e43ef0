/*
 * Requests the next page of poll comments when the list reaches its end, for the option
 * PollCommentsList is showing. Pages hold 20 comments, and the page index comes from how many
 * comments the static PollCommentsList.pollComments list already holds.
 */
package com.ms.engage.ui;

import com.ms.engage.utils.RequestUtility;
import com.ms.engage.widget.recycler.OnLoadMoreListener;

import ms.imfusion.comm.ICacheModifiedListener;

public final class PollCommentsLoadMoreListener implements OnLoadMoreListener {
    public final PollCommentsList pollComments;

    public PollCommentsLoadMoreListener(PollCommentsList pollComments) {
        this.pollComments = pollComments;
    }

    @Override
    public void onLoadMore() {
        PollCommentsList pollCommentsList = this.pollComments;
        int index;
        // Pages count from 1: 40 loaded comments give 40/20+1 = 3, and 45 loaded give 45/20+2 = 4.
        if (PollCommentsList.pollComments.size() % 20 != 0) {
            index = (PollCommentsList.pollComments.size() / 20) + 2;
        } else {
            index = (PollCommentsList.pollComments.size() / 20) + 1;
        }
        String optionID = pollCommentsList.optionId;
        // With a blank first option, the stored optionId is shifted by one before sending (e.g.
        // "2" becomes "3"), so optionId must then parse as an integer; a cleared activityRef
        // passes null as the listener.
        RequestUtility.sendOlderPollCommentsRequest((ICacheModifiedListener) pollCommentsList.activityRef.get(), pollCommentsList.feed.id, 131, index, pollCommentsList.hasBlankFirstOption ? String.valueOf(Integer.parseInt(optionID) + 1) : optionID);
    }
}
