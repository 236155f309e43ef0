/*
 * Binds the more-action layout: a LinearLayout root with a title text view and two
 * CheckedTextViews, one for ordering by pinned and one for ordering by recently updated. bind
 * finds the three children in order and throws a NullPointerException naming the first missing
 * one. inflate is the usual entry point and delegates to bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

/**
 * Binding wrapper for AppResources.layout#media_more_action_layout.
 */
public final class MediaMoreActionLayoutBinding implements ViewBinding {
    
    /**
     * Root returned by getRoot; it is the view given to bind, cast to LinearLayout.
     */
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView dialogTitle2;

    @NonNull
    public final CheckedTextView orderByPinned;

    @NonNull
    public final CheckedTextView orderByRecentUpdated;

    public MediaMoreActionLayoutBinding(LinearLayout rootLayout,TextView dialogTitle2, CheckedTextView orderByPinned, CheckedTextView orderByRecentUpdated) {
        this.rootLayout=rootLayout;
        this.dialogTitle2 = dialogTitle2;
        this.orderByPinned = orderByPinned;
        this.orderByRecentUpdated = orderByRecentUpdated;
    }


    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MediaMoreActionLayoutBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it identifies which of dialog_title2,
        // order_by_pinned or order_by_recent_updated was absent.
        int id;
        missingId: {
            id = AppResources.ids.dialog_title2;
            TextView dialogTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle2 == null) {
                break missingId;
            }

            id = AppResources.ids.order_by_pinned;
            CheckedTextView orderByPinned = ViewBindings.findChildViewById(rootView, id);
            if (orderByPinned == null) {
                break missingId;
            }

            id = AppResources.ids.order_by_recent_updated;
            CheckedTextView orderByRecentUpdated = ViewBindings.findChildViewById(rootView, id);
            if (orderByRecentUpdated == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new MediaMoreActionLayoutBinding((LinearLayout)rootView, dialogTitle2, orderByPinned, orderByRecentUpdated);
        }
        // Builds the message from the resource name of the id that failed, not from the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MediaMoreActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaMoreActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the layout root is returned for bind; if attachToParent is
        // true with a null parent, the call fails at addView.
        View root = inflater.inflate(AppResources.layout.media_more_action_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
