/*
 * Binds the section_header layout, whose root is itself the title TextView, so rootView and title
 * always hold the same object. No child lookup is done, so the only failures are a null root or a
 * root that is not a TextView.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class SectionHeaderBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView title;

    public SectionHeaderBinding(@NonNull TextView rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionHeaderBinding bind(@NonNull View rootView) {
        // Explicit check gives a NullPointerException with the message "rootView" before any cast,
        // even though the parameter is marked NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root doubles as the title; a root of any other type throws ClassCastException here.
        TextView title = (TextView) rootView;

        return new SectionHeaderBinding((TextView) rootView, title);
    }
}
