/*
 * Binds the message delete dialog layout, whose root is a RelativeLayout, to typed fields for its
 * cancel and delete buttons, header and detail texts and a settings container. Either inflate
 * overload builds the tree and passes it to bind. bind resolves the five children in a fixed order
 * and throws a NullPointerException naming the first one absent. Only after all five are found is
 * the root cast and the binding built.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

/**
 * ViewBinding for {@link com.ms.engage.AppResources.layout#message_delete_dialog}.
 */
@SuppressWarnings("unused")
public final class MessageDeleteDialogBinding implements ViewBinding {

    /**
     * The RelativeLayout given to bind; getRoot returns it for the dialog's content.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final LinearLayout lytSettings;

    @NonNull
    public final TextView txtDetail;

    @NonNull
    public final TextView txtheader;

    /**
     * Stores the views unchecked; bind is the path that ensures each came from this layout.
     */
    public MessageDeleteDialogBinding(@NonNull RelativeLayout root,
                                      @NonNull Button btnCancel,
                                      @NonNull Button btnDelete,
                                      @NonNull LinearLayout lytSettings,
                                      @NonNull TextView txtDetail,
                                      @NonNull TextView txtheader) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.lytSettings = lytSettings;
        this.txtDetail = txtDetail;
        this.txtheader = txtheader;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static MessageDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params until it is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent supplies layout params only; attachToRoot stays false and adding happens
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources.layout.message_delete_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageDeleteDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it at the first missing view. With
        // btnDelete and txtheader both absent, the message names btnDelete only, since the later
        // lookups never run.
        missingId: {
            id = AppResources.ViewIds.btnCancel;
            // findChildViewById searches below rootView, so the root itself never matches an ID,
            // and a rootView that is not a ViewGroup fails here.
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = AppResources.ViewIds.btnDelete;
            Button btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = AppResources.ViewIds.lyt_settings;
            LinearLayout lytSettings = ViewBindings.findChildViewById(rootView, id);
            if (lytSettings == null) {
                break missingId;
            }

            id = AppResources.ViewIds.txtDetail;
            TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
            if (txtDetail == null) {
                break missingId;
            }

            id = AppResources.ViewIds.txtheader;
            TextView txtheader = ViewBindings.findChildViewById(rootView, id);
            if (txtheader == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after all
            // children were found.
            return new MessageDeleteDialogBinding((RelativeLayout) rootView, btnCancel, btnDelete,
                    lytSettings, txtDetail, txtheader);
        }
        // Converts the ID into its resource name so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
