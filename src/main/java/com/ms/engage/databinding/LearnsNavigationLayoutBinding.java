/*
 * Binds the learns_navigation_layout, whose root is a DrawerLayout. The root holds a child found
 * by the mainLayout id, and that child is bound through LmsLayoutBinding. bind casts the root
 * first, finds the mainLayout child and hands that subtree to LmsLayoutBinding.bind. The resulting
 * nested binding is kept as a field next to the drawer.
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

public final class LearnsNavigationLayoutBinding implements ViewBinding {
    public final DrawerLayout rootView;

    /**
     * Same object as rootView, because bind fills both from the one cast root.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final LmsLayoutBinding mainLayout;

    public LearnsNavigationLayoutBinding(@NonNull DrawerLayout rootView,
            @NonNull DrawerLayout drawerLayout, @NonNull LmsLayoutBinding mainLayout) {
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
    public static LearnsNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LearnsNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.learns_navigation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LearnsNavigationLayoutBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the view that is missing.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of another type fails with
            // ClassCastException before mainLayout is ever searched.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = AppResources.ViewIds.mainLayout;
            View mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }
            // Only the found child view is passed on; the nested binding's own lookups run inside
            // LmsLayoutBinding.bind after the outer check has passed.
            LmsLayoutBinding binding_mainLayout = LmsLayoutBinding.bind(mainLayout);

            return new LearnsNavigationLayoutBinding((DrawerLayout) rootView, drawerLayout,
                    binding_mainLayout);
        }
        // Reached only when mainLayout is absent, since it is the sole id this block looks up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
