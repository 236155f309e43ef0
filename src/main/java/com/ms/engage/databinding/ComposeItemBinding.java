/*
 * Binds a compose item rooted in a RelativeLayout. It holds two TextAwesome views, an icon-area
 * RelativeLayout, the title TextView, and the root itself under a second name. Either inflate
 * overload inflates AppResources.layout.compose_item and forwards to bind, which returns only
 * after the three image-area lookups and the title lookup all succeed.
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
import com.ms.engage.widget.TextAwesome;

public final class ComposeItemBinding implements ViewBinding {
    @NonNull
    public final TextAwesome composeImage;

    @NonNull
    public final TextAwesome composeImageAssistant;

    @NonNull
    public final RelativeLayout composeImageLayout;

    /**
     * Not found by ID: bind fills it with the root view, so it is the same instance as rootView.
     */
    @NonNull
    public final RelativeLayout composeItemContainer;

    @NonNull
    public final TextView composeTitle;

    public final RelativeLayout rootView;

    public ComposeItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextAwesome composeImage,
            @NonNull TextAwesome composeImageAssistant,
            @NonNull RelativeLayout composeImageLayout,
            @NonNull RelativeLayout composeItemContainer,
            @NonNull TextView composeTitle) {
        this.rootView = rootView;
        this.composeImage = composeImage;
        this.composeImageAssistant = composeImageAssistant;
        this.composeImageLayout = composeImageLayout;
        this.composeItemContainer = composeItemContainer;
        this.composeTitle = composeTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComposeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComposeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. Attachment is done separately so bind receives
        // the item root, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(AppResources.layout.compose_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComposeItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check leaves id at the view just searched for. For example, if compose_image
        // and compose_image_assistant exist but compose_image_layout does not, the message names
        // compose_image_layout.
        missingId: {
            id = AppResources.ViewIds.compose_image;
            TextAwesome composeImage = ViewBindings.findChildViewById(rootView, id);
            if (composeImage != null) {
                id = AppResources.ViewIds.compose_image_assistant;
                TextAwesome composeImageAssistant = ViewBindings.findChildViewById(rootView, id);
                if (composeImageAssistant != null) {
                    id = AppResources.ViewIds.compose_image_layout;
                    RelativeLayout composeImageLayout = ViewBindings.findChildViewById(rootView, id);
                    if (composeImageLayout != null) {
                        // The root is cast here, between lookups, and passed as
                        // composeItemContainer. No ID is looked up for it, so id stays
                        // compose_image_layout until the next assignment. A root of another type
                        // throws ClassCastException at this point, after the first three lookups
                        // have succeeded.
                        RelativeLayout rootView1 = (RelativeLayout) rootView;
                        id = AppResources.ViewIds.compose_title;
                        TextView composeTitle = ViewBindings.findChildViewById(rootView, id);
                        if (composeTitle != null) {
                            return new ComposeItemBinding((RelativeLayout) rootView, composeImage, composeImageAssistant, composeImageLayout, rootView1, composeTitle);
                        }
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
