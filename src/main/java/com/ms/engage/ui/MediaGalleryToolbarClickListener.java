/*
 * Runs one toolbar action on the media gallery screen, picked by the action code given at
 * construction. Code 0 activates search in the header bar and 1 opens search for the current
 * project. Code 2, or any other code, shows the share link dialog.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.ms.engage.utils.HeaderIconUtility;

public final class MediaGalleryToolbarClickListener implements View.OnClickListener {

    public final int action;
    public final MediaGalleryListActivity activity;

    public MediaGalleryToolbarClickListener(MediaGalleryListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MediaGalleryListActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.headerBar.activateSearch();
                break;
            case 1:
                int i = MediaGalleryListActivity.DEFAULT_INT_VALUE;
                MediaGalleryListActivity fragment = this.activity;
                // The activity is passed twice to openSearch, along with its project's id and
                // name, and it is then marked as having performed an action.
                HeaderIconUtility.INSTANCE.openSearch(fragment, fragment, fragment.projectId, fragment.project.name, true);
                fragment.markActivityAsPerformed();
                break;
            case 2:
                int value = MediaGalleryListActivity.DEFAULT_INT_VALUE;
                activity.showShareLinkDialog();
                break;
            default:
                LinearLayout.LayoutParams layoutParams = ProjectDetailsView.layoutParams;
                activity.showShareLinkDialog();
                break;
        }
    }
}
