package com.ms.engage.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a team module that is not shown in the team-modules list (team_module_item_hind): it
 * binds no data, the adapter only fills the normal rows.
 */
public final class HiddenModuleViewHolder extends RecyclerView.ViewHolder {
    public final TeamModuleAdapter adapter;

    public HiddenModuleViewHolder(TeamModuleAdapter adapter, @NonNull View view) {
        super(view);
        this.adapter = adapter;
    }
}
