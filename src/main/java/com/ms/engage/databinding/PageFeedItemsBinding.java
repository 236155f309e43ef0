/*
 * Binds the page_feed_items layout, whose root is a SwipeMenuLayout holding a content view and a
 * menu view, each wrapped in its own nested binding. bind locates the two children by id and
 * delegates to PageFeedItemsBasicBinding.bind and FeedSwipeActionsBinding.bind. One call here
 * therefore checks the whole content subtree, including its header, footer and translation parts.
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

public final class PageFeedItemsBinding implements ViewBinding {
  public final SwipeMenuLayout rootView;

  @NonNull
  public final PageFeedItemsBasicBinding smContentView;

  @NonNull
  public final FeedSwipeActionsBinding smMenuView;

  /**
   * The same object as rootView, taken from the cast root rather than looked up by id.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  public PageFeedItemsBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull PageFeedItemsBasicBinding smContentView,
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
  public static PageFeedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFeedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.page_feed_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFeedItemsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = AppResources.ViewIds.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // The content is bound first, so a missing view anywhere inside it throws from the nested
      // bind before smMenuView is checked.
      PageFeedItemsBasicBinding binding_smContentView = PageFeedItemsBasicBinding.bind(smContentView);

      id = AppResources.ViewIds.smMenuView;
      View smMenuView = ViewBindings.findChildViewById(rootView, id);
      if (smMenuView == null) {
        break missingId;
      }
      FeedSwipeActionsBinding binding_smMenuView = FeedSwipeActionsBinding.bind(smMenuView);

      // No id is set for this cast. If the root is not a SwipeMenuLayout, this throws
      // ClassCastException after both children were found.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      return new PageFeedItemsBinding((SwipeMenuLayout) rootView, binding_smContentView,
          binding_smMenuView, swipeMenuLayout);
    }
    // Reached only through a break; id holds whichever of the two child ids was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
