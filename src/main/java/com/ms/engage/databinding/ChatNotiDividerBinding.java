/*
 * Wraps the chat notification divider layout, whose root has no children that need binding, so the
 * holder keeps only the root view. inflate builds the view from its layout resource, and bind
 * wraps it after a null check.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class ChatNotiDividerBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public ChatNotiDividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatNotiDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatNotiDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the parent only supplies layout parameters; addView does
        // the attaching and needs a parent when attachToParent is true.
        View root = inflater.inflate(AppResources.layout.chat_noti_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatNotiDividerBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root is the only failure; it raises NullPointerException
        // naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ChatNotiDividerBinding(rootView);
    }
}
