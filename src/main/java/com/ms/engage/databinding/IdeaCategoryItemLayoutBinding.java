/*
 * Binds the idea category item layout, whose root is a single Chip, so the one typed field and the
 * root are the same view. inflate builds the layout and hands its root to bind, which checks for
 * null and casts it to Chip. There are no child lookups, so no missing view can be reported by id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.ms.engage.AppResources;

public final class IdeaCategoryItemLayoutBinding implements ViewBinding {
    public final Chip rootView;
    /**
     * Same object as rootView, since bind passes the root for both.
     */
    @NonNull
    public final Chip categoryChip;

    public IdeaCategoryItemLayoutBinding(@NonNull Chip rootView, @NonNull Chip categoryChip) {
        this.rootView = rootView;
        this.categoryChip = categoryChip;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootView;
    }

    @NonNull
    public static IdeaCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IdeaCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.idea_category_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IdeaCategoryItemLayoutBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView, before the cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a Chip throws ClassCastException here.
        Chip categoryChip = (Chip) rootView;

        return new IdeaCategoryItemLayoutBinding((Chip) rootView, categoryChip);
    }
}
