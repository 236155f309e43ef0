/*
 * Gives typed access to the views of the tracker_submission_screen resource: a RelativeLayout root
 * with an AppBarLayout, a CoordinatorLayout, a FrameLayout container and a Toolbar. The inflate
 * overloads build the tree and pass its root to bind. bind checks the four children in that order
 * and builds the holder only when every one is found; otherwise it throws with the first missing
 * view's resource name.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ms.engage.AppResources;

public final class TrackerSubmissionScreenBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CoordinatorLayout coLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the given references as is; callers that bypass bind get no check that the views
     * exist.
     */
    public TrackerSubmissionScreenBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coLayout,
            @NonNull FrameLayout container, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.coLayout = coLayout;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackerSubmissionScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrackerSubmissionScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always passed as false so the inflated root, not the parent, comes back;
        // the addView below then attaches it and requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(AppResources.layout.tracker_submission_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrackerSubmissionScreenBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = AppResources.ViewIds.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // The co_layout and toolbar ids are also looked up by TrackerListLayoutBinding; each
            // binding searches only beneath the root it was given.
            id = AppResources.ViewIds.co_layout;
            CoordinatorLayout coLayout = ViewBindings.findChildViewById(rootView, id);
            if (coLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = AppResources.ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the root itself to be a RelativeLayout and throws
            // ClassCastException otherwise.
            return new TrackerSubmissionScreenBinding((RelativeLayout) rootView, appBar, coLayout,
                container, toolbar);
        }
        // id still names the last lookup tried, for example container when appBar and coLayout
        // were found but container was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
