/*
 * Binds the game_feed_items layout, a SwipeMenuLayout whose content and menu children are each
 * wrapped in their own binding. bind finds the content view and binds it with
 * GameFeedItemsBasicBinding.bind. It then finds the menu view and binds it with
 * FeedSwipeActionsBinding.bind. A missing child is reported by id through a NullPointerException.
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

public final class GameFeedItemsBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout root;

  @NonNull
  public final GameFeedItemsBasicBinding smContentView;

  @NonNull
  public final FeedSwipeActionsBinding smMenuView;

  /**
   * Refers to the same object as root; bind fills both from the one cast of rootView.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  public GameFeedItemsBinding(@NonNull SwipeMenuLayout root,
      @NonNull GameFeedItemsBasicBinding smContentView, @NonNull FeedSwipeActionsBinding smMenuView,
      @NonNull SwipeMenuLayout swipeMenuLayout) {
    this.root = root;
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
  public static GameFeedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameFeedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment is done by addView below.
    View root = inflater.inflate(AppResources.layout.game_feed_items, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameFeedItemsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      id = AppResources.ViewIds.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // A view missing inside the content layout makes GameFeedItemsBasicBinding.bind throw,
      // naming that inner id instead of smContentView.
      GameFeedItemsBasicBinding binding_smContentView = GameFeedItemsBasicBinding.bind(smContentView);

      id = AppResources.ViewIds.smMenuView;
      View smMenuView = ViewBindings.findChildViewById(rootView, id);
      if (smMenuView == null) {
        break missingId;
      }
      FeedSwipeActionsBinding binding_smMenuView = FeedSwipeActionsBinding.bind(smMenuView);

      // The root itself serves as the swipe layout, so no id lookup is needed and it can never be
      // the missing view.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      return new GameFeedItemsBinding((SwipeMenuLayout) rootView, binding_smContentView,
          binding_smMenuView, swipeMenuLayout);
    }
    // Only smContentView or smMenuView can be named here, since they are the only ids this method
    // looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
