/*
 * Wraps the inflated intranet_subpages_list_item layout so callers reach its arrow image, icon,
 * logo and title through final fields instead of repeated lookups. Either inflate overload builds
 * the view tree and passes it to bind. bind resolves each child by ID and throws if one is absent.
 * Code that already holds an inflated row can call bind directly. The root LinearLayout fills both
 * rootView and notificationsListContainer, so those two fields hold the same object.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class IntranetSubpagesListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView arrowImg;

    @NonNull
    public final TextAwesome icon;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final LinearLayout notificationsListContainer;

    @NonNull
    public final TextView title;

    public IntranetSubpagesListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImg,
            @NonNull TextAwesome icon, @NonNull ImageView logo, @NonNull LinearLayout notificationsListContainer,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.arrowImg = arrowImg;
        this.icon = icon;
        this.logo = logo;
        this.notificationsListContainer = notificationsListContainer;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntranetSubpagesListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout parameters and
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntranetSubpagesListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built for it. Attaching is
        // done by hand below so that bind always receives the layout's own root, not the parent
        // that LayoutInflater returns when it attaches. A true attachToParent therefore needs a
        // non-null parent.
        View root = inflater.inflate(AppResources.layout.intranet_subpages_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntranetSubpagesListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so breaking out of this labeled block
        // leaves id naming the first missing view. For example, if arrow_img is found but icon is
        // not, the message names icon, and logo and title are never searched.
        missingId: {
            id = AppResources.ViewIds.arrow_img;;
            ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
            if (arrowImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.icon;;
            TextAwesome icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = AppResources.ViewIds.logo;;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // Taken from the root by cast rather than by lookup, so this view can never be
            // reported missing. A root that is not a LinearLayout fails here with
            // ClassCastException.
            LinearLayout notificationsListContainer = (LinearLayout) rootView;

            id = AppResources.ViewIds.title;;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new IntranetSubpagesListItemBinding((LinearLayout) rootView, arrowImg, icon, logo,
                    notificationsListContainer, title);
        }
        // Only reached through a break. It turns the numeric ID into its package:type/entry
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
