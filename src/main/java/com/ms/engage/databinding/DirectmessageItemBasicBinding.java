/*
 * Wraps a swipeable direct-message row whose root is a SwipeMenuLayout holding two included
 * layouts: the content row and the swipe action menu. inflate creates the tree from the layout
 * resource and then calls bind, and bind can also be called on a tree that already exists. bind
 * resolves each included child by id, wraps it in its own binding class, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class DirectmessageItemBasicBinding implements ViewBinding {
    /**
     * Same object as swipeMenuLayout, because bind passes the cast root view for both.
     */
    public final SwipeMenuLayout root;

    @NonNull
    public final DirectmessageItemLayoutBinding smContentView;

    @NonNull
    public final FeedSwipeActionsBinding smMenuView;

    @NonNull
    public final SwipeMenuLayout swipeMenuLayout;

    public DirectmessageItemBasicBinding(SwipeMenuLayout rootView, DirectmessageItemLayoutBinding smContentView,
                                         FeedSwipeActionsBinding smMenuView, SwipeMenuLayout swipeMenuLayout) {
        this.root = rootView;
        this.smContentView = smContentView;
        this.smMenuView = smMenuView;
        this.swipeMenuLayout = swipeMenuLayout;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return root;
    }

    @NonNull
    public static DirectmessageItemBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DirectmessageItemBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for that
        // parent without adding the view. Attaching is done by hand afterwards, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(AppResources.layout.directmessage_item_basic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DirectmessageItemBasicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.ids.smContentView;
            View smContentView = ViewBindings.findChildViewById(rootView, id);
            if (smContentView == null) {
                break missingId;
            }
            // Only the included row's root is checked here; the views inside it are left to
            // DirectmessageItemLayoutBinding.bind.
            DirectmessageItemLayoutBinding binding_smContentView = DirectmessageItemLayoutBinding.bind(smContentView);

            id = AppResources.ids.smMenuView;
            View smMenuView = ViewBindings.findChildViewById(rootView, id);
            if (smMenuView == null) {
                break missingId;
            }
            FeedSwipeActionsBinding binding_smMenuView = FeedSwipeActionsBinding.bind(smMenuView);

            SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

            return new DirectmessageItemBasicBinding(swipeMenuLayout, binding_smContentView,
                    binding_smMenuView, swipeMenuLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
