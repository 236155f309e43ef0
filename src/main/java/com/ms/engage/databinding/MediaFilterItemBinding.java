/*
 * Binds the media filter row, a RelativeLayout with three TextViews: a category name, a right
 * arrow and the selected category. bind looks up those three children in turn and fails on the
 * first one absent. The root is not searched for by id and is reused as rlSelectCategory, so that
 * field and rootView always hold the same object. Changing either one's state, such as its
 * visibility or its click listener, changes the other.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;

/** Binding for media_filter_item. */
public final class MediaFilterItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    @NonNull public final TextView categoryName;
    @NonNull public final TextView categoryRightArrow;
    /**
     * Not a separate child: bind passes the root here, so this is identical to rootView.
     */
    @NonNull public final RelativeLayout rlSelectCategory;
    @NonNull public final TextView selectedCategory;

    public MediaFilterItemBinding(RelativeLayout root,
                                   TextView name, TextView arrow, RelativeLayout rl, TextView selected) {
        this.rootView = root;
        this.categoryName = name;
        this.categoryRightArrow = arrow;
        this.rlSelectCategory = rl;
        this.selectedCategory = selected;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() { return rootView; }

    @NonNull
    public static MediaFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaFilterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent lends only its layout parameters here; attaching waits for the next line,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources.layout.media_filter_item, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static MediaFilterItemBinding bind(@NonNull View rootView) {
        int id = ViewIds.categoryName;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) return fail(rootView, id);

        // The arrow's id is category_right_arrow, unlike the camelCase ids around it; the lookup
        // must use this exact resource id.
        id = ViewIds.category_right_arrow;
        TextView arrow = ViewBindings.findChildViewById(rootView, id);
        if (arrow == null) return fail(rootView, id);

        // The root view itself doubles as the rlSelectCategory container
        RelativeLayout rl = (RelativeLayout) rootView;

        id = ViewIds.selectedCategory;
        TextView selected = ViewBindings.findChildViewById(rootView, id);
        if (selected == null) return fail(rootView, id);

        // The root is passed twice, once as rootView and once as rlSelectCategory, which is why
        // the constructor takes five views while the layout yields four.
        return new MediaFilterItemBinding(rl, name, arrow, rl, selected);
    }

    /**
     * Its return type matches bind, so callers can write return fail(...); it never returns
     * normally and always throws a NullPointerException naming the missing resource.
     */
    private static MediaFilterItemBinding fail(View rootView, int missingId) {
        String name = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
