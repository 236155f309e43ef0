/*
 * Binds the share_progress_component_layout tree, a LinearLayout holding a ProgressBar and a text
 * view, to typed fields. inflate creates the tree and passes its root to bind, which checks for
 * both children and throws a NullPointerException naming the first absent id.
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

public final class ShareProgressComponentLayoutBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    
    @NonNull
    public final ProgressBar pullToRefreshProgress;
    
    @NonNull
    public final TextView txtProgress;

    /**
     * Stores the views unchecked. bind guarantees both are non-null before calling this.
     */
    public ShareProgressComponentLayoutBinding(LinearLayout rootLayout, ProgressBar pullToRefreshProgress, TextView txtProgress) {
        this.rootLayout = rootLayout;
        this.pullToRefreshProgress = pullToRefreshProgress;
        this.txtProgress = txtProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
    
    @NonNull
    public static ShareProgressComponentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Attach is passed to the inflater as false so that the returned view is the layout's root,
     * not the parent. Attaching is then done with addView when requested.
     */
    @NonNull
    public static ShareProgressComponentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.share_progress_component_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Checks pull_to_refresh_progress first, then txtProgress. Example: if only the text view is
     * missing, the first lookup succeeds, the second returns null, and the exception names
     * txtProgress.
     */
    @NonNull
    public static ShareProgressComponentLayoutBinding bind(@NonNull View rootView) {
        // Reused to hold the id of the missing view. If the progress bar itself is absent, it
        // keeps its own id for the throw.
        int pull_to_refresh_progress = AppResources.ViewIds.pull_to_refresh_progress;
        ProgressBar pullToRefreshProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, pull_to_refresh_progress);
        if (pullToRefreshProgress != null) {
            int txtProgress = AppResources.ViewIds.txtProgress;
            TextView txtProgress_ = (TextView) ViewBindings.findChildViewById(rootView, txtProgress);
            if (txtProgress_ != null) {
                // The root must be a LinearLayout or this cast throws ClassCastException.
                return new ShareProgressComponentLayoutBinding((LinearLayout) rootView, pullToRefreshProgress, txtProgress_);
            } else {
                pull_to_refresh_progress = txtProgress;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(pull_to_refresh_progress)));
    }
}
