/*
 * Binds a key/value row whose LinearLayout root holds two TextViews, key and value. inflate
 * creates the row and hands it to bind, which finds both text views or throws a
 * NullPointerException naming the first missing id.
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
 * Binding wrapper for AppResources.layout#media_info_item_layout.
 */
public final class MediaInfoItemLayoutBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView key;

    /**
     * Refers to the same object as rootLayout, because bind sets both fields from the root view.
     */
    @NonNull
    public final LinearLayout keyvalueLayout;

    @NonNull
    public final TextView value;

    /**
     * The parameter order differs from the field order: keyvalueLayout comes before key, so
     * callers must pass the arguments in this order.
     */
    public MediaInfoItemLayoutBinding(LinearLayout rootLayout,LinearLayout keyvalueLayout, TextView key, TextView value) {
        this.rootLayout=rootLayout;
        this.key = key;
        this.keyvalueLayout = keyvalueLayout;
        this.value = value;
    }


    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MediaInfoItemLayoutBinding bind(@NonNull View rootView) {
        // Records the id currently being searched, so the exception after a break names the
        // missing view; if only value is absent, id holds the value id when the message is built.
        int id;
        missingId: {
            id = AppResources.ids.key;
            TextView key = ViewBindings.findChildViewById(rootView, id);
            if (key == null) {
                break missingId;
            }

            // The root view itself is the key/value row
            LinearLayout keyvalueLayout = (LinearLayout) rootView;

            id = AppResources.ids.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // Both casts of rootView throw ClassCastException if the row root is not a
            // LinearLayout.
            return new MediaInfoItemLayoutBinding((LinearLayout)rootView, keyvalueLayout, key, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MediaInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root rather than the parent, which bind needs; the view
        // is attached below only on request, and then parent must be non-null.
        View root = inflater.inflate(AppResources.layout.media_info_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
