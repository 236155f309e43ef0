/*
 * Binds the poll result item layout, whose LinearLayout root holds a progress bar, two text views
 * and a separator view. The inflate methods create the view and pass it to bind, which looks up
 * the four children by ID and throws naming the first one missing. The root is exposed twice, as
 * rootView and as pollResultItemLayout, and both fields refer to the same object.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;

public final class PollResultItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final ProgressBar horizontalProgressbar;

    @NonNull
    public final TextView pollOptionName;

    @NonNull
    public final TextView pollOptionsVotes;

    /**
     * Not found by ID: bind fills it with the root view itself, so it is always the same instance
     * as rootView.
     */
    @NonNull
    public final LinearLayout pollResultItemLayout;

    @NonNull
    public final View separator;

    public PollResultItemBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar horizontalProgressbar, @NonNull TextView pollOptionName,
            @NonNull TextView pollOptionsVotes, @NonNull LinearLayout pollResultItemLayout,
            @NonNull View separator) {
        this.rootView = rootView;
        this.horizontalProgressbar = horizontalProgressbar;
        this.pollOptionName = pollOptionName;
        this.pollOptionsVotes = pollOptionsVotes;
        this.pollResultItemLayout = pollResultItemLayout;
        this.separator = separator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PollResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the row comes back detached with no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PollResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but attaching happens only through the addView below,
        // so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.poll_result_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PollResultItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break here leaves id naming the missing
        // child; e.g. if poll_options_votes is absent, the progress bar and name lookups have
        // passed and the error names R.id.poll_options_votes.
        missingId: {
            id = R.id.horizontal_progressbar;
            ProgressBar horizontalProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (horizontalProgressbar == null) {
                break missingId;
            }

            id = R.id.poll_option_name;
            TextView pollOptionName = ViewBindings.findChildViewById(rootView, id);
            if (pollOptionName == null) {
                break missingId;
            }

            id = R.id.poll_options_votes;
            TextView pollOptionsVotes = ViewBindings.findChildViewById(rootView, id);
            if (pollOptionsVotes == null) {
                break missingId;
            }

            // No lookup happens at this step, so id keeps the previous value; a root that is not a
            // LinearLayout throws ClassCastException here, before the separator is checked.
            LinearLayout pollResultItemLayout = (LinearLayout) rootView;

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // The same root is cast again, so this argument and pollResultItemLayout are the same
            // object.
            return new PollResultItemBinding((LinearLayout) rootView, horizontalProgressbar,
                    pollOptionName, pollOptionsVotes, pollResultItemLayout, separator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
