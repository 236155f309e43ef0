/*
 * Binds the chat message options overlay, text views for copy, decision, delete, forward and more
 * with separator text views, to typed fields. inflate builds the tree from its layout resource and
 * hands the root to bind, which finds each required child by id and stops at the first one that is
 * missing. The root serves twice, as rootView and as mainLayout, so both fields point at the same
 * object. The resulting holder has only final fields and keeps no other state.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

/**
 * Exposes the root, the same root again as mainLayout, five option text views and four separator
 * text views; each of them is non-null after bind.
 */
public final class ChatMsgOptionsOverlayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView copyView;

    @NonNull
    public final TextView decisionView;

    @NonNull
    public final TextView deleteView;

    @NonNull
    public final TextView forwardView;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TextView moreView;

    @NonNull
    public final TextView separatorView1;

    @NonNull
    public final TextView separatorView2;

    @NonNull
    public final TextView separatorView3;

    @NonNull
    public final TextView separatorView4;

    /**
     * Copies the arguments into fields unchecked; only bind verifies that each view exists and
     * that mainLayout is the root.
     */
    public ChatMsgOptionsOverlayBinding(@NonNull LinearLayout rootView, @NonNull TextView copyView,
            @NonNull TextView decisionView, @NonNull TextView deleteView,
            @NonNull TextView forwardView, @NonNull LinearLayout mainLayout,
            @NonNull TextView moreView, @NonNull TextView separatorView1,
            @NonNull TextView separatorView2, @NonNull TextView separatorView3,
            @NonNull TextView separatorView4) {
        this.rootView = rootView;
        this.copyView = copyView;
        this.decisionView = decisionView;
        this.deleteView = deleteView;
        this.forwardView = forwardView;
        this.mainLayout = mainLayout;
        this.moreView = moreView;
        this.separatorView1 = separatorView1;
        this.separatorView2 = separatorView2;
        this.separatorView3 = separatorView3;
        this.separatorView4 = separatorView4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMsgOptionsOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout parameters and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMsgOptionsOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed over with attach off so it only supplies layout parameters;
        // attaching happens through addView, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(AppResources.layout.chat_msg_options_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMsgOptionsOverlayBinding bind(@NonNull View rootView) {
        // Keeps the id under lookup so the message after the block names the view that failed.
        int id;
        // Lookups follow the listed order and the first null breaks out, so at most one missing id
        // is reported; for example, with forward_view and separator_view2 both absent,
        // forward_view is named.
        missingId: {
            id = AppResources.ViewIds.copy_view;
            TextView copyView = ViewBindings.findChildViewById(rootView, id);
            if (copyView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.decision_view;
            TextView decisionView = ViewBindings.findChildViewById(rootView, id);
            if (decisionView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.delete_view;
            TextView deleteView = ViewBindings.findChildViewById(rootView, id);
            if (deleteView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.forward_view;
            TextView forwardView = ViewBindings.findChildViewById(rootView, id);
            if (forwardView == null) {
                break missingId;
            }

            // The root view itself is the main layout.
            LinearLayout mainLayout = (LinearLayout) rootView;

            // The cast just above runs before this lookup, so a root that is not a LinearLayout
            // throws ClassCastException before more_view or any separator is checked.
            id = AppResources.ViewIds.more_view;
            TextView moreView = ViewBindings.findChildViewById(rootView, id);
            if (moreView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.separator_view1;
            TextView separatorView1 = ViewBindings.findChildViewById(rootView, id);
            if (separatorView1 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.separator_view2;
            TextView separatorView2 = ViewBindings.findChildViewById(rootView, id);
            if (separatorView2 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.separator_view3;
            TextView separatorView3 = ViewBindings.findChildViewById(rootView, id);
            if (separatorView3 == null) {
                break missingId;
            }

            id = AppResources.ViewIds.separator_view4;
            TextView separatorView4 = ViewBindings.findChildViewById(rootView, id);
            if (separatorView4 == null) {
                break missingId;
            }

            // mainLayout and the first argument are the same object; this second cast cannot fail,
            // since the earlier one already succeeded.
            return new ChatMsgOptionsOverlayBinding((LinearLayout) rootView, copyView, decisionView,
                    deleteView, forwardView, mainLayout, moreView, separatorView1, separatorView2,
                    separatorView3, separatorView4);
        }
        // Reached only by a break, with id set to the missing view; getResourceName renders it as
        // package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
