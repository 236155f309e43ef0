/*
 * Gives typed access to one media category list row: a RelativeLayout root holding a title
 * TextView and a CheckBox. The views come either from inflating the row layout or from an existing
 * view passed to bind. Both children are required: bind checks the title and then the checkbox,
 * and the first one missing ends in a NullPointerException that names its resource.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;

/** Binding for media_category_list_item. */
public final class MediaCategoryListItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    @NonNull public final TextView categoryTitle;
    @NonNull public final CheckBox checkbox;

    /**
     * Stores the arguments as given; only bind guarantees that they are non-null.
     */
    public MediaCategoryListItemBinding(RelativeLayout root, TextView t, CheckBox c) {
        this.rootView = root;
        this.categoryTitle = t;
        this.checkbox = c;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() { return rootView; }

    /**
     * Returns a detached row, because the parent is null and attachToParent is false; the caller
     * adds it to a hierarchy, for example a list adapter's parent view.
     */
    @NonNull
    public static MediaCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflating with the real parent but attachToRoot false keeps the parent's layout
        // parameters on the root without attaching it, so a single addView follows only when
        // asked.
        View root = inflater.inflate(AppResources.layout.media_category_list_item, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static MediaCategoryListItemBinding bind(@NonNull View rootView) {
        int id = ViewIds.categoryTitle;
        TextView t = ViewBindings.findChildViewById(rootView, id);
        // Because the title is checked first, a row that lacks both views reports the title's id,
        // not the checkbox's.
        if (t == null) return fail(rootView, id);

        id = ViewIds.checkbox;
        CheckBox c = ViewBindings.findChildViewById(rootView, id);
        if (c == null) return fail(rootView, id);

        // ClassCastException here means the inflated root is not a RelativeLayout.
        return new MediaCategoryListItemBinding((RelativeLayout) rootView, t, c);
    }

    private static MediaCategoryListItemBinding fail(View rootView, int missingId) {
        String name = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
