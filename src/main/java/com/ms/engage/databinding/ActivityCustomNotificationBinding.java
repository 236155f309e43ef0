/*
 * Binds the four views of the custom notification layout to typed fields. inflate builds
 * AppResources.layout.activity_custom_notification and passes the root to bind; bind looks up
 * btnSend, edtMsg, txtSender and txtlaunchApp beneath that root and throws NullPointerException
 * naming the first id it cannot find. The root is cast to LinearLayout only at the end, and
 * getRoot returns it.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ActivityCustomNotificationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final EditText edtMsg;

    @NonNull
    public final TextView txtSender;

    @NonNull
    public final TextView txtlaunchApp;

    /**
     * Stores the views without checks; bind supplies arguments in this parameter order, and
     * txtSender and txtlaunchApp share a type, so swapping them would compile yet bind the wrong
     * views.
     */
    public ActivityCustomNotificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
        @NonNull EditText edtMsg, @NonNull TextView txtSender, @NonNull TextView txtlaunchApp) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.edtMsg = edtMsg;
        this.txtSender = txtSender;
        this.txtlaunchApp = txtlaunchApp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the root itself comes back for bind, while a given parent still
        // supplies its layout params.
        View root = inflater.inflate(AppResources.layout.activity_custom_notification, parent, false);
        // Precondition: attachToParent true needs a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ResourceType")
    @NonNull
    public static ActivityCustomNotificationBinding bind(@NonNull View rootView) {

        // No root cast precedes these lookups, so a root that is not a LinearLayout is rejected
        // only by the final cast, with ClassCastException, after all four lookups have passed.
        int btnSend_Id = AppResources.ViewIds.btnSend;
        Button btnSend = ViewBindings.findChildViewById(rootView, btnSend_Id);
        if (btnSend == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(btnSend_Id)));
        }

        int edtMsg_Id = AppResources.ViewIds.edtMsg;
        EditText edtMsg = ViewBindings.findChildViewById(rootView, edtMsg_Id);
        if (edtMsg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(edtMsg_Id)));
        }

        int txtSender_Id = AppResources.ViewIds.txtSender;
        TextView txtSender = ViewBindings.findChildViewById(rootView, txtSender_Id);
        if (txtSender == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(txtSender_Id)));
        }

        int txtlaunchApp_Id = AppResources.ViewIds.txtlaunchApp;
        TextView txtlaunchApp = ViewBindings.findChildViewById(rootView, txtlaunchApp_Id);
        if (txtlaunchApp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(txtlaunchApp_Id)));
        }

        // Runs only when every lookup found its view; the cast here is the only check on the
        // root's class.
        return new ActivityCustomNotificationBinding((LinearLayout) rootView, btnSend, edtMsg, txtSender,
            txtlaunchApp);
    }
}
