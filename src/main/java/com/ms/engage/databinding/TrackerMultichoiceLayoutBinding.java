/*
 * Gives typed access to the views of the tracker_multichoice_layout resource: a LinearLayout root
 * with choiceLayout, errorText and the trackerChoiceList EmptyRecyclerView. The inflate overloads
 * build the tree and pass its root to bind. bind looks up the three children in that order and
 * returns a holder only when all exist; otherwise it throws, naming the first missing one.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class TrackerMultichoiceLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout choiceLayout;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final EmptyRecyclerView trackerChoiceList;

    public TrackerMultichoiceLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout choiceLayout, @NonNull TextView errorText,
            @NonNull EmptyRecyclerView trackerChoiceList) {
        this.rootView = rootView;
        this.choiceLayout = choiceLayout;
        this.errorText = errorText;
        this.trackerChoiceList = trackerChoiceList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackerMultichoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrackerMultichoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout params since attachToRoot is false; attachToParent
        // true with a null parent fails at the addView call below.
        View root = inflater.inflate(AppResources.layout.tracker_multichoice_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrackerMultichoiceLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // choiceLayout is searched first, so if it and errorText are both missing the message
            // names choiceLayout.
            id = AppResources.ViewIds.choiceLayout;
            LinearLayout choiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (choiceLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.errorText;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.trackerChoiceList;
            EmptyRecyclerView trackerChoiceList = ViewBindings.findChildViewById(rootView, id);
            if (trackerChoiceList == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; the cast throws ClassCastException
            // otherwise, after all three children have been found.
            return new TrackerMultichoiceLayoutBinding((LinearLayout) rootView, choiceLayout,
                errorText, trackerChoiceList);
        }
        // id still holds the value assigned just before the failing lookup, which getResourceName
        // converts to the readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
