/*
 * Dismiss listener for the share screen, where mode chooses the work. Mode 0 follows the hashtag
 * dialog closing: it shows how many hashtags are selected for compose, or hides the counter when
 * none are, and dismisses the hashtag dialog. Any other mode resets a negative selectedIndex to 0.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.AppResources.ViewIds;

public final class ShareScreenDismissListener implements DialogInterface.OnDismissListener {

    // Selects which dismiss behaviour this listener runs.
    public final int mode;
    public final ShareScreen screen;

    public ShareScreenDismissListener(ShareScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (mode) {
            case 0:
                ShareScreen shareScreen = this.screen;
                // Does nothing when the share screen has no hashtag dialog.
                if (shareScreen.hashTagDialog != null) {
                    TextView hashTagCount = shareScreen.findViewById(ViewIds.hashTagCount);
                    if (Cache.selectedHashTagsForCompose.isEmpty()) {
                        hashTagCount.setVisibility(View.GONE);
                    } else {
                        hashTagCount.setVisibility(View.VISIBLE);
                        // The count is the size of the shared selection, so three selected tags
                        // show "3".
                        hashTagCount.setText(Cache.selectedHashTagsForCompose.size() + "");
                    }
                    shareScreen.hashTagDialog.dismiss();
                }

                break;
            default:
                ShareScreen shareScreen1 = this.screen;
                int i = shareScreen1.selectedIndex;
                // A negative index, such as -1 for no choice, becomes 0, so the first entry counts
                // as selected; indexes of 0 or more are left unchanged.
                if (i < 0) {
                    shareScreen1.selectedIndex = 0;
                }
        }
    }
}
