/*
 * Routes a click to one of four actions on ActivitiesFragment, chosen by the type given at
 * construction. Type 0 opens the more-options popup at the clicked view, 1 marks everything read,
 * 2 opens the clear-notifications dialog, and any other value opens the clear-read dialog.
 */
package com.ms.engage.ui;

import android.view.View;

import com.ms.engage.R$string;

public final class ActivitiesClickListener implements View.OnClickListener {
    public final int type;
    public final ActivitiesFragment fragment;

    public ActivitiesClickListener(ActivitiesFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ActivitiesFragment fragment1 = fragment;
        switch (type) {
            case 0:
                fragment1.showMoreOptionsPopUp(view);
                break;
            case 1:
                // With nothing listed, the empty-state dialog is shown and the mark-all-read
                // header action is skipped.
                if (fragment1.notificationsList.isEmpty()) {
                    fragment1.showEmptyStateDialog(false);
                    return;
                }
                fragment1.performHeaderAction(R$string.str_mark_all_read);
                break;
            case 2:
                fragment1.showClearNotificationsDialog();
                break;
            default:
                fragment1.showClearReadNotificationsDialog();
                break;
        }
    }
}
