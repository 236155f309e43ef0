/*
 * Gives typed access to the my_submission_details layout, a RelativeLayout root with seven
 * required children, including a CustomWebView. Both inflate overloads end in bind, which finds
 * each child by id in alphabetical order of field name and throws on the first missing one. All
 * the children are stored directly as views, with no nested bindings. Once built, the object keeps
 * those references in final fields for its whole life.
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
import com.ms.engage.widget.CustomWebView;

public final class MySubmissionDetailsBinding implements ViewBinding {
    /**
     * The root RelativeLayout; bind casts the incoming view to this type and getRoot returns this
     * field.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout emptyView;

    @NonNull
    public final TextView index;

    @NonNull
    public final RelativeLayout indiacator;

    @NonNull
    public final TextView leftIcon;

    @NonNull
    public final TextView rightIcon;

    @NonNull
    public final RelativeLayout webProgress;

    /**
     * An app-specific CustomWebView, so the lookup in bind is typed to that class rather than to
     * the platform WebView.
     */
    @NonNull
    public final CustomWebView webView;

    /**
     * Assigns the references without checks; bind is what ensures none of them is missing.
     */
    public MySubmissionDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout emptyView, @NonNull TextView index,
            @NonNull RelativeLayout indiacator, @NonNull TextView leftIcon,
            @NonNull TextView rightIcon, @NonNull RelativeLayout webProgress,
            @NonNull CustomWebView webView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.index = index;
        this.indiacator = indiacator;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.webProgress = webProgress;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MySubmissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and false, so the root is returned detached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MySubmissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the result is this layout's own root, even when
        // the caller wants it attached to parent.
        View root = inflater.inflate(AppResources.layout.my_submission_details, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true, since the view is
            // added directly to it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MySubmissionDetailsBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one is reported by its id.
        int id;
        // Each failed lookup breaks out with id still holding that child's id; falling through to
        // the return means all seven children were found.
        missingId: {
            id = AppResources.ViewIds.emptyView;
            RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.index;
            TextView index = ViewBindings.findChildViewById(rootView, id);
            if (index == null) {
                break missingId;
            }

            id = AppResources.ViewIds.indiacator;
            RelativeLayout indiacator = ViewBindings.findChildViewById(rootView, id);
            if (indiacator == null) {
                break missingId;
            }

            id = AppResources.ViewIds.leftIcon;
            TextView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = AppResources.ViewIds.rightIcon;
            TextView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = AppResources.ViewIds.webProgress;
            RelativeLayout webProgress = ViewBindings.findChildViewById(rootView, id);
            if (webProgress == null) {
                break missingId;
            }

            id = AppResources.ViewIds.webView;
            // The last check, so passing it means every required child was present.
            CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast to RelativeLayout assumes the layout's root type; a different root throws
            // ClassCastException after all lookups have succeeded.
            return new MySubmissionDetailsBinding((RelativeLayout) rootView, emptyView, index,
                    indiacator, leftIcon, rightIcon, webProgress, webView);
        }
        // Turns the failing id into its package:type/entry resource name; for example, if index
        // and webView are both missing, the message names index, because it is checked second.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
