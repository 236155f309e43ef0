/*
 * Caches the views of a conversation row shown in a reduced form. It keeps the name, message,
 * profile image, presence, divider, dash and extra-info views. It hides the time, acknowledgement,
 * mute, push and other remaining row views, and forces the message text visible. It reads the same
 * view ids as ConversationItemViewHolder.
 */
package com.ms.engage.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class ConversationViewHolder {
    public final TextView additionalInfoText;
    public final TextView dashText;
    public final ImageView importantDivider;
    public final TextView messageText;
    public final TextView nameText;
    public final ImageView presenceImage;
    public final SimpleDraweeView profileImage;

    public ConversationViewHolder(View root) {
        View found = root.findViewById(AppResources.ViewIds.name_txt);
        nameText = (TextView) found;
        found = root.findViewById(AppResources.ViewIds.msg_txt);
        messageText = (TextView) found;
        found = root.findViewById(AppResources.ViewIds.profile_img);
        profileImage = (SimpleDraweeView) found;
        found = root.findViewById(AppResources.ViewIds.presence_bottom_imageview);
        presenceImage = (ImageView) found;
        found = root.findViewById(AppResources.ViewIds.important_divider);
        importantDivider = (ImageView) found;
        found = root.findViewById(AppResources.ViewIds.dashLayout);
        dashText = (TextView) found;
        found = root.findViewById(AppResources.ViewIds.additional_info_about_item);
        additionalInfoText = (TextView) found;
        // Hidden views are looked up only to set them GONE and are not kept. If the layout lacks
        // any of these ids, findViewById returns null and the call throws.
        View hidden = root.findViewById(AppResources.ViewIds.name_new_txt);
        hidden.setVisibility(View.GONE);
        hidden = root.findViewById(AppResources.ViewIds.name1_txt);
        hidden.setVisibility(View.GONE);
        hidden = root.findViewById(AppResources.ViewIds.ack_img);
        hidden.setVisibility(View.GONE);
        hidden = root.findViewById(AppResources.ViewIds.msg_time_txt);
        hidden.setVisibility(View.GONE);
        hidden = root.findViewById(AppResources.ViewIds.push_img);
        hidden.setVisibility(View.GONE);
        hidden = root.findViewById(AppResources.ViewIds.mute_img);
        hidden.setVisibility(View.GONE);
        hidden = root.findViewById(AppResources.ViewIds.important_txt);
        hidden.setVisibility(View.GONE);
        // Set visible explicitly, whatever visibility the inflated layout gave it.
        TextView message = messageText;
        message.setVisibility(View.VISIBLE);
    }
}
