/*
 * Binds the search_header layout, a LinearLayout root carrying one result TextView. inflate builds
 * the tree, optionally adds it to the given parent, then hands it to bind, which returns the
 * binding or throws a NullPointerException naming the missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;

public final class SearchHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView resultTextField;

    public SearchHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView resultTextField) {
        this.rootView = rootView;
        this.resultTextField = resultTextField;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here so the parent only lends layout params; attachToParent true needs a
        // non-null parent because addView is called on it directly.
        View root = inflater.inflate(AppResources.layout.search_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Only one child is required, so a failed lookup always reports ViewIds.resultTextField by
        // its resource name.
        missingId: {
            id = ViewIds.resultTextField;
            TextView resultTextField = ViewBindings.findChildViewById(rootView, ViewIds.resultTextField);
            if (resultTextField == null) {
                break missingId;
            }

            // Returning a binding requires the root to be a LinearLayout, or the cast throws
            // ClassCastException.
            return new SearchHeaderBinding((LinearLayout) rootView, resultTextField);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
