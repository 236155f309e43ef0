/*
 * Binds the profile_right_drawer_item layout, whose root must be a RelativeLayout, to typed
 * references of its four child views: two TextAwesome views, a RelativeLayout and a TextView. Both
 * inflate methods create the view and pass it to bind. bind looks up the children in order and
 * throws on the first one missing. The constructor only stores what bind found.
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
import com.ms.engage.widget.TextAwesome;

public final class ProfileRightDrawerItemBinding implements ViewBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final TextAwesome arrow;

    @NonNull
    public final RelativeLayout iconLayout;

    @NonNull
    public final TextAwesome optionIconId;

    @NonNull
    public final TextView optionTextId;

    public ProfileRightDrawerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextAwesome arrow,
            @NonNull RelativeLayout iconLayout, @NonNull TextAwesome optionIconId,
            @NonNull TextView optionTextId) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.iconLayout = iconLayout;
        this.optionIconId = optionIconId;
        this.optionTextId = optionTextId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileRightDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileRightDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the item's own root, which bind
        // needs. When attachToParent is true, the view is added to parent afterwards, so parent
        // must not be null.
        View root = inflater.inflate(AppResources.layout.profile_right_drawer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileRightDrawerItemBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Any failed lookup breaks here and falls through to the throw. id keeps the value
        // assigned just before the failing lookup, for example option_icon_id if only that child
        // is absent.
        missingId:
        {
            id = AppResources.ViewIds.arrow;
            TextAwesome arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = AppResources.ViewIds.icon_layout;
            RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
            if (iconLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.option_icon_id;
            TextAwesome optionIconId = ViewBindings.findChildViewById(rootView, id);
            if (optionIconId == null) {
                break missingId;
            }

            id = AppResources.ViewIds.option_text_id;
            TextView optionTextId = ViewBindings.findChildViewById(rootView, id);
            if (optionTextId == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout. A root of another type throws ClassCastException
            // instead of the missing-view error.
            return new ProfileRightDrawerItemBinding((RelativeLayout) rootView, arrow, iconLayout, optionIconId,
                    optionTextId);
        }
        // Resolves the failing id to its resource name, so the NullPointerException message names
        // the absent view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
