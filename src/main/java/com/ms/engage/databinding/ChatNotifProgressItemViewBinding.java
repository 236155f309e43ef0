/*
 * Binds the chat notification progress item, whose one required child is a loading layout. bind
 * finds that child by id and then hands it to ChatNotifLoadingLayoutBinding.bind, so the nested
 * holder is built from the child's own subtree. Lookups happen in two stages, and a missing view
 * in either stage stops the bind with NullPointerException.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ChatNotifProgressItemViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A nested binding, not a view; its root is the child found by feed_p1.
     */
    @NonNull
    public final ChatNotifLoadingLayoutBinding feedP1;

    public ChatNotifProgressItemViewBinding(@NonNull LinearLayout rootView,
            @NonNull ChatNotifLoadingLayoutBinding feedP1) {
        this.rootView = rootView;
        this.feedP1 = feedP1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatNotifProgressItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatNotifProgressItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false here lets the parent supply layout parameters only; addView attaches
        // afterwards.
        View root = inflater.inflate(AppResources.layout.chat_notif_progress_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatNotifProgressItemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.ViewIds.feed_p1;
            View feedP1 = ViewBindings.findChildViewById(rootView, id);
            if (feedP1 == null) {
                break missingId;
            }
            // Runs the nested checks on the child; a missing view inside it throws from that bind,
            // naming the inner id rather than feed_p1.
            ChatNotifLoadingLayoutBinding binding_feedP1 = ChatNotifLoadingLayoutBinding.bind(feedP1);

            return new ChatNotifProgressItemViewBinding((LinearLayout) rootView, binding_feedP1);
        }
        // Only a missing feed_p1 reaches here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
