/*
 * Binds the task_feed_items layout, whose root is a SwipeMenuLayout holding a content child and a
 * menu child. Each child is wrapped in its own binding: the content in TaskFeedItemsBasicBinding
 * and the menu in FeedSwipeActionsBinding. This nests the item's whole view tree under one object.
 * A missing child makes bind throw a NullPointerException that names its id.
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

public final class TaskFeedItemsBinding implements ViewBinding {
  @NonNull
  public final TaskFeedItemsBasicBinding smContentView;

  @NonNull
  public final FeedSwipeActionsBinding smMenuView;

  /**
   * Same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  public TaskFeedItemsBinding(SwipeMenuLayout rootView,
      TaskFeedItemsBasicBinding smContentView, FeedSwipeActionsBinding smMenuView,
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

  public final SwipeMenuLayout rootView;

  @NonNull
  public static TaskFeedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskFeedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the layout root, not the parent, reaches bind.
    View root = inflater.inflate(AppResources.layout.task_feed_items, parent, false);
    // If the flag is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskFeedItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // The content subtree must pass TaskFeedItemsBasicBinding.bind, which throws its own
      // NullPointerException naming the first missing view inside it, such as feed_txt, before the
      // menu is even looked up.
      TaskFeedItemsBasicBinding binding_smContentView = TaskFeedItemsBasicBinding.bind(smContentView);

      id = AppResources.ViewIds.smMenuView;
      View smMenuView = ViewBindings.findChildViewById(rootView, id);
      if (smMenuView == null) {
        break missingId;
      }
      FeedSwipeActionsBinding binding_smMenuView = FeedSwipeActionsBinding.bind(smMenuView);

      // The root is cast to SwipeMenuLayout with no lookup; any other root type throws
      // ClassCastException.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      return new TaskFeedItemsBinding((SwipeMenuLayout) rootView, binding_smContentView,
          binding_smMenuView, swipeMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
