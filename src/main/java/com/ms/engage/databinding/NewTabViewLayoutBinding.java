/*
 * Binds the tab view layout by inflating it or taking an existing view tree, then looking up six
 * required child views by id and keeping them in final fields beside the RelativeLayout root. Both
 * inflate overloads end in bind, and callers that already have a view can call bind directly. bind
 * either returns a binding with every field filled or throws, so after construction through bind
 * no field is null.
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

import com.ms.engage.AppResources;

public final class NewTabViewLayoutBinding implements ViewBinding {
    /**
     * Root of the layout as returned by getRoot. bind gets it by casting the view it was given,
     * not by an id lookup.
     */
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tabDivider;

    @NonNull
    public final TextView tabLabel;

    @NonNull
    public final RelativeLayout tabLabelLayout;

    @NonNull
    public final TextView tabSelectedDivider;

    @NonNull
    public final TextView updateCountIcon;

    @NonNull
    public final LinearLayout updateCountIconLayout;

    /**
     * Stores the views as given without checking them. bind is the path that makes sure each one
     * was found.
     */
    public NewTabViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tabDivider,
            @NonNull TextView tabLabel, @NonNull RelativeLayout tabLabelLayout,
            @NonNull TextView tabSelectedDivider, @NonNull TextView updateCountIcon,
            @NonNull LinearLayout updateCountIconLayout) {
        this.rootView = rootView;
        this.tabDivider = tabDivider;
        this.tabLabel = tabLabel;
        this.tabLabelLayout = tabLabelLayout;
        this.tabSelectedDivider = tabSelectedDivider;
        this.updateCountIcon = updateCountIcon;
        this.updateCountIconLayout = updateCountIconLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewTabViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewTabViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the parent, if there is one, only supplies
        // layout params. Attaching is done by hand below, so root stays the layout's own view
        // rather than the parent that an attaching inflate would return.
        View root = inflater.inflate(AppResources.layout.new_tab_view_layout, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewTabViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so breaking out of this labeled block
        // leaves id naming the first view not found, in the order listed here. For example, if
        // tabLabel is absent, id still holds AppResources.id.tabLabel when the block exits, and
        // the later views are never searched.
        missingId: {
            id = AppResources.id.tabDivider;
            TextView tabDivider = ViewBindings.findChildViewById(rootView, id);
            if (tabDivider == null) {
                break missingId;
            }

            id = AppResources.id.tabLabel;
            TextView tabLabel = ViewBindings.findChildViewById(rootView, id);
            if (tabLabel == null) {
                break missingId;
            }

            id = AppResources.id.tabLabel_layout;
            RelativeLayout tabLabelLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLabelLayout == null) {
                break missingId;
            }

            id = AppResources.id.tabSelectedDivider;
            TextView tabSelectedDivider = ViewBindings.findChildViewById(rootView, id);
            if (tabSelectedDivider == null) {
                break missingId;
            }

            id = AppResources.id.updateCountIcon;
            TextView updateCountIcon = ViewBindings.findChildViewById(rootView, id);
            if (updateCountIcon == null) {
                break missingId;
            }

            id = AppResources.id.updateCountIcon_layout;
            LinearLayout updateCountIconLayout = ViewBindings.findChildViewById(rootView, id);
            if (updateCountIconLayout == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the given view is not a RelativeLayout,
            // even after all six children were found.
            return new NewTabViewLayoutBinding((RelativeLayout) rootView, tabDivider, tabLabel,
                    tabLabelLayout, tabSelectedDivider, updateCountIcon, updateCountIconLayout);
        }
        // Turns the numeric id into its resource name, so the exception message names the missing
        // view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
