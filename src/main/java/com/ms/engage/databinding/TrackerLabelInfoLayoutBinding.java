/*
 * Gives typed access to the views of the tracker_label_info_layout resource: a RelativeLayout root
 * holding the currencyInfo and currencyLabel TextViews. Either inflate overload builds the tree
 * and passes its root to bind. bind finds both children by id and returns a holder with every
 * field set, or throws naming the first missing view.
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

public final class TrackerLabelInfoLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView currencyInfo;

    @NonNull
    public final TextView currencyLabel;

    /**
     * Stores the references without checking them; bind is the path that confirms each view exists
     * first.
     */
    public TrackerLabelInfoLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView currencyInfo, @NonNull TextView currencyLabel) {
        this.rootView = rootView;
        this.currencyInfo = currencyInfo;
        this.currencyLabel = currencyLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackerLabelInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrackerLabelInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here, and attaching is left to the
        // addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.tracker_label_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrackerLabelInfoLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = AppResources.ViewIds.currencyInfo;
            TextView currencyInfo = ViewBindings.findChildViewById(rootView, id);
            if (currencyInfo == null) {
                break missingId;
            }

            id = AppResources.ViewIds.currencyLabel;
            TextView currencyLabel = ViewBindings.findChildViewById(rootView, id);
            if (currencyLabel == null) {
                break missingId;
            }

            return new TrackerLabelInfoLayoutBinding((RelativeLayout) rootView, currencyInfo,
                currencyLabel);
        }
        // Reached only through a break, so id holds the failed lookup; if both TextViews are
        // absent, currencyInfo is named because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
