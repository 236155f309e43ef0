/*
 * Wraps one inflated company search row and keeps direct references to its six named child views,
 * so callers reach the arrow, the icon views and the name label without repeated ID lookups.
 * Callers get an instance in one of two ways: either inflate overload inflates
 * AppResources.layout.company_search_item and hands the root to bind, or they call bind on a root
 * they already have. bind resolves every child first and only then constructs the object, so every
 * field of a returned binding is set. A missing child ends in a NullPointerException naming that
 * child's resource.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class CompanySearchItemBinding implements ViewBinding {
    @NonNull
    public final TextView arrowIcon;

    @NonNull
    public final ImageView iconDefault;

    @NonNull
    public final RelativeLayout iconLayout;

    @NonNull
    public final TextAwesome iconText;

    @NonNull
    public final SimpleDraweeView iconTile;

    @NonNull
    public final TextView name;

    /**
     * Same object getRoot returns. bind fills it by casting the passed root, so the layout's top
     * element must be a RelativeLayout or bind throws ClassCastException.
     */
    public final RelativeLayout rootView;

    public CompanySearchItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView arrowIcon,
            @NonNull ImageView iconDefault,
            @NonNull RelativeLayout iconLayout,
            @NonNull TextAwesome iconText,
            @NonNull SimpleDraweeView iconTile,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.iconDefault = iconDefault;
        this.iconLayout = iconLayout;
        this.iconText = iconText;
        this.iconTile = iconTile;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanySearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build LayoutParams that fit
        // parent, while inflate still returns the new row rather than parent. Attachment happens
        // by hand below, so bind always receives the row, and parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(AppResources.layout.company_search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanySearchItemBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so when a check fails it still holds the ID of the
        // first missing child. For example, if arrowIcon and iconDefault are found but iconLayout
        // is not, the exception names iconLayout's resource.
        missingId: {
            id = AppResources.ViewIds.arrowIcon;
            TextView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon != null) {
                id = AppResources.ViewIds.iconDefault;
                ImageView iconDefault = ViewBindings.findChildViewById(rootView, id);
                if (iconDefault != null) {
                    id = AppResources.ViewIds.iconLayout;
                    RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
                    if (iconLayout != null) {
                        id = AppResources.ViewIds.iconText;
                        TextAwesome iconText = ViewBindings.findChildViewById(rootView, id);
                        if (iconText != null) {
                            id = AppResources.ViewIds.iconTile;
                            SimpleDraweeView iconTile = ViewBindings.findChildViewById(rootView, id);
                            if (iconTile != null) {
                                id = AppResources.ViewIds.name;
                                TextView name = ViewBindings.findChildViewById(rootView, id);
                                if (name != null) {
                                    return new CompanySearchItemBinding((RelativeLayout) rootView, arrowIcon, iconDefault, iconLayout, iconText, iconTile, name);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
