/*
 * Wraps a layout whose root RelativeLayout is the only view exposed; with no child ids to resolve,
 * bind just checks the root for null and casts it, and inflate builds
 * AppResources.layout.activity_empty before handing the root to bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class ActivityEmptyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public ActivityEmptyBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.activity_empty, parent, false);
        // Precondition: attachToParent true with a null parent throws NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmptyBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else would dereference rootView, so null is rejected
        // explicitly with message "rootView"; a non-null root that is not a RelativeLayout fails
        // the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityEmptyBinding((RelativeLayout) rootView);
    }
}
