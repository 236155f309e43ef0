/*
 * Binds the profile_signature_item layout, rooted in a RelativeLayout, to typed references of its
 * child views, including a Fresco SimpleDraweeView and two TextAwesome-free TextViews plus a
 * TextAwesome. Inflating goes through bind, which finds six children by id in order and throws on
 * the first absent one. The seventh view field, parent, is the root itself. The instance stores
 * the results and exposes the root through getRoot.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class ProfileSignatureItemBinding implements ViewBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final TextView editSignature;

    @NonNull
    public final SimpleDraweeView image;

    @NonNull
    public final RelativeLayout lableLayout;

    /**
     * Same object as rootView: bind fills it from the root rather than by id lookup.
     */
    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final TextView signatureText;

    @NonNull
    public final TextView singatureLabel;

    @NonNull
    public final TextAwesome visibilityIcon;

    public ProfileSignatureItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView editSignature,
            @NonNull SimpleDraweeView image, @NonNull RelativeLayout lableLayout,
            @NonNull RelativeLayout parent, @NonNull TextView signatureText,
            @NonNull TextView singatureLabel, @NonNull TextAwesome visibilityIcon) {
        this.rootView = rootView;
        this.editSignature = editSignature;
        this.image = image;
        this.lableLayout = lableLayout;
        this.parent = parent;
        this.signatureText = signatureText;
        this.singatureLabel = singatureLabel;
        this.visibilityIcon = visibilityIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileSignatureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileSignatureItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent parameter here is the container to inflate against and is unrelated to the
        // parent field, which holds this layout's own root. attachToRoot stays false so the
        // returned view is that root.
        View root = inflater.inflate(AppResources.layout.profile_signature_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout and contain all six looked-up ids. Otherwise a cast throws
     * ClassCastException, or the method throws a NullPointerException naming the first missing id.
     */
    @NonNull
    public static ProfileSignatureItemBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out to the throw below. Because id is assigned right before
        // every lookup, it names the failing one, for example lableLayout when editSignature and
        // image were found but lableLayout was not.
        missingId:
        {
            id = AppResources.ViewIds.editSignature;
            TextView editSignature = ViewBindings.findChildViewById(rootView, id);
            if (editSignature == null) {
                break missingId;
            }

            id = AppResources.ViewIds.image;
            SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = AppResources.ViewIds.lableLayout;
            RelativeLayout lableLayout = ViewBindings.findChildViewById(rootView, id);
            if (lableLayout == null) {
                break missingId;
            }

            // No lookup here, so no missing check. The cast throws ClassCastException if the root
            // is not a RelativeLayout, before the remaining lookups run.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = AppResources.ViewIds.signatureText;
            TextView signatureText = ViewBindings.findChildViewById(rootView, id);
            if (signatureText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.singatureLabel;
            TextView singatureLabel = ViewBindings.findChildViewById(rootView, id);
            if (singatureLabel == null) {
                break missingId;
            }

            id = AppResources.ViewIds.visibilityIcon;
            TextAwesome visibilityIcon = ViewBindings.findChildViewById(rootView, id);
            if (visibilityIcon == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. rootView is passed twice, as the root and
            // as parent.
            return new ProfileSignatureItemBinding((RelativeLayout) rootView, editSignature, image, lableLayout,
                    parent, signatureText, singatureLabel, visibilityIcon);
        }
        // Converts the failing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
