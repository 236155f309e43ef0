/*
 * Binds a swipeable feed row whose root is a SwipeMenuLayout holding a content view and a menu
 * view. The content is bound as a full SurveyFeedItemsBasicBinding and the menu as a
 * FeedSwipeActionsBinding, so building this holder also validates both nested layouts. The root is
 * reused as the swipeMenuLayout field.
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

public final class SurveyFeedItemsBinding implements ViewBinding {
  public final SwipeMenuLayout rootView;

  @NonNull
  public final SurveyFeedItemsBasicBinding smContentView;

  @NonNull
  public final FeedSwipeActionsBinding smMenuView;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  public SurveyFeedItemsBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull SurveyFeedItemsBasicBinding smContentView, @NonNull FeedSwipeActionsBinding smMenuView,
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
  public static SurveyFeedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyFeedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; a true attachToParent adds the root by hand and
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.survey_feed_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyFeedItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // Binding the content first means any view missing inside it throws from
      // SurveyFeedItemsBasicBinding.bind with that inner id, before smMenuView is even looked up;
      // the content view's root must also be a RelativeLayout.
      SurveyFeedItemsBasicBinding binding_smContentView = SurveyFeedItemsBasicBinding.bind(smContentView);

      id = AppResources.ViewIds.smMenuView;
      View smMenuView = ViewBindings.findChildViewById(rootView, id);
      if (smMenuView == null) {
        break missingId;
      }
      // A view missing inside the menu layout throws from FeedSwipeActionsBinding.bind, after the
      // content has been bound.
      FeedSwipeActionsBinding binding_smMenuView = FeedSwipeActionsBinding.bind(smMenuView);

      // Not looked up: swipeMenuLayout and rootView are the same object, and a root of any other
      // type throws ClassCastException here.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      return new SurveyFeedItemsBinding((SwipeMenuLayout) rootView, binding_smContentView,
          binding_smMenuView, swipeMenuLayout);
    }
    // Only smContentView or smMenuView can be named here; failures inside the nested layouts throw
    // from their own bind methods and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
