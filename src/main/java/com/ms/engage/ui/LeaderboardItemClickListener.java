/*
 * Opens a profile when a leaderboard cell is tapped. The cell's ViewHolder tag supplies the
 * LeaderboardItem, and the item's type picks the screen. A "user" item opens either the self
 * profile or a colleague profile, and a "team" item opens the project details view; any other type
 * does nothing. Both paths start the screen from the adapter's context.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ms.engage.Engage;
import com.ms.engage.model.LeaderboardItem;

public final class LeaderboardItemClickListener implements AdapterView.OnItemClickListener {
    public final ExpandableLeaderBoardListAdapter adapter;

    public LeaderboardItemClickListener(ExpandableLeaderBoardListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LeaderBoardGridAdapter.ViewHolder holder = (LeaderBoardGridAdapter.ViewHolder) view.getTag();
        // A cell without a holder or an item is ignored instead of failing.
        if (holder == null)
            return;
        LeaderboardItem item = holder.item;
        if (item == null)
            return;
        ExpandableLeaderBoardListAdapter adapter = this.adapter;
        // The type check ignores case, so "User" and "USER" also open a profile; a null type would
        // throw here.
        if (item.getType().equalsIgnoreCase("user")) {

            Intent intent;
            String id_Str = item.id + "";
            // The id is turned into a string and compared with Engage.felixId, e.g. id 42 becomes
            // "42", to decide whether the tapped user is the signed-in user.
            if (id_Str.equals(Engage.felixId)) {
                intent = new Intent(adapter.context, SelfProfileView.class);
            } else {
                intent = new Intent(adapter.context, ColleagueProfileView.class);
            }
            intent.putExtra("felixId", id_Str + "");
            intent.putExtra("following", "");
            intent.putExtra("currentTabNumber", 1);
            intent.putExtra("FROM_LINK", true);
            // Only the user path sets FLAG_ACTIVITY_NEW_TASK; the team path starts its activity
            // without it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseActivity activity = adapter.baseActivity;
            // isActivityPerformed is set before startActivity, and only when the adapter has a
            // BaseActivity.
            if (activity != null)
                activity.isActivityPerformed = true;
            adapter.context.startActivity(intent);

        } else if (item.getType().equalsIgnoreCase("team")) {
            String team_ID = item.id + "";
            Intent intent = new Intent(adapter.context, ProjectDetailsView.class);
            intent.putExtra("projectId", team_ID + "");
            intent.putExtra("FROM_LINK", true);
            BaseActivity activity = adapter.baseActivity;
            if (activity != null)
                activity.isActivityPerformed = true;
            adapter.context.startActivity(intent);
        }
    }
}
