/*
 * Binds the chat message reaction layout, six reaction image views and a total count text, to
 * typed fields. inflate creates the view tree from its layout resource and passes the root to
 * bind, which finds each required child by id in a fixed order and stops at the first missing one.
 * A successful bind yields one holder whose final fields point into that tree; nothing else is
 * shared or cached.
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

/**
 * Gives the root LinearLayout plus the count text and six reaction image views as fields; none of
 * them is null after bind succeeds.
 */
public final class ChatMessageReactionLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView reactionCountTotal;

    @NonNull
    public final ImageView reactionHahaImg;

    @NonNull
    public final ImageView reactionLikeImg;

    @NonNull
    public final ImageView reactionSadImg;

    @NonNull
    public final ImageView reactionSuperlikeImg;

    @NonNull
    public final ImageView reactionWowImg;

    @NonNull
    public final ImageView reactionYayImg;

    /**
     * Assigns the fields without checks, so a holder built here directly carries whatever views
     * are passed; bind is where their presence is verified.
     */
    public ChatMessageReactionLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView reactionCountTotal, @NonNull ImageView reactionHahaImg,
            @NonNull ImageView reactionLikeImg, @NonNull ImageView reactionSadImg,
            @NonNull ImageView reactionSuperlikeImg, @NonNull ImageView reactionWowImg,
            @NonNull ImageView reactionYayImg) {
        this.rootView = rootView;
        this.reactionCountTotal = reactionCountTotal;
        this.reactionHahaImg = reactionHahaImg;
        this.reactionLikeImg = reactionLikeImg;
        this.reactionSadImg = reactionSadImg;
        this.reactionSuperlikeImg = reactionSuperlikeImg;
        this.reactionWowImg = reactionWowImg;
        this.reactionYayImg = reactionYayImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMessageReactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent, so the root gets no parent layout parameters
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageReactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false here and handled by addView below, so the parent only supplies
        // layout parameters; attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(AppResources.layout.chat_message_reaction_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageReactionLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up so the exception after the block can name it.
        int id;
        // The lookups run in the order listed; a null result breaks out at once, leaving id set to
        // that view. For example, with reaction_sad_img and reaction_wow_img both absent, only
        // reaction_sad_img is reported.
        missingId: {
            id = AppResources.ViewIds.reaction_count_total;
            TextView reactionCountTotal = ViewBindings.findChildViewById(rootView, id);
            if (reactionCountTotal == null) {
                break missingId;
            }

            id = AppResources.ViewIds.reaction_haha_img;
            ImageView reactionHahaImg = ViewBindings.findChildViewById(rootView, id);
            if (reactionHahaImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.reaction_like_img;
            ImageView reactionLikeImg = ViewBindings.findChildViewById(rootView, id);
            if (reactionLikeImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.reaction_sad_img;
            ImageView reactionSadImg = ViewBindings.findChildViewById(rootView, id);
            if (reactionSadImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.reaction_superlike_img;
            ImageView reactionSuperlikeImg = ViewBindings.findChildViewById(rootView, id);
            if (reactionSuperlikeImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.reaction_wow_img;
            ImageView reactionWowImg = ViewBindings.findChildViewById(rootView, id);
            if (reactionWowImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.reaction_yay_img;
            ImageView reactionYayImg = ViewBindings.findChildViewById(rootView, id);
            if (reactionYayImg == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other type throws ClassCastException even
            // after all children were found.
            return new ChatMessageReactionLayoutBinding((LinearLayout) rootView, reactionCountTotal,
                    reactionHahaImg, reactionLikeImg, reactionSadImg, reactionSuperlikeImg,
                    reactionWowImg, reactionYayImg);
        }
        // Only a break reaches here; the resource name gives a readable package:type/name in the
        // message instead of the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
