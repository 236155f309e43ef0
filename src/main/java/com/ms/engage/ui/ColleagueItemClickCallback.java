/*
 * Opens the profile of the tapped user in the like-members list. The row index picks a user from
 * the view's users vector. The viewer's own id goes to SelfProfileView and any other id to
 * ColleagueProfileView, while guest users open nothing.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Engage;
import com.ms.engage.widget.recycler.RecyclerItemClickListener;

import java.util.Vector;

public final class ColleagueItemClickCallback implements RecyclerItemClickListener.OnItemClickListener {
    public final LikeMembersListView likeMembersView;
    public final Vector itemList;

    public ColleagueItemClickCallback(LikeMembersListView likeMembersView, Vector vector) {
        this.likeMembersView = likeMembersView;
        this.itemList = vector;
    }

    @Override
    public void onItemClick(View view, int i) {
        LikeMembersListView likeMembersView = this.likeMembersView;
        // Set on every tap, even when the checks below end up opening no screen.
        likeMembersView.isActivityPerformed = true;
        // A null view, a read-only list, or an index equal to itemList's size is ignored; with 4
        // items, index 4 does nothing while 0 to 3 go on.
        if (view != null && !likeMembersView.isReadOnlyView && i != this.itemList.size()) {
            // Colleague actions are rebuilt before any profile screen is started.
            Cache.getInstance().buildColleaguesActionList((Context) likeMembersView.activityRef.get());
            Vector vector = likeMembersView.users;
            Intent intent = null;
            // Own profile opens the self view, anyone else the colleague view; guests get neither
            if (((EngageUser) vector.get(i)).id != null && ((EngageUser) vector.get(i)).id.equals(Engage.felixId)) {
                if (!Engage.isGuestUser) {
                    intent = new Intent((Context) likeMembersView.activityRef.get(), SelfProfileView.class);
                }
            } else if (!Engage.isGuestUser) {
                intent = new Intent((Context) likeMembersView.activityRef.get(), ColleagueProfileView.class);
            }
            if (intent != null) {
                // The profile screen gets the tapped user's id under felixId and a tab number of
                // 1.
                intent.putExtra("felixId", ((EngageUser) vector.get(i)).id);
                intent.putExtra("currentTabNumber", 1);
                likeMembersView.isActivityPerformed = true;
                likeMembersView.startActivity(intent);
            }
        }
    }
}
