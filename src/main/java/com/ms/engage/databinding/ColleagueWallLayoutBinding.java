/*
 * Binds the colleague_wall_layout layout: a LinearLayout root with an empty-list label, a
 * swipe-menu recycler, a swipe-to-refresh layout and a loading container. inflate builds the tree
 * and calls bind, which checks the four children in order. bind constructs the binding only when
 * all four exist, so callers can use every field without null checks. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.widget.recycler.SwipeMenuRecyclerView;

public final class ColleagueWallLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyListLabel;

  @NonNull
  public final SwipeMenuRecyclerView feedListRecycler;

  /**
   * This field is held separately from feedListRecycler. Both are found by id under the root
   * whatever their nesting, because the search covers each direct child's whole subtree.
   */
  @NonNull
  public final SwipeRefreshLayout feedListSwipeToRefresh;

  @NonNull
  public final LinearLayout progressLarge;

  public ColleagueWallLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyListLabel, @NonNull SwipeMenuRecyclerView feedListRecycler,
      @NonNull SwipeRefreshLayout feedListSwipeToRefresh, @NonNull LinearLayout progressLarge) {
    this.rootView = rootView;
    this.emptyListLabel = emptyListLabel;
    this.feedListRecycler = feedListRecycler;
    this.feedListSwipeToRefresh = feedListSwipeToRefresh;
    this.progressLarge = progressLarge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColleagueWallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColleagueWallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(com.ms.engage.AppResources.layout.colleague_wall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColleagueWallLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The four children are checked in declaration order. The order matters only for which id the
    // error names when several are missing.
    missingId: {
      id = com.ms.engage.AppResources.ViewIds.empty_list_label;
      TextView emptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLabel == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.feed_list_recycler;
      // The view under this id must be a SwipeMenuRecyclerView or a subclass of it, or the
      // inferred cast throws ClassCastException.
      SwipeMenuRecyclerView feedListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (feedListRecycler == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.feed_list_swipe_to_refresh;
      SwipeRefreshLayout feedListSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (feedListSwipeToRefresh == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.progress_large;
      LinearLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed.
      return new ColleagueWallLayoutBinding((LinearLayout) rootView, emptyListLabel,
          feedListRecycler, feedListSwipeToRefresh, progressLarge);
    }
    // Example: if empty_list_label and feed_list_recycler exist but feed_list_swipe_to_refresh
    // does not, id holds that third value and the message names it, even if progress_large is also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
