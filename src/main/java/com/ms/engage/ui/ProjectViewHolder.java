/*
 * Holds the views of one project row in a RecyclerView. The constructor looks up the name text,
 * the private, secret and active-chat indicators, the profile image, the layout, the card and the
 * divider once, so binding code can use the fields directly. It also attaches the row's click
 * listener and themes the pinned marker.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.ms.engage.AppResources;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.widget.TextAwesome;

public final class ProjectViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameTxt;
    public final View privateImg;
    public final View activeChatImg;
    public final View secretImg;
    public final SimpleDraweeView profileImg;
    public final RelativeLayout projectLayout;
    public final MaterialCardView cardView;
    public final View divider;

    public ProjectViewHolder(View v, View.OnClickListener listener) {
        super(v);
        v.setClickable(true);
        nameTxt = v.findViewById(AppResources.ViewIds.name_txt);
        privateImg = v.findViewById(AppResources.ViewIds.private_project_img);
        activeChatImg = v.findViewById(AppResources.ViewIds.active_chat_bubble_img);
        secretImg = v.findViewById(AppResources.ViewIds.secret_project_img);
        // The pinned marker is looked up only so its text colour can be themed; it is not kept in
        // a field.
        TextAwesome pinnedProject= v.findViewById(AppResources.ViewIds.pinnedProject);
        profileImg = v.findViewById(AppResources.ViewIds.profile_img);
        projectLayout = v.findViewById(AppResources.ViewIds.project_main_layout);
        cardView=v.findViewById(AppResources.ViewIds.cardView);
        divider=v.findViewById(AppResources.ViewIds.divider);
        // The click listener goes on the inner project layout, not on the root view that was made
        // clickable above.
        projectLayout.setOnClickListener(listener);
        MAThemeUtil.INSTANCE.setTextViewThemeColor(pinnedProject);
    }
}
