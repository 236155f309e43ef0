/*
 * Binds the no-network layout by looking up a ProgressBar and a TextView by id under a
 * LinearLayout root. It returns them in a binding, or throws naming the first id it could not
 * find. The root also serves as toastLayoutRoot, so that field and rootView refer to the same
 * object.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class NoNetworkLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final LinearLayout toastLayoutRoot;

    /**
     * Parameters come in the order root, toastLayoutRoot, progressView, textView, which differs
     * from the field order. Positional callers must follow the parameter list.
     */
    public NoNetworkLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toastLayoutRoot,
            @NonNull ProgressBar progressView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.textView = textView;
        this.toastLayoutRoot = toastLayoutRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Passing attachToParent true with a null
        // parent throws from addView.
        View root = inflater.inflate(AppResources.layout.no_network_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoNetworkLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.id.progressView;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = AppResources.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // No lookup is made here: toastLayoutRoot is the root itself. A root that is not a
            // LinearLayout therefore fails with ClassCastException at this cast, not with the
            // missing-view message.
            LinearLayout toastLayoutRoot = (LinearLayout) rootView;

            return new NoNetworkLayoutBinding((LinearLayout) rootView, toastLayoutRoot, progressView,
                    textView);
        }
        // Reached only through break, with id holding the id of progressView or textView,
        // whichever was missing first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
