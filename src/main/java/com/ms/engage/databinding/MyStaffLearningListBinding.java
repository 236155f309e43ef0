/*
 * Gives typed access to the my_staff_learning_list layout, both by inflating it and by wrapping an
 * existing root. The inflate overloads feed their new root into bind, which checks five required
 * children in order and throws on the first one it cannot find. The progress view is an included
 * layout, wrapped in NoteProgressViewBinding, so a caller receives a nested binding object rather
 * than the bare view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class MyStaffLearningListBinding implements ViewBinding {
    /**
     * The LinearLayout root, set by casting the view passed to bind.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RelativeLayout emptyView;

    @NonNull
    public final SwipeRefreshLayout mSwipeView;

    @NonNull
    public final EmptyRecyclerView myStaffList;

    /**
     * Found under the same progressBar id that the my-learning list binding uses, but wrapped in
     * NoteProgressViewBinding rather than LearnProgressBarBinding, so each layout includes its own
     * progress layout under that id.
     */
    @NonNull
    public final NoteProgressViewBinding progressBar;

    /**
     * Stores references as given without validation; only bind checks that each one exists.
     */
    public MyStaffLearningListBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText,
            @NonNull RelativeLayout emptyView, @NonNull SwipeRefreshLayout mSwipeView,
            @NonNull EmptyRecyclerView myStaffList, @NonNull NoteProgressViewBinding progressBar) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.emptyView = emptyView;
        this.mSwipeView = mSwipeView;
        this.myStaffList = myStaffList;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyStaffLearningListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is left detached and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyStaffLearningListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when asked, so that the returned view is this layout's
        // root; attaching to parent, if requested, is done by hand next.
        View root = inflater.inflate(AppResources.layout.my_staff_learning_list, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws a NullPointerException on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyStaffLearningListBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one is reported by its id.
        int id;
        // A break exits the labelled block with id naming the child that failed; reaching the
        // return means all five lookups succeeded.
        missingId: {
            id = AppResources.ViewIds.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.emptyView;
            RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.mSwipeView;
            SwipeRefreshLayout mSwipeView = ViewBindings.findChildViewById(rootView, id);
            if (mSwipeView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.myStaffList;
            EmptyRecyclerView myStaffList = ViewBindings.findChildViewById(rootView, id);
            if (myStaffList == null) {
                break missingId;
            }

            id = AppResources.ViewIds.progressBar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The nested bind runs before the outer object is built, so a failure inside it
            // happens before the constructor is reached.
            NoteProgressViewBinding binding_progressBar = NoteProgressViewBinding.bind(progressBar);

            // The root is cast to LinearLayout here, so a layout with any other root type throws
            // ClassCastException.
            return new MyStaffLearningListBinding((LinearLayout) rootView, emptyText, emptyView,
                    mSwipeView, myStaffList, binding_progressBar);
        }
        // Turns the failing id into its package:type/entry resource name for the message; for
        // example, if emptyView and myStaffList are both missing, the message names emptyView,
        // since it is checked second and myStaffList fourth.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
