/*
 * Binds the message retry dialog layout, with a RelativeLayout root, to typed fields for its
 * retry, delete and cancel texts, an error text and a settings container. Either inflate overload
 * builds the tree and passes it to bind. bind looks up the five children in a fixed order, throws
 * a NullPointerException naming the first one absent, and casts the root only once all of them are
 * found.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

/**
 * ViewBinding for {@link com.ms.engage.AppResources.layout#message_retry_dialog}.
 */
@SuppressWarnings("unused")
public final class MessageRetryDialogBinding implements ViewBinding {

    /**
     * The RelativeLayout given to bind; getRoot returns it.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout lytSettings;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtDelete;

    @NonNull
    public final TextView txtRetry;

    @NonNull
    public final TextView txtRetryError;

    /**
     * Stores the views unchecked; four parameters are TextViews, so swapping two of them compiles
     * but binds the wrong views.
     */
    public MessageRetryDialogBinding(@NonNull RelativeLayout root,
                                     @NonNull LinearLayout lytSettings,
                                     @NonNull TextView txtCancel,
                                     @NonNull TextView txtDelete,
                                     @NonNull TextView txtRetry,
                                     @NonNull TextView txtRetryError) {
        this.root = root;
        this.lytSettings = lytSettings;
        this.txtCancel = txtCancel;
        this.txtDelete = txtDelete;
        this.txtRetry = txtRetry;
        this.txtRetryError = txtRetryError;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static MessageRetryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params until something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageRetryDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent only supplies layout params; attaching is done below, and attachToParent set
        // to true requires a non-null parent.
        View root = inflater.inflate(AppResources.layout.message_retry_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageRetryDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each search, so a break leaves it at the first absent view. If
        // txtCancel and txt_retry_error are both missing, only txtCancel is named, because the
        // lookups stop there.
        missingId: {
            // Uses the same ID as the delete dialog's settings container; lookups search only this
            // root's subtree, so the two layouts do not clash.
            id = AppResources.ViewIds.lyt_settings;
            LinearLayout lytSettings = ViewBindings.findChildViewById(rootView, id);
            if (lytSettings == null) {
                break missingId;
            }

            id = AppResources.ViewIds.txtCancel;
            TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
            if (txtCancel == null) {
                break missingId;
            }

            id = AppResources.ViewIds.txtDelete;
            TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
            if (txtDelete == null) {
                break missingId;
            }

            id = AppResources.ViewIds.txtRetry;
            TextView txtRetry = ViewBindings.findChildViewById(rootView, id);
            if (txtRetry == null) {
                break missingId;
            }

            // The lookup uses the ID txt_retry_error; renaming the field does not change which
            // view is found.
            id = AppResources.ViewIds.txt_retry_error;
            TextView txtRetryError = ViewBindings.findChildViewById(rootView, id);
            if (txtRetryError == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after all five
            // children were found.
            return new MessageRetryDialogBinding((RelativeLayout) rootView, lytSettings, txtCancel,
                    txtDelete, txtRetry, txtRetryError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
