/*
 * Binds a swipeable feed row whose root is a SwipeMenuLayout holding two included sub-layouts: the
 * card content and the swipe actions menu. bind finds the smContentView and smMenuView children by
 * id and binds each with its own binding class. The root itself is reused as the swipeMenuLayout
 * field instead of being looked up. Any missing child id is reported by resource name in a
 * NullPointerException.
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

public final class ZendDeskItemsBinding implements ViewBinding {
  public final SwipeMenuLayout rootView;

  @NonNull
  public final ZendDeskItemsBasicBinding smContentView;

  @NonNull
  public final FeedSwipeActionsBinding smMenuView;

  /**
   * This field and rootView always refer to the same object, since bind passes the one cast root
   * for both.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  public ZendDeskItemsBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ZendDeskItemsBasicBinding smContentView,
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
  public static ZendDeskItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendDeskItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the row's own root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(AppResources.layout.zend_desk_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendDeskItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.ViewIds.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // Binding the content here runs every lookup in ZendDeskItemsBasicBinding.bind at once; a
      // view missing from the card throws from that call, before smMenuView is checked.
      ZendDeskItemsBasicBinding binding_smContentView = ZendDeskItemsBasicBinding.bind(smContentView);

      id = AppResources.ViewIds.smMenuView;
      View smMenuView = ViewBindings.findChildViewById(rootView, id);
      if (smMenuView == null) {
        break missingId;
      }
      FeedSwipeActionsBinding binding_smMenuView = FeedSwipeActionsBinding.bind(smMenuView);

      // The root is cast rather than searched for, so no missing-id error can come from this
      // field; a root of another class throws ClassCastException here.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      return new ZendDeskItemsBinding((SwipeMenuLayout) rootView, binding_smContentView,
          binding_smMenuView, swipeMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
