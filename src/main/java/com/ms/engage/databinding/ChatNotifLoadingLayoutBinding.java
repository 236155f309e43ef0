/*
 * Binds the chat notification loading layout, with a due date view, a due date container and a
 * profile image, to typed fields. inflate creates the tree from its layout resource and passes the
 * root to bind, which finds the three required children by id in order and stops at the first
 * missing one. ChatNotifProgressItemViewBinding calls this bind on a child of its own layout, so a
 * failure here also surfaces through that class.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ChatNotifLoadingLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed only as View, so callers get no TextView methods from it without a cast.
     */
    @NonNull
    public final View dueDateTxt;

    @NonNull
    public final RelativeLayout milestoneDueDateLayout;

    @NonNull
    public final ImageView profileImg;

    public ChatNotifLoadingLayoutBinding(@NonNull LinearLayout rootView, @NonNull View dueDateTxt,
            @NonNull RelativeLayout milestoneDueDateLayout, @NonNull ImageView profileImg) {
        this.rootView = rootView;
        this.dueDateTxt = dueDateTxt;
        this.milestoneDueDateLayout = milestoneDueDateLayout;
        this.profileImg = profileImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatNotifLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatNotifLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the parent only contributes layout parameters; addView attaches
        // afterwards and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources.layout.chat_notif_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatNotifLoadingLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks out with id still set to that view; for example, if
        // due_date_txt is absent, milestone_due_date_layout and profile_img are never looked up.
        missingId: {
            id = AppResources.ViewIds.due_date_txt;
            View dueDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (dueDateTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.milestone_due_date_layout;
            RelativeLayout milestoneDueDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (milestoneDueDateLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.profile_img;
            ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
            if (profileImg == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ChatNotifLoadingLayoutBinding((LinearLayout) rootView, dueDateTxt,
                    milestoneDueDateLayout, profileImg);
        }
        // Only a break reaches here; the id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
