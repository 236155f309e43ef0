/*
 * Binds the invite_colleague_layout form: a HeaderBar, an email EditText, an add ImageButton, a
 * message EditText and a send Button, under a LinearLayout root. inflate creates the view tree
 * from AppResources.layout.invite_colleague_layout and passes it on to bind. bind locates the five
 * children by ID and builds the binding, stopping with a NullPointerException naming the first
 * absent view. The fields give callers direct handles for reading the two text inputs and wiring
 * the two buttons.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.HeaderBar;

public final class InviteColleagueLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton addInviteBtn;

    @NonNull
    public final HeaderBar headerbar;

    /**
     * Field name is kept as it appears in the layout ID invite_collegue_email_txt, from which it
     * is derived.
     */
    @NonNull
    public final EditText inviteCollegueEmailTxt;

    @NonNull
    public final Button sendInviteBtn;

    @NonNull
    public final EditText sendInviteMsgTxt;

    public InviteColleagueLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton addInviteBtn,
            @NonNull HeaderBar headerbar, @NonNull EditText inviteCollegueEmailTxt, @NonNull Button sendInviteBtn,
            @NonNull EditText sendInviteMsgTxt) {
        this.rootView = rootView;
        this.addInviteBtn = addInviteBtn;
        this.headerbar = headerbar;
        this.inviteCollegueEmailTxt = inviteCollegueEmailTxt;
        this.sendInviteBtn = sendInviteBtn;
        this.sendInviteMsgTxt = sendInviteMsgTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteColleagueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the form root is returned detached and without parent-specific layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteColleagueLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the form root. The manual addView below
        // happens only on request, and then a null parent would throw.
        View root = inflater.inflate(AppResources.layout.invite_colleague_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteColleagueLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Order of lookups: add_invite_btn, headerbar, invite_collegue_email_txt, send_invite_btn,
        // send_invite_msg_txt. The id variable tracks the current step, so after a break it names
        // the first missing one. With every view present except send_invite_btn, the error names
        // send_invite_btn and the message field is not searched.
        missingId: {
            id = AppResources.ViewIds.add_invite_btn;;
            ImageButton addInviteBtn = ViewBindings.findChildViewById(rootView, id);
            if (addInviteBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.headerbar;;
            HeaderBar headerbar = ViewBindings.findChildViewById(rootView, id);
            if (headerbar == null) {
                break missingId;
            }

            id = AppResources.ViewIds.invite_collegue_email_txt;;
            EditText inviteCollegueEmailTxt = ViewBindings.findChildViewById(rootView, id);
            if (inviteCollegueEmailTxt == null) {
                break missingId;
            }

            id = AppResources.ViewIds.send_invite_btn;;
            Button sendInviteBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendInviteBtn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.send_invite_msg_txt;;
            EditText sendInviteMsgTxt = ViewBindings.findChildViewById(rootView, id);
            if (sendInviteMsgTxt == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. A different root type fails with
            // ClassCastException rather than the missing-view error below.
            return new InviteColleagueLayoutBinding((LinearLayout) rootView, addInviteBtn, headerbar,
                    inviteCollegueEmailTxt, sendInviteBtn, sendInviteMsgTxt);
        }
        // Reached only by a break; the resource name tells which required view the inflated tree
        // did not contain.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
