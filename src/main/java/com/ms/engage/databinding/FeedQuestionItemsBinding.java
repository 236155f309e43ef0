/*
 * Binds a swipeable question row whose root SwipeMenuLayout holds two children. The content child
 * is bound through FeedQuestionItemsBasicBinding and the menu child through
 * FeedSwipeActionsBinding. inflate builds the tree and passes it to bind, which checks the content
 * child and its whole sub-tree before the menu child. bind throws with the resource name of the
 * first absent id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.SwipeMenuLayout;

public final class FeedQuestionItemsBinding implements ViewBinding {
    public final SwipeMenuLayout rootView;

    @NonNull
    public final FeedQuestionItemsBasicBinding smContentView;

    @NonNull
    public final FeedSwipeActionsBinding smMenuView;

    /**
     * Set by bind to the same object as rootView, so both fields refer to one view.
     */
    @NonNull
    public final SwipeMenuLayout swipeMenuLayout;

    public FeedQuestionItemsBinding(SwipeMenuLayout rootView,
            FeedQuestionItemsBasicBinding smContentView, FeedSwipeActionsBinding smMenuView,
            SwipeMenuLayout swipeMenuLayout) {
        this.rootView = rootView;
        this.smContentView = smContentView;
        this.smMenuView = smMenuView;
        this.swipeMenuLayout = swipeMenuLayout;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedQuestionItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedQuestionItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the row rather than the parent; attaching with a null
        // parent fails at addView.
        View root = inflater.inflate(AppResources.layout.feed_question_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FeedQuestionItemsBinding.bind(root);
    }

    @NonNull
    public static FeedQuestionItemsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.ViewIds.smContentView;
            View smContentView = ViewBindings.findChildViewById(rootView, id);
            if (smContentView == null) {
                break missingId;
            }
            // The content child is the root passed to FeedQuestionItemsBasicBinding.bind, so it
            // must be a RelativeLayout containing every question card child.
            FeedQuestionItemsBasicBinding binding_smContentView = FeedQuestionItemsBasicBinding.bind(smContentView);

            id = AppResources.ViewIds.smMenuView;
            View smMenuView = ViewBindings.findChildViewById(rootView, id);
            if (smMenuView == null) {
                break missingId;
            }
            // The menu child is bound only after the entire content tree has been found and bound.
            FeedSwipeActionsBinding binding_smMenuView = FeedSwipeActionsBinding.bind(smMenuView);

            // The cast throws ClassCastException if the inflated root is not a SwipeMenuLayout.
            return new FeedQuestionItemsBinding((SwipeMenuLayout) rootView, binding_smContentView,
                    binding_smMenuView, (SwipeMenuLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
