/*
 * Caches each view of a conversation row by looking its id up once in the row's root view, so
 * binding code reads fields instead of searching the tree. Two pieces of setup happen here rather
 * than at bind time. The mute icon gets a drawable shared through a static field of
 * MAChatSwipeExpandableAdapter, and the push text gets the theme background color. Each cast
 * assumes the layout declares that view with a matching type.
 */
package com.ms.engage.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.ms.engage.AppResources;
import com.ms.engage.utils.MAThemeUtil;

public final class ConversationItemViewHolder {
    public final MaterialCardView cardView;
    public final ImageView ackImage;
    public final ImageView importantDivider;
    public final TextView importantText;
    public final TextView messageText;
    public final TextView messageTimeText;
    public final ImageView muteImage;
    public final TextView nameText;
    public final TextView nameOneText;
    public final TextView newNameText;
    public final ImageView presenceImage;
    public final TextView pushText;
    public final SimpleDraweeView profileImage;

    public ConversationItemViewHolder(View root) {
        View found = root.findViewById(AppResources.ViewIds.name_txt);
        nameText = (TextView) found;
        found = root.findViewById(AppResources.ViewIds.name1_txt);
        nameOneText = (TextView) found;
        found = root.findViewById(AppResources.ViewIds.name_new_txt);
        newNameText = (TextView) found;
        found = root.findViewById(AppResources.ViewIds.msg_txt);
        messageText = (TextView) found;
        found = root.findViewById(AppResources.ViewIds.profile_img);
        profileImage = (SimpleDraweeView) found;
        found = root.findViewById(AppResources.ViewIds.msg_time_txt);
        messageTimeText = (TextView) found;
        found = root.findViewById(AppResources.ViewIds.ack_img);
        ackImage = (ImageView) found;
        found = root.findViewById(AppResources.ViewIds.presence_bottom_imageview);
        presenceImage = (ImageView) found;
        found = root.findViewById(AppResources.ViewIds.mute_img);
        muteImage = (ImageView) found;
        // The drawable is read from the adapter's static field at construction time, and a null
        // value there just leaves the icon empty. A missing mute_img id would make findViewById
        // return null, and this call would then throw.
        ImageView mute = muteImage;
        mute.setImageDrawable(MAChatSwipeExpandableAdapter.muteDrawable);
        found = root.findViewById(AppResources.ViewIds.push_img);
        pushText = (TextView) found;
        found = root.findViewById(AppResources.ViewIds.important_divider);
        importantDivider = (ImageView) found;
        found = root.findViewById(AppResources.ViewIds.important_txt);
        importantText = (TextView) found;
        found = root.findViewById(AppResources.ViewIds.cardview);
        cardView = (MaterialCardView) found;
        // The push text's themed background is set only here, once per holder.
        MAThemeUtil themeUtil = MAThemeUtil.INSTANCE;
        TextView push = pushText;
        themeUtil.setViewBackgroundThemeColor(push);
    }
}
