/*
 * Binds a layout whose RelativeLayout root also serves as coLayout, adding a Toolbar and a
 * ComposeView host as looked-up children. The inflate overloads hand the root to bind. bind needs
 * only two lookups and fails with a NullPointerException naming the first child it cannot find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class CreateAttendanceActivityBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The same object as rootView: bind assigns the root itself here with no lookup, so a change
     * made through either field affects one view.
     */
    @NonNull
    public final RelativeLayout coLayout;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final Toolbar toolBar;

    public CreateAttendanceActivityBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout coLayout,
            @NonNull ComposeView composeView, @NonNull Toolbar toolBar) {
        this.rootView = rootView;
        this.coLayout = coLayout;
        this.composeView = composeView;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateAttendanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateAttendanceActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attachment follows through addView, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(AppResources.layout.create_attendance_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static CreateAttendanceActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taking coLayout from the root, not from a search, means it needs no null check and
            // can never be reported missing. A root that is not a RelativeLayout fails at this
            // cast, before any child lookup.
            RelativeLayout coLayout = (RelativeLayout) rootView;

            id = AppResources.id.composeView;
            // composeView is checked before toolBar, so if both are absent the message names
            // composeView.
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = AppResources.id.toolBar;
            Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // Reached only when both children exist. The root has already passed the
            // RelativeLayout cast above, so this second cast cannot fail.
            return new CreateAttendanceActivityBinding((RelativeLayout) rootView, coLayout, composeView, toolBar);
        }
        // id holds the id from whichever lookup broke out, and getResourceName turns it into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
