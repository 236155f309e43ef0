/*
 * Binds the feed_filter_layout layout, whose root LinearLayout also serves as
 * feedFilterActionLayout. Only filterIcon is looked up by id. The inflate overloads inflate the
 * layout, optionally attach it to a parent, and then call bind, which throws a
 * NullPointerException if filterIcon is absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class FeedFilterLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * This is the same object as rootView, because bind fills both fields from one cast of the
     * root.
     */
    @NonNull
    public final LinearLayout feedFilterActionLayout;

    @NonNull
    public final ImageView filterIcon;

    public FeedFilterLayoutBinding(@NonNull LinearLayout rootView,
                                    @NonNull LinearLayout feedFilterActionLayout,
                                    @NonNull ImageView filterIcon) {
        this.rootView = rootView;
        this.feedFilterActionLayout = feedFilterActionLayout;
        this.filterIcon = filterIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to the parent only when attachToParent is true, and in that case the
        // parent must not be null.
        View root = inflater.inflate(AppResources.layout.feed_filter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedFilterLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId:
        {
            // This value comes from casting the root, not from an id lookup. A root that is not a
            // LinearLayout throws a ClassCastException here, before filterIcon is searched.
            LinearLayout feedFilterActionLayout = (LinearLayout) rootView;

            id = AppResources.ViewIds.filterIcon;
            ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
            if (filterIcon == null) {
                break missingId;
            }

            // The root is cast again for the rootView field, so rootView and
            // feedFilterActionLayout refer to the same view.
            return new FeedFilterLayoutBinding((LinearLayout) rootView, feedFilterActionLayout,
                    filterIcon);
        }
        // Only the filterIcon lookup can break out of the block, so this message always names
        // filterIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
