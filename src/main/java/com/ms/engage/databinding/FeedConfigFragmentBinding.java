/*
 * Gives typed access to the four views of the feed_config_fragment layout: a list, a text view
 * used for the empty state, a header text and a progress container, all under a LinearLayout root.
 * inflate builds the tree and hands it to bind. bind looks up each view under the root and builds
 * the binding only if all are present; otherwise it throws, naming the first missing id.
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
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class FeedConfigFragmentBinding implements ViewBinding {
    public final LinearLayout root;

    @NonNull
    public final EmptyRecyclerView configList;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final TextView headerTxt;

    @NonNull
    public final RelativeLayout progressBar;

    public FeedConfigFragmentBinding(LinearLayout root, EmptyRecyclerView configList,
                                      TextView emptyView, TextView headerTxt,
                                      RelativeLayout progressBar) {
        this.root = root;
        this.configList = configList;
        this.emptyView = emptyView;
        this.headerTxt = headerTxt;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FeedConfigFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params only. Attaching happens afterwards through addView, which
     * needs a non-null parent when attachToParent is true, and bind runs after that.
     */
    @NonNull
    public static FeedConfigFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.feed_config_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks configList, emptyView, headerTxt and progressBar in that order. id is updated before
     * each lookup, so a break leaves it on the missing view; for example, a layout without
     * headerTxt reports headerTxt's resource name.
     */
    @NonNull
    public static FeedConfigFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.ViewIds.configList;
            EmptyRecyclerView configList = ViewBindings.findChildViewById(rootView, id);
            if (configList == null) {
                break missingId;
            }

            id = AppResources.ViewIds.emptyView;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.headerTxt;
            TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
            if (headerTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.progressBar;
            RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is not looked up but cast, which throws ClassCastException if the layout's
            // root is not a LinearLayout.
            return new FeedConfigFragmentBinding((LinearLayout) rootView, configList,
                emptyView, headerTxt, progressBar);
        }
        // getResourceName gives the message a readable name instead of the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
