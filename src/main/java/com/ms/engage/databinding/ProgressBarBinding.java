/*
 * Binds the progress_bar layout, rooted in a RelativeLayout, to its message TextView and its
 * ProgressBar. The inflate methods inflate the layout and pass the root to bind. bind looks up the
 * two children in that order, throws a NullPointerException naming the first one missing, and
 * otherwise constructs the binding.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ProgressBarBinding implements ViewBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final ProgressBar progressBar;

    public ProgressBarBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.message = message;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root. Attachment, if requested,
        // happens next and needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressBarBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // On a break, id still holds the id just tried, for example progressBar when message was
        // found but the bar was not.
        missingId:
        {
            id = AppResources.ViewIds.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = AppResources.ViewIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout. Any other root type throws ClassCastException
            // rather than the missing-view error.
            return new ProgressBarBinding((RelativeLayout) rootView, message, progressBar);
        }
        // Resolves the failing id to its resource name so the message identifies which child is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
