/*
 * Keeps the name and date text views of one badge row, found by id once, so the adapter can fill
 * them on each bind without looking them up again.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;

public final class BadgeViewHolder extends RecyclerView.ViewHolder {
    public final TextView badgeDate;
    public final TextView badgeName;

    public BadgeViewHolder(View itemView) {
        super(itemView);
        this.badgeName = (TextView) itemView.findViewById(AppResources.ViewIds.badge_name);
        this.badgeDate = (TextView) itemView.findViewById(AppResources.ViewIds.badge_date);
    }
}
