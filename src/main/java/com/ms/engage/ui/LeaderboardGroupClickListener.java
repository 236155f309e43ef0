/*
 * Group-click handler for the leaderboard's expandable list that never consumes the click.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.ExpandableListView;

public final class LeaderboardGroupClickListener implements ExpandableListView.OnGroupClickListener {
    @Override
    public final boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        LeaderboardParentFragment.Companion companion = LeaderboardParentFragment.Companion;
        // Returning false tells ExpandableListView the click was not handled, so its default
        // expand or collapse of the group still happens.
        return false;
    }
}
