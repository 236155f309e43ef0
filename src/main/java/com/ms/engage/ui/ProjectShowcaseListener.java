/*
 * Tracks whether the project screen's showcase tour is on screen, and rebuilds the header bar once
 * the tour is dismissed. On dismissal it asks the local activity manager for the current tab's
 * activity and sets the header that fits that tab. With no manager, no tab host, no tab tag, or an
 * activity of another kind, it shows the project name as the title. Header options are refreshed
 * last on every path.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.app.LocalActivityManager;

import com.ms.engage.tour.IShowcaseListener;
import com.ms.engage.tour.MaterialShowcaseView;
import com.ms.engage.ui.ideas.IdeaListView;
import com.ms.engage.ui.trackers.TrackersListView;

import ms.imfusion.model.MConversation;

public final class ProjectShowcaseListener implements IShowcaseListener {
    public final ProjectDetailsView projectDetailsView;

    public ProjectShowcaseListener(ProjectDetailsView projectDetailsView) {
        this.projectDetailsView = projectDetailsView;
    }

    @Override
    public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {
        // Stays true while the tour is up; the dismissal handler clears it.
        this.projectDetailsView.isShowcaseShowing = true;
    }

    @Override
    public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {
        ProjectDetailsView projectDetailsView = this.projectDetailsView;
        projectDetailsView.isShowcaseShowing = false;
        LocalActivityManager localActivityManager = projectDetailsView.mLocalActivityManager;
        // Stays empty as the title when the project is null.
        String str = "";
        // If any piece is missing, the current tab's activity cannot be looked up, so the header
        // falls back to the project name.
        if (localActivityManager == null || projectDetailsView.tabHost == null || projectDetailsView.tabHost.getCurrentTabTag() == null) {
            MConversation mConversation = projectDetailsView.project;
            if (mConversation != null) {
                str = mConversation.name;
            }
            projectDetailsView.setHeaderBarUI(str);
        } else {
            // Restore the header bar for the currently selected tab
            Activity activity = projectDetailsView.mLocalActivityManager.getActivity(projectDetailsView.tabHost.getCurrentTabTag());
            // TaskListNewScreen passes this check but has no branch below, so that tab gets
            // neither a tab header nor the project-name header here; only updateHeaderOptions
            // runs.
            if ((activity instanceof TaskListNewScreen) || (activity instanceof IdeaListView) || (activity instanceof ProjectMembersScreen) || (activity instanceof MediaGalleryListActivity) || (activity instanceof TrackersListView)) {
                if (activity instanceof IdeaListView) {
                    projectDetailsView.setIdeasHeaderBar();
                } else if (activity instanceof ProjectMembersScreen) {
                    projectDetailsView.setMembersHeaderBar(false);
                } else if (activity instanceof MediaGalleryListActivity) {
                    projectDetailsView.setMediaHeaderBar();
                } else if (activity instanceof TrackersListView) {
                    projectDetailsView.setTrackersHeaderBar();
                }
            } else {
                MConversation mConversation2 = projectDetailsView.project;
                if (mConversation2 != null) {
                    str = mConversation2.name;
                }
                projectDetailsView.setHeaderBarUI(str);
            }
        }
        projectDetailsView.updateHeaderOptions();
    }
}
