/*
 * Binds the feed_config_item layout, a CardView holding two TextViews named icon and name, so
 * callers can set them without id lookups. inflate builds the tree, optionally attaches it, and
 * passes it to bind. bind finds both text views under the card and constructs the binding, or
 * throws naming the first one missing.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class FeedConfigItemBinding implements ViewBinding {
    public final CardView root;

    @NonNull
    public final TextView icon;

    @NonNull
    public final TextView name;

    public FeedConfigItemBinding(CardView root, TextView icon, TextView name) {
        this.root = root;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static FeedConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only for layout params and attaches through addView when
     * attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static FeedConfigItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.feed_config_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only the card's children are searched. icon is looked up before name, so if both are
     * missing, the error names icon.
     */
    @NonNull
    public static FeedConfigItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.ViewIds.icon;
            TextView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = AppResources.ViewIds.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a CardView.
            return new FeedConfigItemBinding((CardView) rootView, icon, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
