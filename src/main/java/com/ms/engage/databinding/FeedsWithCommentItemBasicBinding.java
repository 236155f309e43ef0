/*
 * Binds a list item whose root is a SwipeMenuLayout with two required children: a content view
 * kept as a plain View, and a menu view wrapped in FeedSwipeActionsBinding. inflate creates the
 * item and optionally adds it to a parent. bind resolves both children by ID before building the
 * binding, and throws a NullPointerException naming the first one that is missing.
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

public final class FeedsWithCommentItemBasicBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  /**
   * Typed only as View, so callers must cast it to reach any widget-specific methods.
   */
  @NonNull
  public final View smContentView;

  @NonNull
  public final FeedSwipeActionsBinding smMenuView;

  /**
   * The same object as rootView, filled from the same root in bind.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  public FeedsWithCommentItemBasicBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull View smContentView, @NonNull FeedSwipeActionsBinding smMenuView,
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
  public static FeedsWithCommentItemBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedsWithCommentItemBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching, if requested, happens in the next
    // step.
    View root = inflater.inflate(AppResources.layout.feeds_with_comment_item_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedsWithCommentItemBasicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.smMenuView;
      View smMenuView = ViewBindings.findChildViewById(rootView, id);
      if (smMenuView == null) {
        break missingId;
      }
      // The menu view's inner controls are resolved by FeedSwipeActionsBinding.bind, and this
      // method checks only that smMenuView exists.
      FeedSwipeActionsBinding binding_smMenuView = FeedSwipeActionsBinding.bind(smMenuView);

      // This cast runs after both children are found, so a missing child is reported before a
      // wrong root type would fail with ClassCastException.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      return new FeedsWithCommentItemBasicBinding((SwipeMenuLayout) rootView, smContentView,
          binding_smMenuView, swipeMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
