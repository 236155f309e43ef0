/*
 * One click listener serves many controls of FeedDetailsView, and the action code given at
 * construction picks the branch. The branches step through the feed list held in feedIdList and
 * feedIndex, toggle state, open category options, preview the first attachment as a certificate,
 * confirm closing a poll, open a story or decline a story. Several branches use the view's
 * activityRef as their context.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.ms.engage.AppResources;
import com.ms.engage.R$string;
import com.ms.engage.model.TextFormatter;
import com.ms.engage.ui.learns.CertificatePreviewActivity;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import ms.imfusion.comm.ICacheModifiedListener;

public final class FeedDetailsActionListener implements View.OnClickListener {
    /**
     * Action codes run from 0 to 11; any other value only dismisses actionDialog.
     */
    public final int action;
    public final FeedDetailsView feedDetailsView;

    public FeedDetailsActionListener(FeedDetailsView feedDetailsView, int action) {
        this.action = action;
        this.feedDetailsView = feedDetailsView;
    }

    @Override
    public final void onClick(View view) {
        FeedDetailsView feedDetailsView = this.feedDetailsView;
        switch (this.action) {
            case 0:
                int[] iArr = FeedDetailsView.pieColors;
                View findViewById = feedDetailsView.findViewById(AppResources.ViewIds.nestedScroll);
                // A MultiTaskRunnable with code 7 is posted against the nested scroll view before
                // loading. feedIndex is then pre-decremented, so the loaded id and the stored
                // index agree, and updateFeedNavigation runs afterwards so it sees the new index.
                // For example, from index 3 it loads feedIdList[2] and leaves feedIndex at 2.
                findViewById.post(new MultiTaskRunnable(7, feedDetailsView, (NestedScrollView) findViewById));
                feedDetailsView.loadFeed((String) feedDetailsView.feedIdList.get(--feedDetailsView.feedIndex));
                feedDetailsView.updateFeedNavigation();
                return;
            case 1:
                int[] iArr2 = FeedDetailsView.pieColors;
                View findViewById2 = feedDetailsView.findViewById(AppResources.ViewIds.nestedScroll);
                findViewById2.post(new MultiTaskRunnable(7, feedDetailsView, (NestedScrollView) findViewById2));
                // Mirrors case 0 but pre-increments, so from index 3 it loads feedIdList[4] and
                // leaves feedIndex at 4.
                feedDetailsView.loadFeed((String) feedDetailsView.feedIdList.get(++feedDetailsView.feedIndex));
                feedDetailsView.updateFeedNavigation();
                return;
            case 2:
                int[] iArr3 = FeedDetailsView.pieColors;
                feedDetailsView.handleToggle(true);
                return;
            case 3:
                int[] iArr4 = FeedDetailsView.pieColors;
                feedDetailsView.handleToggle(false);
                return;
            case 4:
                // Cases 4 and 7 open the category options the same way with the flag false; case 9
                // passes true.
                feedDetailsView.showCategoryOptions(view, false, feedDetailsView.feed.category);
                return;
            case 5:
                int[] iArr5 = FeedDetailsView.pieColors;
                feedDetailsView.getClass();
                Intent intent = new Intent((Context) feedDetailsView.activityRef.get(), CertificatePreviewActivity.class);
                // isActivityPerformed is set before the preview launches. Only the first
                // attachment's url and name are passed, so the feed must have at least one
                // attachment.
                feedDetailsView.isActivityPerformed = true;
                StringBuilder sb = new StringBuilder();
                sb.append(feedDetailsView.feed.attachments.get(0).url);
                intent.putExtra("downloadUrl", sb.toString());
                TextFormatter.appendAndPutExtra(new StringBuilder(""), feedDetailsView.feed.attachments.get(0).name, intent, "filename");
                intent.putExtra("FROM_LINK", true);
                feedDetailsView.startActivity(intent);
                return;
            case 6:
                int[] iArr6 = FeedDetailsView.pieColors;
                feedDetailsView.showConfirmDialog(feedDetailsView.getString(R$string.str_close_poll), feedDetailsView.getString(R$string.close_poll_msg), feedDetailsView.getString(R$string.str_close_poll));
                return;
            case 7:
                feedDetailsView.showCategoryOptions(view, false, feedDetailsView.feed.category);
                return;
            case 8:
                UiUtility.openShowMyStory((BaseActivity) feedDetailsView.activityRef.get(), feedDetailsView.feed);
                return;
            case 9:
                feedDetailsView.showCategoryOptions(view, true, feedDetailsView.feed.category);
                return;
            case 10:
                UiUtility.showAlertDialog((Activity) feedDetailsView.activityRef.get(), feedDetailsView.getString(R$string.network_user_dialog_dec), "").show();
                return;
            case 11:
                if (Utility.isNetworkAvailable((Context) feedDetailsView.activityRef.get())) {
                    // The decline request and its progress dialog run only while a network is
                    // available. The action dialog is dismissed either way.
                    RequestUtility.sendDeclineStoryRequest((ICacheModifiedListener) feedDetailsView.activityRef.get(), feedDetailsView.feedId);
                    ProgressDialogHandler.show((FragmentActivity) feedDetailsView.activityRef.get(), feedDetailsView.getString(R$string.processing_str), true, false, "1");
                }
                feedDetailsView.actionDialog.dismiss();
                return;
            default:
                feedDetailsView.actionDialog.dismiss();
                return;
        }
    }
}
