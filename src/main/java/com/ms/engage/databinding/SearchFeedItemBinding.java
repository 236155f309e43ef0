/*
 * Binds a search-result row built from the search_feed_item layout, holding its LinearLayout root
 * and four TextViews for date, message, title and icon. The inflate overloads build the view tree
 * and pass it to bind, which looks up each child by id and either returns a filled binding or
 * throws naming the first id it could not find. All fields are set once in the constructor and
 * never change afterwards.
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

public final class SearchFeedItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView createOn;

    @NonNull
    public final TextView feedMessage;

    @NonNull
    public final TextView feedTitle;

    @NonNull
    public final TextView itemIcon;

    public SearchFeedItemBinding(@NonNull LinearLayout rootView, @NonNull TextView createOn,
            @NonNull TextView feedMessage, @NonNull TextView feedTitle, @NonNull TextView itemIcon) {
        this.rootView = rootView;
        this.createOn = createOn;
        this.feedMessage = feedMessage;
        this.feedTitle = feedTitle;
        this.itemIcon = itemIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row is built detached and without layout params taken from a
        // container, so the caller must set or accept defaults when adding it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply layout params;
        // the actual attach happens below only when asked, and attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(AppResources.layout.search_feed_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFeedItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so a null result breaks out of the labeled block
        // straight to the throw, skipping the return; e.g. if createOn and feedMessage are found
        // but feedTitle is not, id is ViewIds.feedTitle and the message names that resource.
        missingId: {
            id = ViewIds.createOn;
            TextView createOn = ViewBindings.findChildViewById(rootView, ViewIds.createOn);
            if (createOn == null) {
                break missingId;
            }

            id = ViewIds.feedMessage;
            TextView feedMessage = ViewBindings.findChildViewById(rootView, ViewIds.feedMessage);
            if (feedMessage == null) {
                break missingId;
            }

            id = ViewIds.feedTitle;
            TextView feedTitle = ViewBindings.findChildViewById(rootView, ViewIds.feedTitle);
            if (feedTitle == null) {
                break missingId;
            }

            id = ViewIds.itemIcon;
            TextView itemIcon = ViewBindings.findChildViewById(rootView, ViewIds.itemIcon);
            if (itemIcon == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type fails this cast with
            // ClassCastException rather than the missing-id exception.
            return new SearchFeedItemBinding((LinearLayout) rootView, createOn, feedMessage, feedTitle, itemIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
