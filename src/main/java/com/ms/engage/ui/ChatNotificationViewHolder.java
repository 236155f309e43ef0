/*
 * A view holder for one chat-notification row. It looks up the name, message, time, profile image,
 * acknowledgement, presence and mark-as-read views once, so binding code can set them directly. It
 * also shows the push marker view and paints its background in the theme colour, taken through the
 * adapter's context reference.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.utils.MAThemeUtil;

public final class ChatNotificationViewHolder extends RecyclerView.ViewHolder {
    public ImageView ackImage = null;
    public ImageView presenceImage = null;
    public SimpleDraweeView profileImage = null;

    public TextView nameText = null;
    public TextView msgText = null;
    public TextView timeText = null;
    public final View markAsReadView;
    /**
     * The adapter is used only for its context reference, which must still hold a Context when the
     * holder is created, because the colour lookup needs it.
     */
    public ChatNotificationViewHolder(ChatNotificationsRecyclerAdapter adapter, View view) {
        super(view);
        nameText =  view.findViewById(AppResources.ViewIds.name_txt);
        msgText =  view.findViewById(AppResources.ViewIds.msg_txt);
        profileImage =  view.findViewById(AppResources.ViewIds.profile_img);
        timeText =  view.findViewById(AppResources.ViewIds.msg_time_txt);

        ackImage =  view.findViewById(AppResources.ViewIds.ack_img);
        presenceImage =  view.findViewById(AppResources.ViewIds.presence_bottom_imageview);

        markAsReadView =  view.findViewById(AppResources.ViewIds.markAsRead);

        // The push marker is visible on every row made by this holder, and its background is set
        // to the theme colour.
        TextView pushImageView	= view.findViewById(AppResources.ViewIds.push_img);
        pushImageView.setVisibility(View.VISIBLE);

        MAThemeUtil.INSTANCE.setViewBackgroundColor(pushImageView, ContextCompat.getColor((Context) adapter.contextRef.get(), AppResources.color.theme_color));
    }
}
