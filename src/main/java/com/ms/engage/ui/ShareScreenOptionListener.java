/*
 * Handles taps in ShareScreen's options dialog, choosing the action by the string resource id in
 * the tapped row's tag. optionClicked is set first, and optionsDialog is dismissed at the end
 * whichever option was tapped. Review actions check whether the draft is already in
 * Cache.draftPost. If it is, they act on it directly; if not, they set a flag on the screen and
 * call saveDraft.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;

public final class ShareScreenOptionListener implements AdapterView.OnItemClickListener {

    public final ShareScreen shareScreen;

    public ShareScreenOptionListener(ShareScreen shareScreen) {
        this.shareScreen = shareScreen;
    }

    @Override
    public final void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
        shareScreen.optionClicked = true;
        ShareScreen shareScreen = this.shareScreen;
        if (((Integer) view.getTag()) == R.string.save_as_draft_and_close) {
            shareScreen.isClosing = true;

            // Save-and-close works only with drafts enabled and the 13.2 server check passing. The
            // screen closes at once only if saveDraft left isSaving false; otherwise it stays open
            // after isClosing is set.
            if (shareScreen.isDraftEnabled) {
                if (Utility.isServerVersion13_2(shareScreen.activityRef.get())) {
                    shareScreen.saveDraft();
                    if (!shareScreen.isSaving) {
                        shareScreen.pendingPost = null;
                        shareScreen.closeScreen();
                    }
                }
            }
        } else if (((Integer) view.getTag()) == R.string.delete_draft_close) {
            shareScreen.isClosing = true;

            if (shareScreen.isDraftEnabled) {
                // A discard request is sent only when draftId is non-empty and a draft post
                // exists, but the screen closes with result 2020 in every case.
                if (!(shareScreen.draftId.isEmpty())) {
                    if (shareScreen.draftPost != null)
                        RequestUtility.sendPostDiscardDraftRequest(shareScreen.activityRef.get(), shareScreen.draftId);
                }
            }
            shareScreen.setResult(2020);
            shareScreen.closeScreen();
        } else if (((Integer) view.getTag()) == R.string.str_send_for_review) {

            // A draft not yet cached must be saved before review; isSendForReview blocks repeat
            // saves from further taps. A cached draft goes straight to sendForReview.
            if (!Cache.draftPost.contains(shareScreen.draftPost)) {
                if (shareScreen.isDraftEnabled) {
                    if (Utility.isServerVersion13_2(shareScreen.activityRef.get())) {
                        if (!shareScreen.isSendForReview) {
                            shareScreen.isSendForReview = true;
                            shareScreen.saveDraft();
                        }
                    }
                }
            } else
                shareScreen.sendForReview();
        } else if (((Integer) view.getTag()) == R.string.str_review_history) {

            if (!Cache.draftPost.contains(shareScreen.draftPost)) {
                if (!shareScreen.isReviewHistory) {
                    // Both flags are set before saving, and isReviewHistory alone guards against
                    // repeat taps.
                    shareScreen.isSendForReview = shareScreen.isReviewHistory = true;
                    shareScreen.saveDraft();
                }
            } else
                shareScreen.showReviewHistory();
        } else if (((Integer) view.getTag()) == R.string.view_txt) {
            // View-draft always saves first, with isViewDraft set beforehand; no draft, server or
            // cache check is made.
            shareScreen.isViewDraft = true;
            shareScreen.saveDraft();
        }

        shareScreen.optionsDialog.dismiss();
    }
}
