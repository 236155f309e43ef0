/*
 * Wraps the poll option item layout so its RelativeLayout root and four child views (a card, a
 * plain view and two ellipsizing text views) can be reached as typed fields. Both inflate methods
 * end in bind, and callers can also hand an already inflated view straight to bind. bind resolves
 * each child by ID, then either returns a binding with every child set or throws naming the first
 * ID it could not find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ms.engage.R;
import com.ms.engage.widget.EllipsizeTextView;

public final class PollOptionItemBinding implements ViewBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final View color;

    @NonNull
    public final EllipsizeTextView optionName;

    @NonNull
    public final EllipsizeTextView optionPercent;

    public PollOptionItemBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView card,
            @NonNull View color, @NonNull EllipsizeTextView optionName,
            @NonNull EllipsizeTextView optionPercent) {
        this.rootView = rootView;
        this.card = card;
        this.color = color;
        this.optionName = optionName;
        this.optionPercent = optionPercent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PollOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the view comes back detached and without layout params
        // taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PollOptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false lets the parent supply layout params
        // while attaching is done by hand just below, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.poll_option_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PollOptionItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a lookup breaks out of this block id still
        // holds the ID that failed; e.g. a missing color view leaves id at R.id.color, and the
        // message names that resource.
        missingId: {
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.color;
            View color = ViewBindings.findChildViewById(rootView, id);
            if (color == null) {
                break missingId;
            }

            id = R.id.optionName;
            EllipsizeTextView optionName = ViewBindings.findChildViewById(rootView, id);
            if (optionName == null) {
                break missingId;
            }

            id = R.id.optionPercent;
            EllipsizeTextView optionPercent = ViewBindings.findChildViewById(rootView, id);
            if (optionPercent == null) {
                break missingId;
            }

            // The root is cast without a check, so a root of any other type throws
            // ClassCastException here.
            return new PollOptionItemBinding((RelativeLayout) rootView, card, color, optionName,
                    optionPercent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
