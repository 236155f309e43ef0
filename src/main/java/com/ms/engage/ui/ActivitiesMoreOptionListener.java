/*
 * Routes taps on the activities screen's more-option popup list to the owning ActivitiesFragment.
 * The tapped row's tag holds a string resource id, and that id selects one of four actions. Each
 * recognised action first dismisses the fragment's moreOptionsPopup. It then either shows a dialog
 * or asks the fragment to perform a header action.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ms.engage.R$string;
import com.ms.engage.AppResources;

public final class ActivitiesMoreOptionListener implements AdapterView.OnItemClickListener {
    public final ActivitiesFragment fragment;

    public ActivitiesMoreOptionListener(ActivitiesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only clicks from the more-option list are handled; clicks from any other list using this
        // listener do nothing.
        if (parent.getId() == AppResources.ViewIds.more_option_list) {
            // The row's tag must be an Integer holding a string resource id; a null tag would
            // throw when unboxed.
            int action = (Integer) view.getTag();
            int markAllAsReadId = R$string.str_mark_all_as_read;
            ActivitiesFragment activitiesFragment = this.fragment;
            if (action == markAllAsReadId) {
                activitiesFragment.moreOptionsPopup.dismiss();
                // With no notifications there is nothing to mark, so an empty-state dialog is
                // shown instead; the boolean tells the fragment which mark-read variant was
                // chosen.
                if (activitiesFragment.notificationsList.isEmpty()) {
                    activitiesFragment.showEmptyStateDialog(true);
                } else {
                    // Only this variant shows the parent progress indicator before the header
                    // action runs.
                    activitiesFragment.showParentProgress();
                    activitiesFragment.performHeaderAction(action);
                }
            } else if (action == R$string.str_mark_all_read) {
                activitiesFragment.moreOptionsPopup.dismiss();
                if (activitiesFragment.notificationsList.isEmpty()) {
                    activitiesFragment.showEmptyStateDialog(false);
                } else {
                    activitiesFragment.performHeaderAction(action);
                }
            } else if (action == R$string.str_clear_notifications) {
                // Both clear actions go through a confirmation dialog rather than acting directly;
                // an unrecognised tag leaves the popup open.
                activitiesFragment.moreOptionsPopup.dismiss();
                activitiesFragment.showClearNotificationsDialog();
            } else if (action == R$string.str_clear_read_notifications) {
                activitiesFragment.moreOptionsPopup.dismiss();
                activitiesFragment.showClearReadNotificationsDialog();
            }
        }
    }
}
