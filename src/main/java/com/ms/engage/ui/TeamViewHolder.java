/*
 * Holds the name label and four permission labels of one member row. The views are looked up once
 * from the row view, so binding code can set them without calling findViewById again.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;

/**
 * ViewHolder for member entries.
 * Displays the member name with admin, network, guest and non-member permission labels.
 */
public final class TeamViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final TextView nonPermissionText;
    public final TextView guestPermissionText;
    public final TextView adminPermissionText;
    public final TextView networkPermissionText;

    public TeamViewHolder(final AccessMemberAdapter adapter, View view) {
        // Each lookup returns null when the inflated layout lacks that id, so the row layout must
        // contain all five.
        super(view);
        nameText = view.findViewById(AppResources.ViewIds.name);
        adminPermissionText = view.findViewById(AppResources.ViewIds.adminPermission);
        networkPermissionText = view.findViewById(AppResources.ViewIds.networkPermission);
        guestPermissionText = view.findViewById(AppResources.ViewIds.guestPermission);
        nonPermissionText = view.findViewById(AppResources.ViewIds.nonPermission);
    }
}
