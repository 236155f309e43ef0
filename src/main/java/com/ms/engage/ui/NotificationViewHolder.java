/*
 * The holder looks up each view of a notification row once, in its constructor, and keeps a
 * reference to its adapter. The adapter's bind code then reads these final fields instead of
 * searching the view tree on every bind. No field is changed after construction.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.R;

/**
 * A notification row of NotificationsRecyclerAdapter (notifications_item_basic_menu): the content
 * views and the swipe menu's delete (positive) and mark-as-read (negative) buttons.
 */
public class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final NotificationsRecyclerAdapter adapter;
    public final TextView messageText;
    public final TextView timeText;
    public final View extraView;
    public final SimpleDraweeView profileImage;
    public final View postHeadingLayout;
    public final View positiveButton;
    public final View negativeButton;
    public final View unreadIndicator;
    public final View actionIcon;
    public final TextView actionTextView;
    public final View joinAcceptButton;
    public final View joinDeclineButton;

    /**
     * findViewById returns null for an id that the inflated layout lacks. So when the holder wraps
     * a row built from another layout, the matching fields stay null and any code using them has
     * to check.
     */
    public NotificationViewHolder(NotificationsRecyclerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        messageText = itemView.findViewById(R.id.notification_msg_txt);
        timeText = itemView.findViewById(R.id.notification_time_txt);
        extraView = itemView.findViewById(R.id.right);
        profileImage = itemView.findViewById(R.id.profile_img);
        postHeadingLayout = itemView.findViewById(R.id.notif_read_announcement_layout);
        // The delete button of the swipe menu is stored as the positive button, and the
        // mark-as-read button as the negative one.
        positiveButton = itemView.findViewById(R.id.delete_btn);
        negativeButton = itemView.findViewById(R.id.markAsRead);
        unreadIndicator = itemView.findViewById(R.id.unread);
        actionIcon = itemView.findViewById(R.id.notif_clear);
        actionTextView = itemView.findViewById(R.id.notification_info_txt);
        // The team join accept and decline buttons are looked up for every row, whatever kind of
        // notification the row later shows.
        joinAcceptButton = itemView.findViewById(R.id.accept_team_join);
        joinDeclineButton = itemView.findViewById(R.id.reject_team_join);
    }
}
