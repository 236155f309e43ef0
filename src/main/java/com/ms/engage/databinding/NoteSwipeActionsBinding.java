/*
 * Binds the note swipe actions layout: a CardView root holding two action containers, copy_link
 * and pin_it, plus an image and a label under pin_it_img and pin_it_label. bind looks up each in
 * that order. It either returns a binding with all four or throws naming the first id not found.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class NoteSwipeActionsBinding implements ViewBinding {
    public final CardView rootView;

    @NonNull
    public final RelativeLayout copyLink;

    /**
     * Container found under pin_it. pinItImg and pinItLabel are looked up by their own ids from
     * the root, not from this container.
     */
    @NonNull
    public final RelativeLayout pinIt;

    @NonNull
    public final ImageView pinItImg;

    @NonNull
    public final TextView pinItLabel;

    public NoteSwipeActionsBinding(@NonNull CardView rootView,
            @NonNull RelativeLayout copyLink,
            @NonNull RelativeLayout pinIt, @NonNull ImageView pinItImg,
            @NonNull TextView pinItLabel) {
        this.rootView = rootView;
        this.copyLink = copyLink;
        this.pinIt = pinIt;
        this.pinItImg = pinItImg;
        this.pinItLabel = pinItLabel;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NoteSwipeActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoteSwipeActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the root returned is the inflated view, not the parent.
        // attachToParent true with a null parent throws from addView.
        View root = inflater.inflate(AppResources.layout.note_swipe_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoteSwipeActionsBinding bind(@NonNull View rootView) {
        int id;
        // id is updated ahead of each lookup, so the resource name after a break matches the
        // missing view. If pin_it_img is absent, copy_link and pin_it have been found, but the
        // message names pin_it_img and pin_it_label is never looked up.
        missingId: {
            id = AppResources.id.copy_link;
            RelativeLayout copyLink = ViewBindings.findChildViewById(rootView, id);
            if (copyLink == null) {
                break missingId;
            }

            id = AppResources.id.pin_it;
            RelativeLayout pinIt = ViewBindings.findChildViewById(rootView, id);
            if (pinIt == null) {
                break missingId;
            }

            id = AppResources.id.pin_it_img;
            ImageView pinItImg = ViewBindings.findChildViewById(rootView, id);
            if (pinItImg == null) {
                break missingId;
            }

            id = AppResources.id.pin_it_label;
            TextView pinItLabel = ViewBindings.findChildViewById(rootView, id);
            if (pinItLabel == null) {
                break missingId;
            }

            // The cast requires a CardView root. A view of another type can pass all four lookups
            // and then throw ClassCastException here.
            return new NoteSwipeActionsBinding((CardView) rootView, copyLink,
                    pinIt, pinItImg, pinItLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
