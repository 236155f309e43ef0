/*
 * Binds the select_colleagues layout: a LinearLayout root holding a ListView, a HeaderBar and an
 * OK Button. inflate builds the tree and calls bind, which resolves the three children in order
 * and throws a NullPointerException naming the first missing id. Fields are fixed after
 * construction.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.widget.HeaderBar;

public final class SelectColleaguesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ListView colleaguesListId;

    @NonNull
    public final HeaderBar headerbar;

    @NonNull
    public final Button okBtn;

    /**
     * Parameter order differs from field order: the OK button comes first and the root second, so
     * callers building this directly must pass arguments in that order.
     */
    public SelectColleaguesBinding(@NonNull Button okBtn, @NonNull LinearLayout rootView,
            @NonNull ListView colleaguesListId, @NonNull HeaderBar headerbar) {
        this.rootView = rootView;
        this.colleaguesListId = colleaguesListId;
        this.headerbar = headerbar;
        this.okBtn = okBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectColleaguesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectColleaguesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent only lends layout params here; attaching is a separate step, and attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.select_colleagues, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectColleaguesBinding bind(@NonNull View rootView) {
        int id;
        // Checks run list, header bar, then OK button; id tracks the one in progress so e.g. a
        // missing header bar is reported even when the button is also missing.
        missingId: {
            id = ViewIds.colleagues_list_id;
            ListView colleaguesListId = ViewBindings.findChildViewById(rootView, ViewIds.colleagues_list_id);
            if (colleaguesListId == null) {
                break missingId;
            }

            id = ViewIds.headerbar;
            HeaderBar headerbar = ViewBindings.findChildViewById(rootView, ViewIds.headerbar);
            if (headerbar == null) {
                break missingId;
            }

            id = ViewIds.ok_btn;
            Button okBtn = ViewBindings.findChildViewById(rootView, ViewIds.ok_btn);
            if (okBtn == null) {
                break missingId;
            }

            // Button first, matching the constructor's parameter order; the root must be a
            // LinearLayout or the cast throws ClassCastException.
            return new SelectColleaguesBinding(okBtn, (LinearLayout) rootView, colleaguesListId, headerbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
