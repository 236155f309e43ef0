/*
 * Binds the search_toolbar layout, whose RelativeLayout root holds a cancel button, a clearable
 * query field, a search icon, a spacer view and two LinearLayout containers. bind checks the
 * required children in a fixed order and stops at the first one missing, throwing with that id's
 * resource name. The root is exposed twice, as rootView and as searchHeaderLayout, so both fields
 * point at the same view.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.widget.CustomClearEditText;

public final class SearchToolbarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final CustomClearEditText editQuery;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final LinearLayout searchContainerBar;

    @NonNull
    public final RelativeLayout searchHeaderLayout;

    @NonNull
    public final TextView searchIcon;

    @NonNull
    public final View space;

    /**
     * bind passes the root for both rootView and searchHeaderLayout, so layout changes made
     * through either field affect the same RelativeLayout.
     */
    public SearchToolbarBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnCancel,
            @NonNull CustomClearEditText editQuery, @NonNull LinearLayout llButton,
            @NonNull LinearLayout searchContainerBar, @NonNull RelativeLayout searchHeaderLayout,
            @NonNull TextView searchIcon, @NonNull View space) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.editQuery = editQuery;
        this.llButton = llButton;
        this.searchContainerBar = searchContainerBar;
        this.searchHeaderLayout = searchHeaderLayout;
        this.searchIcon = searchIcon;
        this.space = space;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params during inflation; adding to it is a separate
        // step, and requesting it with a null parent fails at addView.
        View root = inflater.inflate(AppResources.layout.search_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run btnCancel, editQuery, llButton, searchContainerBar, searchIcon, space; the
        // first null breaks out with id still naming it, so e.g. a missing llButton is reported
        // even if space is also absent.
        missingId: {
            id = ViewIds.btnCancel;
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, ViewIds.btnCancel);
            if (btnCancel == null) {
                break missingId;
            }

            id = ViewIds.editQuery;
            CustomClearEditText editQuery = ViewBindings.findChildViewById(rootView, ViewIds.editQuery);
            if (editQuery == null) {
                break missingId;
            }

            id = ViewIds.llButton;
            LinearLayout llButton = ViewBindings.findChildViewById(rootView, ViewIds.llButton);
            if (llButton == null) {
                break missingId;
            }

            id = ViewIds.searchContainerBar;
            LinearLayout searchContainerBar = ViewBindings.findChildViewById(rootView, ViewIds.searchContainerBar);
            if (searchContainerBar == null) {
                break missingId;
            }

            // The header layout is the root itself, so it is taken by a cast with no lookup and no
            // change to id; a wrong root type fails here with ClassCastException, not the
            // missing-id message.
            RelativeLayout searchHeaderLayout = (RelativeLayout) rootView;

            id = ViewIds.searchIcon;
            TextView searchIcon = ViewBindings.findChildViewById(rootView, ViewIds.searchIcon);
            if (searchIcon == null) {
                break missingId;
            }

            id = ViewIds.space;
            // space is typed only as View, so any widget type carrying this id is accepted.
            View space = ViewBindings.findChildViewById(rootView, ViewIds.space);
            if (space == null) {
                break missingId;
            }

            // Same root passed twice, once as rootView and once as searchHeaderLayout.
            return new SearchToolbarBinding((RelativeLayout) rootView, btnCancel, editQuery, llButton,
                    searchContainerBar, searchHeaderLayout, searchIcon, space);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
