/*
 * Binds the select_learn_skill layout, a LinearLayout root holding a ChipGroup and a Toolbar.
 * inflate builds the tree, optionally attaches it to a parent, and calls bind, which returns the
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;

public final class SelectLearnSkillBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ChipGroup chipGroupParent;

    @NonNull
    public final Toolbar toolBar;

    public SelectLearnSkillBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup chipGroupParent,
            @NonNull Toolbar toolBar) {
        this.rootView = rootView;
        this.chipGroupParent = chipGroupParent;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectLearnSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectLearnSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so the parent only supplies layout params; requesting attach with a null
        // parent fails at addView.
        View root = inflater.inflate(AppResources.layout.select_learn_skill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectLearnSkillBinding bind(@NonNull View rootView) {
        int id;
        // chipGroupParent is checked before toolBar, so if both are absent the message names
        // chipGroupParent; id always holds the id being looked up when the break happens.
        missingId: {
            id = ViewIds.chipGroupParent;
            ChipGroup chipGroupParent = ViewBindings.findChildViewById(rootView, ViewIds.chipGroupParent);
            if (chipGroupParent == null) {
                break missingId;
            }

            id = ViewIds.toolBar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, ViewIds.toolBar);
            if (toolBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException
            // rather than the missing-id exception.
            return new SelectLearnSkillBinding((LinearLayout) rootView, chipGroupParent, toolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
