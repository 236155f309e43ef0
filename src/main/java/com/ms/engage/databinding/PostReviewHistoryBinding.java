/*
 * Binds the post_review_history tree, rooted at a ConstraintLayout, to typed fields. These cover a
 * divider, an empty-state text, a list, a swipe-refresh container and two progress-related views.
 * The inflate overloads build the tree and hand the root to bind. bind looks up six children in
 * order and either builds the object or throws a NullPointerException naming the first absent id's
 * resource.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class PostReviewHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * A TextView looked up under the emptyView id. Nothing in this class connects it to the list
   * field; any link between them is made by callers.
   */
  @NonNull
  public final TextView emptyView;

  /**
   * Uses the app's EmptyRecyclerView type, so a view of another class under the list id fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final EmptyRecyclerView list;

  /**
   * Holds a RelativeLayout; the ProgressBar widget itself is in the progressBarLayout field, so go
   * by the declared types when using the two.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final ProgressBar progressBarLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutPostHistory;

  /**
   * Only stores the seven references. bind is the path that finds them all under one root and
   * rejects a missing one.
   */
  public PostReviewHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView emptyView, @NonNull EmptyRecyclerView list,
      @NonNull RelativeLayout progressBar, @NonNull ProgressBar progressBarLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutPostHistory) {
    this.rootView = rootView;
    this.divider = divider;
    this.emptyView = emptyView;
    this.list = list;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.swipeRefreshLayoutPostHistory = swipeRefreshLayoutPostHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostReviewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostReviewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the new root. When attachToParent
    // is true, parent must be non-null for the later addView.
    View root = inflater.inflate(AppResources.layout.post_review_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ConstraintLayout cast comes after all lookups. A root that is missing an id fails with the
   * NullPointerException first, and a root of the wrong class with every id present fails with
   * ClassCastException.
   */
  @NonNull
  public static PostReviewHistoryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.list;
      EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // If progressBar and progressBarLayout are both missing, the message names progressBar
      // because it is looked up first.
      id = AppResources.ViewIds.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBarLayout;
      ProgressBar progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swipeRefreshLayoutPostHistory;
      SwipeRefreshLayout swipeRefreshLayoutPostHistory = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutPostHistory == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, so no argument is null.
      return new PostReviewHistoryBinding((ConstraintLayout) rootView, divider, emptyView, list,
          progressBar, progressBarLayout, swipeRefreshLayoutPostHistory);
    }
    // Reached only through a break; id still holds the failed lookup, and its resource name is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
