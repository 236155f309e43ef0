/*
 * Inflates or wraps the media category activity layout and exposes its LinearLayout root, its
 * FrameLayout container and its Toolbar as typed fields. Both inflate overloads end in bind, which
 * looks up each required child by id and throws through fail on the first one absent. A binding
 * returned by bind therefore has every field set, and it holds no other state.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;

/** Binding for media_category_activity. */
public final class MediaCategoryActivityBinding implements ViewBinding {
    /**
     * Same object that getRoot returns; it is stored by the constructor as passed, with no check.
     */
    public final LinearLayout rootView;
    @NonNull public final FrameLayout container;
    @NonNull public final Toolbar toolbar;

    public MediaCategoryActivityBinding(LinearLayout root, FrameLayout container, Toolbar toolbar) {
        this.rootView = root;
        this.container = container;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() { return rootView; }

    @NonNull
    public static MediaCategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only to build the root's layout parameters, and the
     * root is then attached by hand; when attachToParent is true the parent must be non-null,
     * since addView is called on it.
     */
    @NonNull
    public static MediaCategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.media_category_activity, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static MediaCategoryActivityBinding bind(@NonNull View rootView) {
        int id = ViewIds.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        // Returning the result of fail lets bind stop here; fail always throws, so no binding with
        // a null container is built.
        if (container == null) return fail(rootView, id);

        id = ViewIds.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) return fail(rootView, id);

        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new MediaCategoryActivityBinding((LinearLayout) rootView, container, toolbar);
    }

    /**
     * Turns the missing id into its resource name for the message; getResourceName itself throws
     * if the id is not known to these resources.
     */
    private static MediaCategoryActivityBinding fail(View rootView, int missingId) {
        String name = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
