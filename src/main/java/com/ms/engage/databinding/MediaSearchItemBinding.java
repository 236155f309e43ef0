/*
 * Binds one media search item: a CardView root holding a SimpleDraweeView image and text views for
 * fileType, name, timeSize, pinnedView, playImage and moreActionMenu. inflate inflates the item,
 * passes the root to bind, and attaches it to a parent only on request. bind resolves all seven
 * children by id in a fixed order. A missing child stops bind at that id and raises a
 * NullPointerException naming it.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

/**
 * Binding wrapper for AppResources.layout#media_search_item.
 */
public final class MediaSearchItemBinding implements ViewBinding {
    
    /**
     * Root returned by getRoot; bind requires it to be a CardView.
     */
    public final CardView rootLayout;

    @NonNull
    public final TextView fileType;

    /**
     * A Fresco drawee view, so the layout must use SimpleDraweeView or a subclass for
     * media_image_fixed, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final SimpleDraweeView mediaImageFixed;

    @NonNull
    public final TextView moreActionMenu;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView pinnedView;

    /**
     * Declared as TextView, so the layout must use a TextView or a subclass for play_image, or the
     * assignment in bind fails.
     */
    @NonNull
    public final TextView playImage;

    @NonNull
    public final TextView timeSize;

    public MediaSearchItemBinding(CardView rootLayout,TextView fileType, SimpleDraweeView mediaImageFixed, TextView moreActionMenu, TextView name, TextView pinnedView, TextView playImage, TextView timeSize) {
        this.rootLayout=rootLayout;
        this.fileType = fileType;
        this.mediaImageFixed = mediaImageFixed;
        this.moreActionMenu = moreActionMenu;
        this.name = name;
        this.pinnedView = pinnedView;
        this.playImage = playImage;
        this.timeSize = timeSize;
    }


    @NonNull
    @Override
    public CardView getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MediaSearchItemBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the id that was missing;
        // for example, if only timeSize is absent, the message names timeSize after six successful
        // lookups.
        int id;
        missingId: {
            id = AppResources.ids.fileType;
            TextView fileType = ViewBindings.findChildViewById(rootView, id);
            if (fileType == null) {
                break missingId;
            }

            id = AppResources.ids.media_image_fixed;
            SimpleDraweeView mediaImageFixed = ViewBindings.findChildViewById(rootView, id);
            if (mediaImageFixed == null) {
                break missingId;
            }

            id = AppResources.ids.more_action_menu;
            TextView moreActionMenu = ViewBindings.findChildViewById(rootView, id);
            if (moreActionMenu == null) {
                break missingId;
            }

            id = AppResources.ids.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = AppResources.ids.pinned_view;
            TextView pinnedView = ViewBindings.findChildViewById(rootView, id);
            if (pinnedView == null) {
                break missingId;
            }

            id = AppResources.ids.play_image;
            TextView playImage = ViewBindings.findChildViewById(rootView, id);
            if (playImage == null) {
                break missingId;
            }

            id = AppResources.ids.timeSize;
            TextView timeSize = ViewBindings.findChildViewById(rootView, id);
            if (timeSize == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast needs a CardView root.
            return new MediaSearchItemBinding((CardView) rootView, fileType, mediaImageFixed, moreActionMenu, name, pinnedView, playImage, timeSize);
        }
        // Converts the failed id to its package:type/entry resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MediaSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the card gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaSearchItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the card root itself rather than the parent, which is what bind
        // needs; the parent still supplies layout params.
        View root = inflater.inflate(AppResources.layout.media_search_item, parent, false);
        // When attachToParent is true, parent must be non-null since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
