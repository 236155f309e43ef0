/*
 * Binds one row of the intructor_list_item layout: a SimpleDraweeView profile image inside a
 * CardView, name and designation text, and a divider. inflate creates the row from
 * AppResources.layout.intructor_list_item and passes it to bind. bind looks up the five children
 * by ID and wraps them with the root LinearLayout. A list adapter can also inflate the row
 * elsewhere and call bind directly. A missing child stops binding with a NullPointerException that
 * names its resource.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class IntructorListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView designation;

    /**
     * Typed as plain View, so whatever view type carries the divider ID satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView name;

    @NonNull
    public final SimpleDraweeView profileImg;

    @NonNull
    public final CardView profileImgCard;

    public IntructorListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView designation,
            @NonNull View divider, @NonNull TextView name, @NonNull SimpleDraweeView profileImg,
            @NonNull CardView profileImgCard) {
        this.rootView = rootView;
        this.designation = designation;
        this.divider = divider;
        this.name = name;
        this.profileImg = profileImg;
        this.profileImgCard = profileImgCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntructorListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntructorListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets the row pick up layout params suited to
        // that parent, such as a list container. Adding it afterwards only happens when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(AppResources.layout.intructor_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntructorListItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every search so that, after a break, it still holds the ID that
        // failed. With designation and divider present but name absent, the error names name, and
        // profileImg and profileImgCard are never looked up.
        missingId: {
            id = AppResources.ViewIds.designation;;
            TextView designation = ViewBindings.findChildViewById(rootView, id);
            if (designation == null) {
                break missingId;
            }

            id = AppResources.ViewIds.divider;;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = AppResources.ViewIds.name;;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = AppResources.ViewIds.profileImg;;
            SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
            if (profileImg == null) {
                break missingId;
            }

            id = AppResources.ViewIds.profileImgCard;;
            CardView profileImgCard = ViewBindings.findChildViewById(rootView, id);
            if (profileImgCard == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type causes a ClassCastException here
            // rather than the missing-view error.
            return new IntructorListItemBinding((LinearLayout) rootView, designation, divider, name, profileImg,
                    profileImgCard);
        }
        // getResourceName maps the numeric ID back to its package:type/entry form so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
