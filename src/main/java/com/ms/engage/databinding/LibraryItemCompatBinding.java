/*
 * Binds the library_item_compat layout, whose root is a RelativeLayout, into typed fields; unlike
 * the library_item binding, it has no items view. bind looks up the required children in order and
 * throws naming the first one missing. It then passes them to a constructor whose parameter order
 * differs from the field order.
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

public final class LibraryItemCompatBinding implements ViewBinding {
    @NonNull
    public final TextView description;

    @NonNull
    public final RelativeLayout itemContainer;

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
     * Parameters are grouped by widget type, not by field order. rootView2 is the LinearLayout
     * that becomes textViewLayout, rootView3 becomes root, and itemContainer is a separate
     * argument. bind passes its cast root as both rootView3 and itemContainer, so root and
     * itemContainer are one object.
     */
    public LibraryItemCompatBinding(@NonNull LinearLayout rootView2, @NonNull RelativeLayout rootView3,
                                     @NonNull RelativeLayout itemContainer, @NonNull RelativeLayout relativelayoutImage,
                                     @NonNull TextView description, @NonNull TextView playIcon,
                                     @NonNull TextView rightIcon, @NonNull TextView title,
                                     @NonNull SimpleDraweeView libraryIcon) {
        this.root = rootView3;
        this.description = description;
        this.itemContainer = itemContainer;
        this.libraryIcon = libraryIcon;
        this.playIcon = playIcon;
        this.relativelayoutImage = relativelayoutImage;
        this.rightIcon = rightIcon;
        // textViewLayout is taken from rootView2, not from a parameter named after the field.
        this.textViewLayout = rootView2;
        this.title = title;
    }

    @NonNull
    public static LibraryItemCompatBinding bind(@NonNull View rootView) {
        // The description lookup runs before the root cast. A wrong-typed root that also lacks
        // description therefore reports the missing view, not a ClassCastException.
        int id = AppResources.ViewIds.description;
        // Leaving this block means the view with the current id is missing.
        id: {
        TextView description = ViewBindings.findChildViewById(rootView, id);
        if (description == null) {
            break id;
        }
        // This local rootView2 is the RelativeLayout root, not the constructor's LinearLayout
        // parameter of the same name.
        RelativeLayout rootView2 = (RelativeLayout) rootView;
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
        // Reached only when all seven lookups have succeeded. The found textViewLayout goes first,
        // and the cast root fills both root and itemContainer. A swap among the four TextView
        // arguments would still compile, so their order must match the constructor.
        return new LibraryItemCompatBinding(textViewLayout, rootView2, rootView2, relativelayoutImage,
                description, playIcon, rightIcon, title, libraryIcon);
        }
        // Reached only through a break, with id holding the missing view. For example, if
        // description and libraryIcon were found but playIcon was not, id is left at
        // AppResources.ViewIds.playIcon.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LibraryItemCompatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibraryItemCompatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // parent only supplies layout params; attachToRoot is always false. When attachToParent is
        // true, addView attaches the root and then needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.library_item_compat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind cast, which is the same object as itemContainer.
        return root;
    }
    @NonNull
    public final RelativeLayout root;
}
