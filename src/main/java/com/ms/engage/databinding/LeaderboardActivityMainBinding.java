/*
 * Wraps a layout with a LinearLayout root that contains an ExpandableListView and a
 * SwipeRefreshLayout. The inflate overloads load the layout and pass its root to bind. bind finds
 * both children by ID and fails with a NullPointerException naming the first one it cannot find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class LeaderboardActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandablelistview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public LeaderboardActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandablelistview,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.expandablelistview = expandablelistview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false during inflation, so bind gets the bare root. Attaching then happens
    // below and requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.leaderboard_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it naming the missing view. The
    // list is checked before the refresh layout, so if both are missing the list's ID is the one
    // reported.
    missingId: {
      id = AppResources.ViewIds.expandablelistview;
      ExpandableListView expandablelistview = ViewBindings.findChildViewById(rootView, id);
      if (expandablelistview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new LeaderboardActivityMainBinding((LinearLayout) rootView, expandablelistview,
          swipeRefreshLayout);
    }
    // This point is reached only through a break. The resource name turns the numeric ID into
    // readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
