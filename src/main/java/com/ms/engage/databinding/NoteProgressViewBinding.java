/*
 * Binds the note progress view: a LinearLayout root whose single required child, found under
 * feed_p1, is bound as a nested NoteLoadingLayoutBinding. Errors come from two levels: a missing
 * feed_p1 is reported here, while missing views inside it are reported by the nested bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class NoteProgressViewBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Gives access to the loading layout's views, such as feedP1.dueDateTxt, without a second
     * lookup.
     */
    @NonNull
    public final NoteLoadingLayoutBinding feedP1;

    public NoteProgressViewBinding(@NonNull LinearLayout rootView,
            @NonNull NoteLoadingLayoutBinding feedP1) {
        this.rootView = rootView;
        this.feedP1 = feedP1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoteProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoteProgressViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.note_progress_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoteProgressViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.id.feed_p1;
            View feedP1View = ViewBindings.findChildViewById(rootView, id);
            if (feedP1View == null) {
                break missingId;
            }
            // Hands off to NoteLoadingLayoutBinding.bind, which casts feedP1View to LinearLayout.
            // It throws with its own missing id if due_date_txt or milestone_due_date_layout is
            // absent.
            NoteLoadingLayoutBinding feedP1 = NoteLoadingLayoutBinding.bind(feedP1View);

            return new NoteProgressViewBinding((LinearLayout) rootView, feedP1);
        }
        // Only the feed_p1 id can be reported here, as it is the single lookup in this block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
