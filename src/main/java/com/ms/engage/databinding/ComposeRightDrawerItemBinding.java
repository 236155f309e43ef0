/*
 * Binds one item row rooted in a RelativeLayout, exposing three ImageViews (arrow, divider line,
 * option icon) and two TextViews (option text and subtext). Callers obtain it from either inflate
 * overload, which inflates AppResources.layout.compose_right_drawer_item, or from bind on an
 * existing row. bind resolves all five children before constructing, so no field of a returned
 * binding is null. The first missing child causes a NullPointerException carrying its resource
 * name.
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

import com.ms.engage.AppResources;

public final class ComposeRightDrawerItemBinding implements ViewBinding {
    @NonNull
    public final ImageView arrow;

    /**
     * Declared as an ImageView, so the view at divider_line must be an ImageView. The lookup
     * result is assigned to that type in bind, so a view of another type there fails with
     * ClassCastException.
     */
    @NonNull
    public final ImageView dividerLine;

    @NonNull
    public final ImageView optionIconId;

    @NonNull
    public final TextView optionSubtextView;

    @NonNull
    public final TextView optionTextId;

    public final RelativeLayout rootView;

    public ComposeRightDrawerItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView arrow,
            @NonNull ImageView dividerLine,
            @NonNull ImageView optionIconId,
            @NonNull TextView optionSubtextView,
            @NonNull TextView optionTextId) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.dividerLine = dividerLine;
        this.optionIconId = optionIconId;
        this.optionSubtextView = optionSubtextView;
        this.optionTextId = optionTextId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComposeRightDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComposeRightDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the return value is the row, not parent. parent still
        // lends its layout parameters and must be non-null when attachToParent is true.
        View root = inflater.inflate(AppResources.layout.compose_right_drawer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComposeRightDrawerItemBinding bind(@NonNull View rootView) {
        int id;
        // If arrow and divider_line are found but option_icon_id is not, id keeps option_icon_id
        // and the message below names it.
        missingId: {
            id = AppResources.ViewIds.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow != null) {
                id = AppResources.ViewIds.divider_line;
                ImageView dividerLine = ViewBindings.findChildViewById(rootView, id);
                if (dividerLine != null) {
                    id = AppResources.ViewIds.option_icon_id;
                    ImageView optionIconId = ViewBindings.findChildViewById(rootView, id);
                    if (optionIconId != null) {
                        id = AppResources.ViewIds.option_subtext_view;
                        TextView optionSubtextView = ViewBindings.findChildViewById(rootView, id);
                        if (optionSubtextView != null) {
                            id = AppResources.ViewIds.option_text_id;
                            TextView optionTextId = ViewBindings.findChildViewById(rootView, id);
                            if (optionTextId != null) {
                                return new ComposeRightDrawerItemBinding((RelativeLayout) rootView, arrow, dividerLine, optionIconId, optionSubtextView, optionTextId);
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
