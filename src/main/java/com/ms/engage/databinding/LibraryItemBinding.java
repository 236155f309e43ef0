/*
 * Binds the views of the library_item layout, whose root is a RelativeLayout, into typed fields.
 * inflate inflates that layout and passes the root to bind. bind looks up each required child by
 * id in order and throws naming the first one missing. The root itself also fills itemContainer.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class LibraryItemBinding implements ViewBinding {
    @NonNull
    public final TextView description;

    @NonNull
    public final RelativeLayout itemContainer;

    @NonNull
    public final TextView items;

    @NonNull
    public final SimpleDraweeView libraryIcon;

    @NonNull
    public final TextView playIcon;

    @NonNull
    public final RelativeLayout relativelayoutImage;

    @NonNull
    public final TextView rightIcon;

    @NonNull
    public final LinearLayout textViewLayout;

    @NonNull
    public final TextView title;

    /**
     * Stores the arguments as given. rootView goes to root, and bind passes that same
     * RelativeLayout again as itemContainer.
     */
    public LibraryItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView description,
                               @NonNull RelativeLayout itemContainer, @NonNull TextView items,
                               @NonNull SimpleDraweeView libraryIcon, @NonNull TextView playIcon,
                               @NonNull RelativeLayout relativelayoutImage, @NonNull TextView rightIcon,
                               @NonNull LinearLayout textViewLayout, @NonNull TextView title) {
        this.root = rootView;
        this.description = description;
        this.itemContainer = itemContainer;
        this.items = items;
        this.libraryIcon = libraryIcon;
        this.playIcon = playIcon;
        this.relativelayoutImage = relativelayoutImage;
        this.rightIcon = rightIcon;
        this.textViewLayout = textViewLayout;
        this.title = title;
    }

    @NonNull
    public static LibraryItemBinding bind(@NonNull View rootView) {
        // The description lookup runs before the root cast below. A root of the wrong type that
        // also lacks description therefore gives the missing-view NullPointerException instead of
        // a ClassCastException.
        int id = AppResources.ViewIds.description;
        // Leaving this block means the view with the current id is missing.
        id: {
        TextView description = ViewBindings.findChildViewById(rootView, id);
        if (description == null) {
            break id;
        }
        // Any root that is found to have description but is not a RelativeLayout fails here with
        // ClassCastException. No lookup is made for itemContainer, because the root is used for
        // it.
        RelativeLayout rootView1 = (RelativeLayout) rootView;
        id = AppResources.ViewIds.items;
        TextView items = ViewBindings.findChildViewById(rootView, id);
        if (items == null) {
            break id;
        }
        id = AppResources.ViewIds.libraryIcon;
        SimpleDraweeView libraryIcon = ViewBindings.findChildViewById(rootView, id);
        if (libraryIcon == null) {
            break id;
        }
        id = AppResources.ViewIds.playIcon;
        TextView playIcon = ViewBindings.findChildViewById(rootView, id);
        if (playIcon == null) {
            break id;
        }
        id = AppResources.ViewIds.relativelayoutImage;
        RelativeLayout relativelayoutImage = ViewBindings.findChildViewById(rootView, id);
        if (relativelayoutImage == null) {
            break id;
        }
        id = AppResources.ViewIds.rightIcon;
        TextView rightIcon = ViewBindings.findChildViewById(rootView, id);
        if (rightIcon == null) {
            break id;
        }
        id = AppResources.ViewIds.textViewLayout;
        LinearLayout textViewLayout = ViewBindings.findChildViewById(rootView, id);
        if (textViewLayout == null) {
            break id;
        }
        id = AppResources.ViewIds.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            break id;
        }
        // Reached only when all eight lookups have succeeded. rootView1 appears twice, filling
        // root and itemContainer.
        return new LibraryItemBinding(rootView1, description, rootView1, items, libraryIcon, playIcon,
                relativelayoutImage, rightIcon, textViewLayout, title);
        }
        // Reached only through a break, with id holding the view that was absent. For example, if
        // every view before rightIcon was found but rightIcon was not, id is left at
        // AppResources.ViewIds.rightIcon, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LibraryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibraryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // parent is given only so the inflater can build layout params for the root. When
        // attachToParent is true, addView does the attaching and then needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.library_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root cast in bind, which is the same object as itemContainer.
        return root;
    }
    @NonNull
    public final RelativeLayout root;
}
