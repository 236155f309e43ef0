/*
 * Caches the six child views of one wiki-viewer row so the adapter can bind them without repeated
 * lookups. They are a Fresco profile image, view time, name, total-view count, platform name and a
 * divider. Each is looked up by id once, and an id missing from the layout leaves its field null.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class WikiViewerViewHolder extends RecyclerView.ViewHolder {

    public final SimpleDraweeView profileImage;
    public final TextView viewAtText;
    public final TextView nameText;
    public final TextView totalViewText;
    public final TextView platformNameText;
    public final View divider;

    public WikiViewerViewHolder(WikiViewerAdapter adapter, View itemView) {
        super(itemView);
        profileImage = itemView.findViewById(AppResources.ViewIds.profile_img);
        viewAtText = itemView.findViewById(AppResources.ViewIds.viewAt);
        nameText = itemView.findViewById(AppResources.ViewIds.name);
        totalViewText = itemView.findViewById(AppResources.ViewIds.totalView);
        platformNameText = itemView.findViewById(AppResources.ViewIds.platform_name);
        divider = itemView.findViewById(AppResources.ViewIds.divider);
    }
}
