/*
 * Binds a list row whose root is a SwipeMenuLayout holding two included layouts, a content view
 * and a swipe menu view. bind finds each included subtree by ID and wraps it in its own binding
 * class, so callers reach the nested views through smContentView and smMenuView. Either inflate
 * overload ends in bind. root and swipeMenuLayout hold the same object.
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

/**
 * ViewBinding for {@link com.ms.engage.AppResources.layout#messaenger_list_item_basic}.
 */
@SuppressWarnings("unused")
public final class MessaengerListItemBasicBinding implements ViewBinding {

    @NonNull
    public final SwipeMenuLayout root;

    /**
     * A nested binding built from the subtree with ID smContentView, not a View itself; its root
     * is that subtree.
     */
    @NonNull
    public final ChatExpListChildItemBinding smContentView;

    @NonNull
    public final ChatSwipeActionsBinding smMenuView;

    /**
     * Same object as root: bind casts the root view into both fields.
     */
    @NonNull
    public final SwipeMenuLayout swipeMenuLayout;

    public MessaengerListItemBasicBinding(@NonNull SwipeMenuLayout root,
                                          @NonNull ChatExpListChildItemBinding smContentView,
                                          @NonNull ChatSwipeActionsBinding smMenuView,
                                          @NonNull SwipeMenuLayout swipeMenuLayout) {
        this.root = root;
        this.smContentView = smContentView;
        this.smMenuView = smMenuView;
        this.swipeMenuLayout = swipeMenuLayout;
    }

    @NonNull
    @Override
    public SwipeMenuLayout getRoot() {
        return root;
    }

    @NonNull
    public static MessaengerListItemBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessaengerListItemBasicBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent only supplies layout params here; attaching waits for the explicit addView,
        // which needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.messaenger_list_item_basic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessaengerListItemBasicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.ViewIds.smContentView;
            // Typed as plain View because the whole included subtree is handed to the nested
            // binding's bind.
            View smContentViewView = ViewBindings.findChildViewById(rootView, id);
            if (smContentViewView == null) {
                break missingId;
            }
            // Built before smMenuView is looked up, so anything this call throws comes out ahead
            // of a report about a missing smMenuView.
            ChatExpListChildItemBinding smContentView = ChatExpListChildItemBinding.bind(smContentViewView);

            id = AppResources.ViewIds.smMenuView;
            View smMenuViewView = ViewBindings.findChildViewById(rootView, id);
            if (smMenuViewView == null) {
                break missingId;
            }
            ChatSwipeActionsBinding smMenuView = ChatSwipeActionsBinding.bind(smMenuViewView);

            // Cast only after both nested bindings exist; a root that is not a SwipeMenuLayout
            // throws ClassCastException here.
            SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

            return new MessaengerListItemBasicBinding((SwipeMenuLayout) rootView, smContentView,
                    smMenuView, swipeMenuLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
