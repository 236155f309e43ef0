/*
 * Binds the section_lms_header layout: a RelativeLayout root with a section label and a view-all
 * TextView. inflate builds the tree, optionally attaches it, and calls bind, which resolves both
 * children in order and throws a NullPointerException naming the first missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;

public final class SectionLmsHeaderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView sectionLabel;

    @NonNull
    public final TextView viewAll;

    public SectionLmsHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView sectionLabel,
            @NonNull TextView viewAll) {
        this.rootView = rootView;
        this.sectionLabel = sectionLabel;
        this.viewAll = viewAll;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionLmsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionLmsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so the parent only supplies layout params; attaching is done
        // afterwards, and asking for it with a null parent fails at addView.
        View root = inflater.inflate(AppResources.layout.section_lms_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionLmsHeaderBinding bind(@NonNull View rootView) {
        int id;
        // sectionLabel is checked before viewAll, so if both are absent the message names
        // sectionLabel; id is updated before each lookup so the throw always reports the one that
        // failed.
        missingId: {
            id = ViewIds.sectionLabel;
            TextView sectionLabel = ViewBindings.findChildViewById(rootView, ViewIds.sectionLabel);
            if (sectionLabel == null) {
                break missingId;
            }

            id = ViewIds.viewAll;
            TextView viewAll = ViewBindings.findChildViewById(rootView, ViewIds.viewAll);
            if (viewAll == null) {
                break missingId;
            }

            // Root must be a RelativeLayout, otherwise the cast throws ClassCastException instead
            // of returning.
            return new SectionLmsHeaderBinding((RelativeLayout) rootView, sectionLabel, viewAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
