/*
 * Binds a LinearLayout-rooted compose area that exposes one child, a
 * MentionMultiAutoCompleteTextView. inflate inflates
 * AppResources.layout.compose_message_with_actions_layout, optionally adds it to parent and passes
 * the root to bind.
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
import com.ms.engage.widget.MentionMultiAutoCompleteTextView;

public final class ComposeMessageWithActionsLayoutBinding implements ViewBinding {
    @NonNull
    public final MentionMultiAutoCompleteTextView composeMsg;

    /**
     * Cast from the view given to bind, so the layout's root must be a LinearLayout.
     */
    public final LinearLayout rootView;

    public ComposeMessageWithActionsLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull MentionMultiAutoCompleteTextView composeMsg) {
        this.rootView = rootView;
        this.composeMsg = composeMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComposeMessageWithActionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComposeMessageWithActionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the compose root rather
        // than parent, which bind requires. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(AppResources.layout.compose_message_with_actions_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComposeMessageWithActionsLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.ViewIds.compose_msg;
            // This is the only lookup. When it returns null, control falls to the break and the
            // exception reports compose_msg's resource name; otherwise the binding is built at
            // once.
            MentionMultiAutoCompleteTextView composeMsg = ViewBindings.findChildViewById(rootView, id);
            if (composeMsg != null) {
                return new ComposeMessageWithActionsLayoutBinding((LinearLayout) rootView, composeMsg);
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
