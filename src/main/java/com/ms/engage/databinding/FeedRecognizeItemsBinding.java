/*
 * Binds a swipeable feed row whose SwipeMenuLayout root holds two children: a content part and a
 * menu part. bind finds both by id, binds the content as a full FeedRecognizeItemsBasicBinding and
 * the menu as a FeedSwipeActionsBinding, and builds this object. inflate creates the
 * feed_recognize_items layout and delegates to bind.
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

public final class FeedRecognizeItemsBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  /**
   * The card's own views are reached through this nested binding, for example
   * smContentView.awardTitleView.
   */
  @NonNull
  public final FeedRecognizeItemsBasicBinding smContentView;

  @NonNull
  public final FeedSwipeActionsBinding smMenuView;

  /**
   * This is the same object as rootView, because bind fills both from a cast of the one root.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  public FeedRecognizeItemsBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull FeedRecognizeItemsBasicBinding smContentView, @NonNull FeedSwipeActionsBinding smMenuView,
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
  public static FeedRecognizeItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedRecognizeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent only for layout params, so bind receives the SwipeMenuLayout root
    // itself and not the parent.
    View root = inflater.inflate(AppResources.layout.feed_recognize_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedRecognizeItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // Runs the card's twelve lookups immediately. If one fails, that bind's NullPointerException
      // leaves from here before smMenuView is searched.
      FeedRecognizeItemsBasicBinding binding_smContentView = FeedRecognizeItemsBasicBinding.bind(smContentView);

      id = AppResources.ViewIds.smMenuView;
      View smMenuView = ViewBindings.findChildViewById(rootView, id);
      if (smMenuView == null) {
        break missingId;
      }
      FeedSwipeActionsBinding binding_smMenuView = FeedSwipeActionsBinding.bind(smMenuView);

      // Throws ClassCastException if the root is not a SwipeMenuLayout.
      SwipeMenuLayout swipeMenuLayout1 = (SwipeMenuLayout) rootView;

      return new FeedRecognizeItemsBinding((SwipeMenuLayout) rootView, binding_smContentView,
          binding_smMenuView, swipeMenuLayout1);
    }
    // For example, if smContentView binds but smMenuView is absent, id still holds
    // AppResources.ViewIds.smMenuView and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
