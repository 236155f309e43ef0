/*
 * Binds a swipeable idea feed row whose root is a SwipeMenuLayout holding a content view and a
 * menu view. bind finds both children by id, binds the content with IdeaFeedItemsBasicBinding and
 * the menu with FeedSwipeActionsBinding, and exposes the root as both rootView and
 * swipeMenuLayout. A missing child, including one required by a nested binding, ends in an
 * exception instead of a partial binding.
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
 * Use the static functions to create a view binding directly from inflated views.
 */
public final class IdeaFeedItemsBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final IdeaFeedItemsBasicBinding smContentView;

  @NonNull
  public final FeedSwipeActionsBinding smMenuView;

  /**
   * Same object as rootView; both come from casting the root in bind.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  public IdeaFeedItemsBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull IdeaFeedItemsBasicBinding smContentView,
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
  public static IdeaFeedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdeaFeedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand after inflating with attachToRoot false, so bind receives the
    // SwipeMenuLayout rather than the parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.idea_feed_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdeaFeedItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // The nested bind casts smContentView to a RelativeLayout and checks all of its own
      // children, so an error raised here may name an id from the basic item layout.
      IdeaFeedItemsBasicBinding binding_smContentView = IdeaFeedItemsBasicBinding.bind(smContentView);

      id = AppResources.ViewIds.smMenuView;
      View smMenuView = ViewBindings.findChildViewById(rootView, id);
      if (smMenuView == null) {
        break missingId;
      }
      FeedSwipeActionsBinding binding_smMenuView = FeedSwipeActionsBinding.bind(smMenuView);

      // Taken from the root rather than looked up, because findChildViewById searches only below
      // rootView and could not return the root itself.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      return new IdeaFeedItemsBinding((SwipeMenuLayout) rootView, binding_smContentView,
          binding_smMenuView, swipeMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
