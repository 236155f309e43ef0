/*
 * Binds the note loading layout: a LinearLayout root with two required children, a view under
 * due_date_txt and a RelativeLayout under milestone_due_date_layout. Besides standalone use,
 * NoteProgressViewBinding binds it as its nested feedP1.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class NoteLoadingLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * dueDateTxt is typed as a plain View, so any widget at that id is accepted. Callers must cast
     * it to use methods of a specific type.
     */
    @NonNull
    public final View dueDateTxt;

    @NonNull
    public final RelativeLayout milestoneDueDateLayout;

    public NoteLoadingLayoutBinding(@NonNull LinearLayout rootView, @NonNull View dueDateTxt,
            @NonNull RelativeLayout milestoneDueDateLayout) {
        this.rootView = rootView;
        this.dueDateTxt = dueDateTxt;
        this.milestoneDueDateLayout = milestoneDueDateLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoteLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoteLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.note_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoteLoadingLayoutBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the thrown message names the missing view. If both
        // children are absent, only due_date_txt is reported, because the checks stop at the first
        // failure.
        int id;
        missingId: {
            id = AppResources.id.due_date_txt;
            View dueDateTxt = ViewBindings.findChildViewById(rootView, id);
            if (dueDateTxt == null) {
                break missingId;
            }

            id = AppResources.id.milestone_due_date_layout;
            RelativeLayout milestoneDueDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (milestoneDueDateLayout == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the given view is not a LinearLayout.
            // This also applies when the binding is reached through NoteProgressViewBinding.
            return new NoteLoadingLayoutBinding((LinearLayout) rootView, dueDateTxt,
                    milestoneDueDateLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
