/*
 * Binds a loading placeholder whose LinearLayout root holds six children, each using the same feed
 * loading sub-layout. They are exposed as six FeedLoadingLayoutBinding fields. inflate builds the
 * tree from the layout resource and passes the root to bind. bind looks up feed_p1 through feed_p6
 * in order and binds each sub-tree as soon as it is found. The first absent id stops the process
 * with an exception naming that id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class FeedProgressViewBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * feedP1 to feedP6 all have the same type, so nothing but argument position keeps them in
     * their layout order.
     */
    @NonNull
    public final FeedLoadingLayoutBinding feedP1;

    @NonNull
    public final FeedLoadingLayoutBinding feedP2;

    @NonNull
    public final FeedLoadingLayoutBinding feedP3;

    @NonNull
    public final FeedLoadingLayoutBinding feedP4;

    @NonNull
    public final FeedLoadingLayoutBinding feedP5;

    @NonNull
    public final FeedLoadingLayoutBinding feedP6;

    /**
     * Each binding goes to the field with the same number. Because all six share one type, a
     * swapped pair of arguments would still compile and silently reorder the placeholders.
     */
    public FeedProgressViewBinding(LinearLayout rootView, FeedLoadingLayoutBinding feedP1,
            FeedLoadingLayoutBinding feedP2, FeedLoadingLayoutBinding feedP3, FeedLoadingLayoutBinding feedP4,
            FeedLoadingLayoutBinding feedP5, FeedLoadingLayoutBinding feedP6) {
        this.rootView = rootView;
        this.feedP1 = feedP1;
        this.feedP2 = feedP2;
        this.feedP3 = feedP3;
        this.feedP4 = feedP4;
        this.feedP5 = feedP5;
        this.feedP6 = feedP6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedProgressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new LinearLayout instead of the parent, so bind
        // receives the correct root.
        View root = inflater.inflate(AppResources.layout.feed_progress_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FeedProgressViewBinding.bind(root);
    }

    @NonNull
    public static FeedProgressViewBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out to the error path with id still holding the failed id. For
        // example, if feed_p4 is absent, p1 to p3 are already bound and p5 and p6 are never
        // searched.
        missingId: {
            id = AppResources.ViewIds.feed_p1;
            View feedP1 = ViewBindings.findChildViewById(rootView, id);
            if (feedP1 == null) {
                break missingId;
            }
            // Each placeholder sub-tree is bound before the next id is looked up, so anything
            // thrown there comes ahead of the remaining checks.
            FeedLoadingLayoutBinding binding_feedP1 = FeedLoadingLayoutBinding.bind(feedP1);

            id = AppResources.ViewIds.feed_p2;
            View feedP2 = ViewBindings.findChildViewById(rootView, id);
            if (feedP2 == null) {
                break missingId;
            }
            FeedLoadingLayoutBinding binding_feedP2 = FeedLoadingLayoutBinding.bind(feedP2);

            id = AppResources.ViewIds.feed_p3;
            View feedP3 = ViewBindings.findChildViewById(rootView, id);
            if (feedP3 == null) {
                break missingId;
            }
            FeedLoadingLayoutBinding binding_feedP3 = FeedLoadingLayoutBinding.bind(feedP3);

            id = AppResources.ViewIds.feed_p4;
            View feedP4 = ViewBindings.findChildViewById(rootView, id);
            if (feedP4 == null) {
                break missingId;
            }
            FeedLoadingLayoutBinding binding_feedP4 = FeedLoadingLayoutBinding.bind(feedP4);

            id = AppResources.ViewIds.feed_p5;
            View feedP5 = ViewBindings.findChildViewById(rootView, id);
            if (feedP5 == null) {
                break missingId;
            }
            FeedLoadingLayoutBinding binding_feedP5 = FeedLoadingLayoutBinding.bind(feedP5);

            id = AppResources.ViewIds.feed_p6;
            View feedP6 = ViewBindings.findChildViewById(rootView, id);
            if (feedP6 == null) {
                break missingId;
            }
            FeedLoadingLayoutBinding binding_feedP6 = FeedLoadingLayoutBinding.bind(feedP6);

            // The cast throws ClassCastException if the root is not a LinearLayout, after all six
            // children were found and bound.
            return new FeedProgressViewBinding((LinearLayout) rootView, binding_feedP1, binding_feedP2,
                    binding_feedP3, binding_feedP4, binding_feedP5, binding_feedP6);
        }
        // getResourceName gives the package:type/entry form, so a missing feed_p6 produces a
        // message ending in ":id/feed_p6".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
