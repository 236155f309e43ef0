package com.ms.engage.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;

/**
 * ViewHolder for member entries in access control screens.
 * Displays member name and permission level.
 */
public final class MemberViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final TextView permissionText;

    /**
     * Both labels are looked up once here. Either is null if the row layout lacks that id.
     */
    public MemberViewHolder(final AccessMemberAdapter adapter, View view) {
        super(view);
        nameText = view.findViewById(AppResources.ViewIds.name);
        permissionText = view.findViewById(AppResources.ViewIds.permission);
    }
}
