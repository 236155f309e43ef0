/*
 * Binds the feed_event_items layout, whose root is a SwipeMenuLayout that holds a content child
 * and a menu child. bind finds the two children by id, binds the content with
 * FeedEventItemsBasicBinding and the menu with FeedSwipeActionsBinding, and exposes both alongside
 * the root. The root is stored twice, as rootView and swipeMenuLayout, which are the same object.
 * If either child is missing, bind throws a NullPointerException naming that id.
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

public final class FeedEventItemsBinding implements ViewBinding {
    @NonNull
    public final SwipeMenuLayout rootView;

    /**
     * The event card's views are reached through this nested binding, for example
     * smContentView.rsvpNow.
     */
    @NonNull
    public final FeedEventItemsBasicBinding smContentView;

    @NonNull
    public final FeedSwipeActionsBinding smMenuView;

    /**
     * This is the same instance as rootView, because bind casts the root for both fields.
     */
    @NonNull
    public final SwipeMenuLayout swipeMenuLayout;

    public FeedEventItemsBinding(@NonNull SwipeMenuLayout rootView,
                                  @NonNull FeedEventItemsBasicBinding smContentView,
                                  @NonNull FeedSwipeActionsBinding smMenuView,
                                  @NonNull SwipeMenuLayout swipeMenuLayout) {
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
    public static FeedEventItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedEventItemsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added to the parent explicitly when asked.
        // Passing attachToParent as true therefore requires a non-null parent.
        View root = inflater.inflate(AppResources.layout.feed_event_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedEventItemsBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId:
        {
            id = AppResources.ViewIds.smContentView;
            View smContentView = ViewBindings.findChildViewById(rootView, id);
            if (smContentView == null) {
                break missingId;
            }
            // The content is bound before the menu is looked up. A missing view inside the event
            // card therefore throws from FeedEventItemsBasicBinding.bind before smMenuView is
            // checked.
            FeedEventItemsBasicBinding binding_smContentView = FeedEventItemsBasicBinding.bind(smContentView);

            id = AppResources.ViewIds.smMenuView;
            View smMenuView = ViewBindings.findChildViewById(rootView, id);
            if (smMenuView == null) {
                break missingId;
            }
            FeedSwipeActionsBinding binding_smMenuView = FeedSwipeActionsBinding.bind(smMenuView);

            // No lookup is done here, because the root itself fills this field. A root that is not
            // a SwipeMenuLayout fails with a ClassCastException.
            SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

            return new FeedEventItemsBinding((SwipeMenuLayout) rootView, binding_smContentView,
                    binding_smMenuView, swipeMenuLayout);
        }
        // id holds whichever of the two ids, smContentView or smMenuView, was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
