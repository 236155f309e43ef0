/*
 * Gives typed access to the tracker_navigation_layout resource, whose DrawerLayout root holds a
 * mainLayout view wrapped as a TrackerListLayoutBinding. bind casts the root, finds mainLayout and
 * delegates to TrackerListLayoutBinding.bind. A successful call therefore yields both this holder
 * and the full set of list-screen views beneath it.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class TrackerNavigationLayoutBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout rootView;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final TrackerListLayoutBinding mainLayout;

    public TrackerNavigationLayoutBinding(@NonNull DrawerLayout rootView,
            @NonNull DrawerLayout drawerLayout, @NonNull TrackerListLayoutBinding mainLayout) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.mainLayout = mainLayout;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackerNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrackerNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.tracker_navigation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrackerNavigationLayoutBinding bind(@NonNull View rootView) {
        // The root view itself is the drawer layout.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;

        // The cast above runs before any lookup, so a root that is not a DrawerLayout fails with
        // ClassCastException before mainLayout is searched.
        int id;
        missingId: {
            id = AppResources.ViewIds.mainLayout;
            View mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }
            // Because of this delegation, a view missing inside mainLayout is reported by
            // TrackerListLayoutBinding.bind under that view's own id, not by this method.
            TrackerListLayoutBinding binding_mainLayout = TrackerListLayoutBinding.bind(mainLayout);

            // rootView and drawerLayout end up referring to the same DrawerLayout object.
            return new TrackerNavigationLayoutBinding((DrawerLayout) rootView, drawerLayout,
                binding_mainLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
