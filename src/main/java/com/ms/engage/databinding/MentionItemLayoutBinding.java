/*
 * Wraps the mention item layout in typed references to its contact image, name, guest and tag
 * labels, header, loader and presence image. Either inflate overload builds the tree and passes it
 * to bind. bind resolves thirteen required children by ID in a fixed order and stops at the first
 * one absent, throwing a NullPointerException that names it. No field repeats the root: root is
 * the only reference to the top-level LinearLayout, and every other field comes from an ID lookup
 * below it.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

/**
 * ViewBinding for {@link com.ms.engage.AppResources.layout#mention_item_layout}.
 */
@SuppressWarnings("unused")
public final class MentionItemLayoutBinding implements ViewBinding {

    /**
     * The top-level LinearLayout given to bind; getRoot returns it, and none of the other fields
     * is this view.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CardView cardView;

    /**
     * Typed as Fresco's drawee view, so the lookup in bind requires that class under
     * contact_item_image, not a plain ImageView.
     */
    @NonNull
    public final SimpleDraweeView contactItemImage;

    @NonNull
    public final LinearLayout contactItemImageLayout;

    @NonNull
    public final LinearLayout contactItemLayout;

    @NonNull
    public final TextView contactName;

    @NonNull
    public final TextView guestText;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final RelativeLayout loaderLayout;

    @NonNull
    public final ProgressBar loaderProgress;

    @NonNull
    public final LinearLayout mentionLayoutId;

    @NonNull
    public final ImageView presenceBottomImageview;

    @NonNull
    public final TextView tagText;

    /**
     * Takes the root and children in the order bind passes them; several parameters share a type
     * such as LinearLayout or TextView, so swapping two compiles but binds the wrong views.
     */
    public MentionItemLayoutBinding(@NonNull LinearLayout root,
                                    @NonNull CardView cardView,
                                    @NonNull SimpleDraweeView contactItemImage,
                                    @NonNull LinearLayout contactItemImageLayout,
                                    @NonNull LinearLayout contactItemLayout,
                                    @NonNull TextView contactName,
                                    @NonNull TextView guestText,
                                    @NonNull LinearLayout headerLayout,
                                    @NonNull TextView headerTitle,
                                    @NonNull RelativeLayout loaderLayout,
                                    @NonNull ProgressBar loaderProgress,
                                    @NonNull LinearLayout mentionLayoutId,
                                    @NonNull ImageView presenceBottomImageview,
                                    @NonNull TextView tagText) {
        this.root = root;
        this.cardView = cardView;
        this.contactItemImage = contactItemImage;
        this.contactItemImageLayout = contactItemImageLayout;
        this.contactItemLayout = contactItemLayout;
        this.contactName = contactName;
        this.guestText = guestText;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.loaderLayout = loaderLayout;
        this.loaderProgress = loaderProgress;
        this.mentionLayoutId = mentionLayoutId;
        this.presenceBottomImageview = presenceBottomImageview;
        this.tagText = tagText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MentionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params until it is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MentionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build matching layout params;
        // attachToRoot stays false and adding is done below. attachToParent set to true needs a
        // non-null parent or addView throws.
        View root = inflater.inflate(AppResources.layout.mention_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MentionItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before searching, so a break leaves id at the first
        // absent view. If guest_text and tagText are both missing, the message names only
        // guest_text, because the lookups stop there.
        missingId: {
            id = AppResources.ViewIds.cardView;
            // The result is cast to the variable's type, so a view with this ID but of another
            // class throws ClassCastException instead of breaking out of the block.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.contact_item_image;
            SimpleDraweeView contactItemImage = ViewBindings.findChildViewById(rootView, id);
            if (contactItemImage == null) {
                break missingId;
            }

            id = AppResources.ViewIds.contact_item_image_layout;
            LinearLayout contactItemImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactItemImageLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.contact_item_layout;
            LinearLayout contactItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactItemLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.contact_name;
            TextView contactName = ViewBindings.findChildViewById(rootView, id);
            if (contactName == null) {
                break missingId;
            }

            id = AppResources.ViewIds.guest_text;
            TextView guestText = ViewBindings.findChildViewById(rootView, id);
            if (guestText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.headerTitle;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = AppResources.ViewIds.loader_layout;
            RelativeLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (loaderLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.loader_progress;
            ProgressBar loaderProgress = ViewBindings.findChildViewById(rootView, id);
            if (loaderProgress == null) {
                break missingId;
            }

            id = AppResources.ViewIds.mention_layout_id;
            LinearLayout mentionLayoutId = ViewBindings.findChildViewById(rootView, id);
            if (mentionLayoutId == null) {
                break missingId;
            }

            id = AppResources.ViewIds.presence_bottom_imageview;
            ImageView presenceBottomImageview = ViewBindings.findChildViewById(rootView, id);
            if (presenceBottomImageview == null) {
                break missingId;
            }

            id = AppResources.ViewIds.tagText;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            // The root is cast only after all thirteen lookups succeed, so a missing child is
            // reported before a root that is not a LinearLayout.
            return new MentionItemLayoutBinding((LinearLayout) rootView, cardView,
                    contactItemImage, contactItemImageLayout, contactItemLayout, contactName,
                    guestText, headerLayout, headerTitle, loaderLayout, loaderProgress,
                    mentionLayoutId, presenceBottomImageview, tagText);
        }
        // Turns the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
