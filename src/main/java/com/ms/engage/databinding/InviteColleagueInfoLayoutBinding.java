/*
 * Collects the views of the invite_colleague_info_layout screen: a HeaderBar, an info button, an
 * inner LinearLayout, an info TextView and an invite logo ImageView, all under a RelativeLayout
 * root. inflate creates the tree from AppResources.layout.invite_colleague_info_layout and calls
 * bind. bind resolves the five children in declaration order and returns a binding whose fields
 * are all non-null. It throws a NullPointerException with the resource name of the first child it
 * cannot find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.HeaderBar;

public final class InviteColleagueInfoLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final HeaderBar headerbar;

    @NonNull
    public final Button inviteColleagueInfoBtn;

    /**
     * Unlike rootView, this is a separate child found by its own ID, not the root itself.
     */
    @NonNull
    public final LinearLayout inviteColleagueInfoLayout;

    @NonNull
    public final TextView inviteColleagueInfoTxt;

    @NonNull
    public final ImageView inviteLogo;

    public InviteColleagueInfoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull HeaderBar headerbar,
            @NonNull Button inviteColleagueInfoBtn, @NonNull LinearLayout inviteColleagueInfoLayout,
            @NonNull TextView inviteColleagueInfoTxt, @NonNull ImageView inviteLogo) {
        this.rootView = rootView;
        this.headerbar = headerbar;
        this.inviteColleagueInfoBtn = inviteColleagueInfoBtn;
        this.inviteColleagueInfoLayout = inviteColleagueInfoLayout;
        this.inviteColleagueInfoTxt = inviteColleagueInfoTxt;
        this.inviteLogo = inviteLogo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteColleagueInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is unattached and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteColleagueInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives this layout's root. If the caller asks to
        // attach, parent.addView runs after inflation, which requires parent to be non-null.
        View root = inflater.inflate(AppResources.layout.invite_colleague_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteColleagueInfoLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go headerbar, invite_colleague_info_btn, invite_colleague_info_layout,
        // invite_colleague_info_txt, invite_logo. Each assigns id first, so a break leaves id on
        // the view that was not found. If the header bar is missing, the error names headerbar and
        // none of the other four is searched.
        missingId: {
            id = AppResources.ViewIds.headerbar;;
            HeaderBar headerbar = ViewBindings.findChildViewById(rootView, id);
            if (headerbar == null) {
                break missingId;
            }

            id = AppResources.ViewIds.invite_colleague_info_btn;;
            Button inviteColleagueInfoBtn = ViewBindings.findChildViewById(rootView, id);
            if (inviteColleagueInfoBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.invite_colleague_info_layout;;
            LinearLayout inviteColleagueInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (inviteColleagueInfoLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.invite_colleague_info_txt;;
            TextView inviteColleagueInfoTxt = ViewBindings.findChildViewById(rootView, id);
            if (inviteColleagueInfoTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.invite_logo;;
            ImageView inviteLogo = ViewBindings.findChildViewById(rootView, id);
            if (inviteLogo == null) {
                break missingId;
            }

            // All five lookups succeeded. A root that is not a RelativeLayout fails with
            // ClassCastException here.
            return new InviteColleagueInfoLayoutBinding((RelativeLayout) rootView, headerbar, inviteColleagueInfoBtn,
                    inviteColleagueInfoLayout, inviteColleagueInfoTxt, inviteLogo);
        }
        // Converts the failing ID to its resource name so the exception message says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
