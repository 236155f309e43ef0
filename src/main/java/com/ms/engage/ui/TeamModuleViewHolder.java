package com.ms.engage.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.R;

/**
 * A module row of the team settings (layout team_module_item): name, description, the on/off switch
 * and the message shown when the module cannot be turned on.
 */
public final class TeamModuleViewHolder extends RecyclerView.ViewHolder {
    public final TeamModuleAdapter adapter;
    public final TextView titleView;
    public final TextView descriptionView;
    public final SwitchCompat moduleSwitch;
    public final View disabledView;

    public TeamModuleViewHolder(TeamModuleAdapter adapter, @NonNull View view) {
        super(view);
        this.adapter = adapter;
        titleView = view.findViewById(R.id.name);
        descriptionView = view.findViewById(R.id.description);
        moduleSwitch = view.findViewById(R.id.switchBtn);
        disabledView = view.findViewById(R.id.message);
    }
}
