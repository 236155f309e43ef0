/*
 * Holds direct references to the views of a direct-message list row, so callers can fill the row
 * without repeated lookups. inflate creates the row from its layout resource and hands it to bind,
 * and bind can also be called on a row that already exists. bind looks up ten children by id in a
 * fixed order, stops at the first missing one and reports its id, and uses the root LinearLayout
 * itself as messengerListItemId. DirectmessageItemBasicBinding uses this class to bind its
 * smContentView.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class DirectmessageItemLayoutBinding implements ViewBinding {
    /**
     * Same object as messengerListItemId, because bind passes the cast root for both.
     */
    public final LinearLayout root;

    @NonNull
    public final ImageView ackImg;

    @NonNull
    public final ImageView bookmarkCategoryImg;

    @NonNull
    public final View dmDivider;

    @NonNull
    public final TextView feedTxt;

    @NonNull
    public final LinearLayout lytUnread;

    @NonNull
    public final LinearLayout messengerListItemId;

    @NonNull
    public final TextView msgTimeTxt;

    @NonNull
    public final TextAwesome muteIcon;

    @NonNull
    public final SimpleDraweeView profileImg;

    @NonNull
    public final TextView pushImg;

    @NonNull
    public final TextView sendNameTxt;

    /**
     * Parameters follow the alphabetical field order with the root first. The row's root must be
     * passed both as rootView and as messengerListItemId so the two fields point at one view.
     */
    public DirectmessageItemLayoutBinding(LinearLayout rootView, ImageView ackImg, ImageView bookmarkCategoryImg,
                                          View dmDivider, TextView feedTxt, LinearLayout lytUnread,
                                          LinearLayout messengerListItemId, TextView msgTimeTxt,
                                          TextAwesome muteIcon, SimpleDraweeView profileImg, TextView pushImg,
                                          TextView sendNameTxt) {
        this.root = rootView;
        this.ackImg = ackImg;
        this.bookmarkCategoryImg = bookmarkCategoryImg;
        this.dmDivider = dmDivider;
        this.feedTxt = feedTxt;
        this.lytUnread = lytUnread;
        this.messengerListItemId = messengerListItemId;
        this.msgTimeTxt = msgTimeTxt;
        this.muteIcon = muteIcon;
        this.profileImg = profileImg;
        this.pushImg = pushImg;
        this.sendNameTxt = sendNameTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DirectmessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DirectmessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Here the parent only supplies layout params. When attachToParent is true the view is
        // added by hand afterwards, so parent must not be null in that case.
        View root = inflater.inflate(AppResources.layout.directmessage_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DirectmessageItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id into id before searching, so when a break leaves the block, id
        // names exactly the view that was missing. For example, if feed_txt is absent, the lookups
        // for ack_img, bookmark_category_img and dmDivider succeed, id becomes feed_txt, and the
        // exception message ends with that resource's full name.
        missingId: {
            id = AppResources.ids.ack_img;
            ImageView ackImg = ViewBindings.findChildViewById(rootView, id);
            if (ackImg == null) {
                break missingId;
            }

            id = AppResources.ids.bookmark_category_img;
            ImageView bookmarkCategoryImg = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkCategoryImg == null) {
                break missingId;
            }

            id = AppResources.ids.dmDivider;
            View dmDivider = ViewBindings.findChildViewById(rootView, id);
            if (dmDivider == null) {
                break missingId;
            }

            id = AppResources.ids.feed_txt;
            TextView feedTxt = ViewBindings.findChildViewById(rootView, id);
            if (feedTxt == null) {
                break missingId;
            }

            id = AppResources.ids.lyt_unread;
            LinearLayout lytUnread = ViewBindings.findChildViewById(rootView, id);
            if (lytUnread == null) {
                break missingId;
            }

            // No lookup is needed because the root is this view. The cast sits between lookups, so
            // a root that is not a LinearLayout throws ClassCastException only after the first
            // five children were found.
            LinearLayout messengerListItemId = (LinearLayout) rootView;

            id = AppResources.ids.msg_time_txt;
            TextView msgTimeTxt = ViewBindings.findChildViewById(rootView, id);
            if (msgTimeTxt == null) {
                break missingId;
            }

            id = AppResources.ids.muteIcon;
            // The generic lookup casts its result to the variable's type. A view with this id but
            // of another class therefore throws ClassCastException here, not the missing-view
            // exception.
            TextAwesome muteIcon = ViewBindings.findChildViewById(rootView, id);
            if (muteIcon == null) {
                break missingId;
            }

            id = AppResources.ids.profile_img;
            SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
            if (profileImg == null) {
                break missingId;
            }

            id = AppResources.ids.push_img;
            TextView pushImg = ViewBindings.findChildViewById(rootView, id);
            if (pushImg == null) {
                break missingId;
            }

            id = AppResources.ids.send_name_txt;
            TextView sendNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (sendNameTxt == null) {
                break missingId;
            }

            return new DirectmessageItemLayoutBinding(messengerListItemId, ackImg, bookmarkCategoryImg,
                    dmDivider, feedTxt, lytUnread, messengerListItemId, msgTimeTxt, muteIcon, profileImg, pushImg,
                    sendNameTxt);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
