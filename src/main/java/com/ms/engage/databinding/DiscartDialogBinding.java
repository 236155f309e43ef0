/*
 * Binds a dialog layout whose RelativeLayout root holds an inner RelativeLayout, three text views,
 * a divider, a separator image, two LinearLayout containers and three AppCompatButton instances.
 * inflate creates the tree from the layout resource and always finishes in bind, which callers may
 * also use on an existing tree. bind fetches eleven children by id in a fixed order, stops at the
 * first missing one, and throws a NullPointerException carrying that id's resource name.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class DiscartDialogBinding implements ViewBinding {
    /**
     * The outer RelativeLayout of the dialog. It is a different view from dialogLayout, which is a
     * child found by id.
     */
    public final RelativeLayout root;

    @NonNull
    public final AppCompatButton cancel;

    @NonNull
    public final LinearLayout deleteTxtLayout;

    @NonNull
    public final RelativeLayout dialogLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView messageTxt;

    @NonNull
    public final TextView messageTxt2;

    @NonNull
    public final ImageView seperatorLine1;

    @NonNull
    public final LinearLayout signoutBtnLayout;

    @NonNull
    public final AppCompatButton signoutNoBtnId;

    @NonNull
    public final AppCompatButton signoutYesBtnId;

    @NonNull
    public final TextView title;

    /**
     * Several arguments share a type (three AppCompatButton and three TextView), so a swapped
     * argument compiles without error; keep the order matched to the fields.
     */
    public DiscartDialogBinding(RelativeLayout rootView, AppCompatButton cancel, LinearLayout deleteTxtLayout,
                                RelativeLayout dialogLayout, View divider, TextView messageTxt,
                                TextView messageTxt2, ImageView seperatorLine1, LinearLayout signoutBtnLayout,
                                AppCompatButton signoutNoBtnId, AppCompatButton signoutYesBtnId, TextView title) {
        this.root = rootView;
        this.cancel = cancel;
        this.deleteTxtLayout = deleteTxtLayout;
        this.dialogLayout = dialogLayout;
        this.divider = divider;
        this.messageTxt = messageTxt;
        this.messageTxt2 = messageTxt2;
        this.seperatorLine1 = seperatorLine1;
        this.signoutBtnLayout = signoutBtnLayout;
        this.signoutNoBtnId = signoutNoBtnId;
        this.signoutYesBtnId = signoutYesBtnId;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DiscartDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscartDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToParent is honored by adding the view after inflation, which needs a non-null
        // parent. Passing parent with false only lets it provide layout params.
        View root = inflater.inflate(AppResources.layout.discart_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscartDialogBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its id in id, so the id left behind by a break names the
        // missing view. For example, with message_txt2 absent the first five lookups succeed, id
        // becomes message_txt2, and the exception reports that name; the views after it are never
        // searched.
        missingId: {
            id = AppResources.ids.cancel;
            // Each lookup's generic result is cast to the declared type, so a view with this id
            // but of another class fails with ClassCastException instead of the missing-view
            // exception.
            AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = AppResources.ids.delete_txt_layout;
            LinearLayout deleteTxtLayout = ViewBindings.findChildViewById(rootView, id);
            if (deleteTxtLayout == null) {
                break missingId;
            }

            id = AppResources.ids.dialog_layout;
            RelativeLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogLayout == null) {
                break missingId;
            }

            id = AppResources.ids.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = AppResources.ids.message_txt;
            TextView messageTxt = ViewBindings.findChildViewById(rootView, id);
            if (messageTxt == null) {
                break missingId;
            }

            id = AppResources.ids.message_txt2;
            TextView messageTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (messageTxt2 == null) {
                break missingId;
            }

            id = AppResources.ids.seperator_line1;
            ImageView seperatorLine1 = ViewBindings.findChildViewById(rootView, id);
            if (seperatorLine1 == null) {
                break missingId;
            }

            id = AppResources.ids.signout_btn_layout;
            LinearLayout signoutBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (signoutBtnLayout == null) {
                break missingId;
            }

            id = AppResources.ids.signout_no_btn_id;
            AppCompatButton signoutNoBtnId = ViewBindings.findChildViewById(rootView, id);
            if (signoutNoBtnId == null) {
                break missingId;
            }

            id = AppResources.ids.signout_yes_btn_id;
            AppCompatButton signoutYesBtnId = ViewBindings.findChildViewById(rootView, id);
            if (signoutYesBtnId == null) {
                break missingId;
            }

            id = AppResources.ids.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after every child is found, so a wrong root
            // type surfaces as ClassCastException after all the id checks have passed.
            return new DiscartDialogBinding((RelativeLayout) rootView, cancel, deleteTxtLayout, dialogLayout, divider,
                    messageTxt, messageTxt2, seperatorLine1, signoutBtnLayout, signoutNoBtnId, signoutYesBtnId, title);
        }
        // getResourceName converts the stored id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
