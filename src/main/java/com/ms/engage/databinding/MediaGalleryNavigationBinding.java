/*
 * Binds the media gallery navigation layout, whose root view is itself the DrawerLayout. bind
 * looks up no child ids; it checks the view for null and casts it. It stores that same object in
 * both rootView and drawerLayout, so the two fields always refer to one view.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

/** Binding for media_gallery_navigation; the root view is the DrawerLayout. */
public final class MediaGalleryNavigationBinding implements ViewBinding {
    public final DrawerLayout rootView;
    /**
     * The same object as rootView, not a child found by id.
     */
    @NonNull public final DrawerLayout drawerLayout;

    public MediaGalleryNavigationBinding(DrawerLayout root, DrawerLayout drawerLayout) {
        this.rootView = root;
        this.drawerLayout = drawerLayout;
    }

    @NonNull
    @Override
    public DrawerLayout getRoot() { return rootView; }

    @NonNull
    public static MediaGalleryNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaGalleryNavigationBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.media_gallery_navigation, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static MediaGalleryNavigationBinding bind(@NonNull View rootView) {
        // Unlike the other bindings, this one never calls findChildViewById, so a null root is
        // rejected here with a NullPointerException whose message is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the inflated root is not a DrawerLayout; no missing-view
        // error is possible.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        return new MediaGalleryNavigationBinding(drawerLayout, drawerLayout);
    }
}
