/*
 * Binds the link-generator dialog layout: a LinearLayout root with two switches, cancel and
 * copy-link text views, and a spinner. inflate inflates the layout and passes its root to bind.
 * bind checks for each child in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. Callers that already hold the
 * inflated view can call bind directly.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

/**
 * Binding wrapper for AppResources.layout#media_link_generator_dialog.
 */
public final class MediaLinkGeneratorDialogBinding implements ViewBinding {
    
    /**
     * Root returned by getRoot; it is the same view that was handed to bind.
     */
    public final LinearLayout rootLayout;

    @NonNull
    public final SwitchCompat autoRotateSwitch;

    @NonNull
    public final SwitchCompat autoScrollSwitch;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView copyLinkBtn;

    @NonNull
    public final AppCompatSpinner linkShareViewSpinner;

    public MediaLinkGeneratorDialogBinding(LinearLayout rootLayout,SwitchCompat autoRotateSwitch, SwitchCompat autoScrollSwitch, TextView cancelBtn, TextView copyLinkBtn, AppCompatSpinner linkShareViewSpinner) {
        this.rootLayout=rootLayout;
        this.autoRotateSwitch = autoRotateSwitch;
        this.autoScrollSwitch = autoScrollSwitch;
        this.cancelBtn = cancelBtn;
        this.copyLinkBtn = copyLinkBtn;
        this.linkShareViewSpinner = linkShareViewSpinner;
    }


    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MediaLinkGeneratorDialogBinding bind(@NonNull View rootView) {
        // Kept outside the block so its last value survives a break. For example, if only
        // copy_link_btn is absent, the first three lookups pass and id still holds copy_link_btn
        // when the exception is built.
        int id;
        missingId: {
            id = AppResources.ids.auto_rotate_switch;
            SwitchCompat autoRotateSwitch = ViewBindings.findChildViewById(rootView, id);
            if (autoRotateSwitch == null) {
                break missingId;
            }

            id = AppResources.ids.auto_scroll_switch;
            SwitchCompat autoScrollSwitch = ViewBindings.findChildViewById(rootView, id);
            if (autoScrollSwitch == null) {
                break missingId;
            }

            id = AppResources.ids.cancel_btn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = AppResources.ids.copy_link_btn;
            TextView copyLinkBtn = ViewBindings.findChildViewById(rootView, id);
            if (copyLinkBtn == null) {
                break missingId;
            }

            id = AppResources.ids.link_share_view_spinner;
            AppCompatSpinner linkShareViewSpinner = ViewBindings.findChildViewById(rootView, id);
            if (linkShareViewSpinner == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast requires the dialog root to be
            // a LinearLayout.
            return new MediaLinkGeneratorDialogBinding((LinearLayout)rootView, autoRotateSwitch, autoScrollSwitch, cancelBtn, copyLinkBtn, linkShareViewSpinner);
        }
        // getResourceName converts the failed id to its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MediaLinkGeneratorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the dialog root gets no layout params from a container and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaLinkGeneratorDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root itself rather than the parent; attaching, if
        // requested, happens separately below.
        View root = inflater.inflate(AppResources.layout.media_link_generator_dialog, parent, false);
        // If attachToParent is true and parent is null, the addView call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
