/*
 * Binds the progress_component_layout layout, rooted in a LinearLayout, to its ProgressBar and its
 * TextView. Both inflate methods produce the root and hand it to bind. bind finds
 * pull_to_refresh_progress first and txtProgress second, throws on the first one missing, and
 * otherwise constructs the binding, which only stores and returns these views.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ProgressComponentLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final ProgressBar pullToRefreshProgress;

    @NonNull
    public final TextView txtProgress;

    public ProgressComponentLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar pullToRefreshProgress, @NonNull TextView txtProgress) {
        this.rootView = rootView;
        this.pullToRefreshProgress = pullToRefreshProgress;
        this.txtProgress = txtProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressComponentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater makes it return the layout root itself, which bind needs.
        // The optional addView afterwards requires a non-null parent.
        View root = inflater.inflate(AppResources.layout.progress_component_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressComponentLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Failed lookups break to the throw after this block. id keeps the last id tried, so if
        // only txtProgress is absent, the error names txtProgress.
        missingId:
        {
            id = AppResources.ViewIds.pull_to_refresh_progress;
            ProgressBar pullToRefreshProgress = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefreshProgress == null) {
                break missingId;
            }

            id = AppResources.ViewIds.txtProgress;
            TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
            if (txtProgress == null) {
                break missingId;
            }

            // Casts the root to LinearLayout. A different root type throws ClassCastException
            // instead of the missing-view error.
            return new ProgressComponentLayoutBinding((LinearLayout) rootView, pullToRefreshProgress, txtProgress);
        }
        // Turns the failing id into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
