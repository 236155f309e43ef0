/*
 * Binds the invite_contact_list_header row: a title Button and title TextView under a
 * RelativeLayout root. inflate creates the row from AppResources.layout.invite_contact_list_header
 * and passes it to bind. bind looks up the two children and throws a NullPointerException naming
 * whichever is absent. The root fills both rootView and inviteListHeaderItem, so those two fields
 * are the same object.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class InviteContactListHeaderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button headerTitleBtn;

    @NonNull
    public final TextView headerTitleText;

    @NonNull
    public final RelativeLayout inviteListHeaderItem;

    public InviteContactListHeaderBinding(@NonNull RelativeLayout rootView, @NonNull Button headerTitleBtn,
            @NonNull TextView headerTitleText, @NonNull RelativeLayout inviteListHeaderItem) {
        this.rootView = rootView;
        this.headerTitleBtn = headerTitleBtn;
        this.headerTitleText = headerTitleText;
        this.inviteListHeaderItem = inviteListHeaderItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteContactListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached header row with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteContactListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated against parent only for layout params. Attachment happens below on request, and
        // then parent must be non-null.
        View root = inflater.inflate(AppResources.layout.invite_contact_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteContactListHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Only two lookups can fail: header_title_btn, then header_title_text. If the button is
        // missing, id still holds its ID when the break fires, so the text view is never searched.
        missingId: {
            id = AppResources.ViewIds.header_title_btn;;
            Button headerTitleBtn = ViewBindings.findChildViewById(rootView, id);
            if (headerTitleBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.header_title_text;;
            TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
            if (headerTitleText == null) {
                break missingId;
            }

            // The header item is the root itself, taken by cast, so it needs no lookup and cannot
            // be reported missing. A non-RelativeLayout root throws ClassCastException here.
            RelativeLayout inviteListHeaderItem = (RelativeLayout) rootView;

            return new InviteContactListHeaderBinding((RelativeLayout) rootView, headerTitleBtn, headerTitleText,
                    inviteListHeaderItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
