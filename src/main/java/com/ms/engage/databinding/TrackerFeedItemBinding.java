/*
 * Binds the tracker_feed_item layout, whose root is a SwipeMenuLayout holding a content child and
 * a menu child. bind finds each child by id and delegates to nested binding classes: the content
 * is bound as TrackerBasicFeedItemsBasicBinding and the menu as FeedSwipeActionsBinding. The
 * inflate overloads feed the inflated root into bind. A missing child raises a
 * NullPointerException with its resource name.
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

public final class TrackerFeedItemBinding implements ViewBinding {
  /**
   * Same object as swipeMenuLayout, since bind passes the cast root for both.
   */
  public final SwipeMenuLayout rootView;

  @NonNull
  public final TrackerBasicFeedItemsBasicBinding smContentView;

  @NonNull
  public final FeedSwipeActionsBinding smMenuView;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  public TrackerFeedItemBinding(SwipeMenuLayout rootView,
      @NonNull TrackerBasicFeedItemsBasicBinding smContentView,
      @NonNull FeedSwipeActionsBinding smMenuView, @NonNull SwipeMenuLayout swipeMenuLayout) {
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
  public static TrackerFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackerFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.tracker_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackerFeedItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // The nested bind does its own lookups and throws for its own missing views, so an error
      // from it names an id inside the content layout, not smContentView.
      TrackerBasicFeedItemsBasicBinding binding_smContentView = TrackerBasicFeedItemsBasicBinding.bind(smContentView);

      id = AppResources.ViewIds.smMenuView;
      View smMenuView = ViewBindings.findChildViewById(rootView, id);
      if (smMenuView == null) {
        break missingId;
      }
      // Only runs after the content binding succeeded, so a layout missing both children reports
      // smContentView or a view inside it, never smMenuView.
      FeedSwipeActionsBinding binding_smMenuView = FeedSwipeActionsBinding.bind(smMenuView);

      // The root view itself is the swipe menu layout.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      // The root is passed twice, once as the root and once as swipeMenuLayout, so both fields
      // point at one view.
      return new TrackerFeedItemBinding(swipeMenuLayout, binding_smContentView,
          binding_smMenuView, swipeMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
