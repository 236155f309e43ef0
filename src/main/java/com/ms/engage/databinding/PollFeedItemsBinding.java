/*
 * Wraps a swipeable feed row around a poll card. The SwipeMenuLayout root has a content child,
 * bound as the full basic poll card, and a menu child, bound as the swipe action set. bind finds
 * the two children by id and delegates each to its own bind. It also exposes the root a second
 * time as swipeMenuLayout.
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

public final class PollFeedItemsBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final PollFeedItemsBasicBinding smContentView;

  @NonNull
  public final FeedSwipeActionsBinding smMenuView;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  public PollFeedItemsBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull PollFeedItemsBasicBinding smContentView, @NonNull FeedSwipeActionsBinding smMenuView,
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
  public static PollFeedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollFeedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.poll_feed_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollFeedItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.ViewIds.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // The whole basic card is bound here, so any view missing inside it throws from that nested
      // bind before the menu view is even looked up.
      PollFeedItemsBasicBinding binding_smContentView = PollFeedItemsBasicBinding.bind(smContentView);

      id = AppResources.ViewIds.smMenuView;
      View smMenuView = ViewBindings.findChildViewById(rootView, id);
      if (smMenuView == null) {
        break missingId;
      }
      FeedSwipeActionsBinding binding_smMenuView = FeedSwipeActionsBinding.bind(smMenuView);

      // The root itself serves as this field, so rootView and swipeMenuLayout always refer to the
      // same object. It is cast rather than looked up by id.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      return new PollFeedItemsBinding((SwipeMenuLayout) rootView, binding_smContentView,
          binding_smMenuView, swipeMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
