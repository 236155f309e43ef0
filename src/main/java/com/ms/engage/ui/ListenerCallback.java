/*
 * Opens a member's profile when a row of the reactions list is tapped. onClick looks up the tapped
 * row's user in the ReactionAdapter items and builds the colleague action list. It then starts the
 * user's own profile screen, or a colleague's profile screen, on tab 1.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Engage;

/**
 * Tap on a member row of the reactions list: opens the member's profile (the user's own or a
 * colleague's), as the likes list does. Guests open no profile. kind names the call site.
 */
public final class ListenerCallback implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public ListenerCallback(RecyclerView.ViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Returns NO_POSITION while the row is being removed or rebound, and the tap is then
        // ignored.
        int position = holder.getBindingAdapterPosition();
        RecyclerView.Adapter<?> adapter = holder.getBindingAdapter();
        if (position == RecyclerView.NO_POSITION || !(adapter instanceof ListMemberReactionFragmentNew.ReactionAdapter)) {
            return;
        }
        ListMemberReactionFragmentNew.ReactionAdapter reactionAdapter = (ListMemberReactionFragmentNew.ReactionAdapter) adapter;
        // Positions past the end of items are ignored, and guest users never open a profile.
        if (position >= reactionAdapter.items.size() || Engage.isGuestUser) {
            return;
        }
        EngageUser user = (EngageUser) reactionAdapter.items.get(position);
        if (user == null || user.id == null) {
            return;
        }
        Context context = holder.itemView.getContext();
        Cache.getInstance().buildColleaguesActionList(context);
        // The user's own id opens SelfProfileView; any other id opens ColleagueProfileView.
        Intent intent = new Intent(context, user.id.equals(Engage.felixId) ? SelfProfileView.class : ColleagueProfileView.class);
        intent.putExtra("felixId", user.id);
        intent.putExtra("currentTabNumber", 1);
        context.startActivity(intent);
    }
}
