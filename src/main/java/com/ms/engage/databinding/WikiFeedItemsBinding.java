/*
 * Binds a swipeable wiki feed row whose root is a SwipeMenuLayout holding a content view and a
 * menu view. bind finds both children by id, then binds the content with
 * WikiFeedItemsBasicBinding.bind and the menu with FeedSwipeActionsBinding.bind, so one call types
 * the row's whole view tree.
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

public final class WikiFeedItemsBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout root;

  @NonNull
  public final WikiFeedItemsBasicBinding smContentView;

  @NonNull
  public final FeedSwipeActionsBinding smMenuView;

  /**
   * Same object as root, exposed under a second name.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  public WikiFeedItemsBinding(@NonNull SwipeMenuLayout root,
      @NonNull WikiFeedItemsBasicBinding smContentView,
      @NonNull FeedSwipeActionsBinding smMenuView, @NonNull SwipeMenuLayout swipeMenuLayout) {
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
  public static WikiFeedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WikiFeedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view manually; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(AppResources.layout.wiki_feed_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WikiFeedItemsBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first required view that was not found.
    int id;
    missingId: {
      id = AppResources.ViewIds.smContentView;
      // Handed on as a plain View to WikiFeedItemsBasicBinding.bind, which casts it to
      // RelativeLayout and throws for its own missing children. Such a failure names an id inside
      // the card, not smContentView.
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      WikiFeedItemsBasicBinding binding_smContentView = WikiFeedItemsBasicBinding.bind(smContentView);

      id = AppResources.ViewIds.smMenuView;
      View smMenuView = ViewBindings.findChildViewById(rootView, id);
      if (smMenuView == null) {
        break missingId;
      }
      FeedSwipeActionsBinding binding_smMenuView = FeedSwipeActionsBinding.bind(smMenuView);

      // This cast comes after both children are found, so a wrong root class only shows up once
      // both ids resolve.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      return new WikiFeedItemsBinding((SwipeMenuLayout) rootView, binding_smContentView,
          binding_smMenuView, swipeMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
