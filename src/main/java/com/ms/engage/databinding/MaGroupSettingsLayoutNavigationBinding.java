/*
 * Binds the ma_group_settings_layout_navigation resource, whose top view must be a DrawerLayout,
 * and requires a single child, nav_view, which must be a NavigationView. inflate builds the tree
 * and passes it to bind, which either returns a binding or throws NullPointerException naming
 * nav_view.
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

import com.google.android.material.navigation.NavigationView;
import com.ms.engage.AppResources;

/**
 * View binding class for the "ma_group_settings_layout_navigation" layout file.
 */
public final class MaGroupSettingsLayoutNavigationBinding implements ViewBinding {
    public final DrawerLayout root;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationView navView;

    public MaGroupSettingsLayoutNavigationBinding(@NonNull DrawerLayout root,
            @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
        this.root = root;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return root;
    }

    @NonNull
    public static MaGroupSettingsLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaGroupSettingsLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same attaching as the settings binding: the inflater never attaches, addView does, and a
        // null parent with attachToParent true throws there.
        View root = inflater.inflate(AppResources.layout.ma_group_settings_layout_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaGroupSettingsLayoutNavigationBinding bind(@NonNull View rootView) {
        // The top view is cast directly, and that one object is passed below as both root and
        // drawerLayout, so the two fields always refer to the same view.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;

        int id = AppResources.ViewIds.nav_view;
        NavigationView navView = ViewBindings.findChildViewById(rootView, id);
        // Only one child is required, so this single check is the binding's whole missing-view
        // path.
        if (navView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new MaGroupSettingsLayoutNavigationBinding(drawerLayout, drawerLayout,
                navView);
    }
}
