/*
 * Holds typed references to an inflated layout rooted in a LinearLayout, whose children include a
 * ProgressBar, two RelativeLayouts, a TextView, a LinearLayout, a Toolbar, an EmptyRecyclerView
 * and a SwipeRefreshLayout. inflate builds AppResources.layout.activity_access_history, optionally
 * adds it to a parent, and passes the root to bind. bind looks up all eight children by id in
 * declaration order. It either returns a binding with no null field or throws a
 * NullPointerException naming the first missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class ActivityAccessHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar accessHistoryProgressBar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final EmptyRecyclerView historyList;

  /**
   * Despite its name this is a RelativeLayout found under the progressBar id; the ProgressBar
   * widget itself is accessHistoryProgressBar.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores the views without checks; bind is the path that guarantees each one is present.
   */
  public ActivityAccessHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar accessHistoryProgressBar, @NonNull RelativeLayout container,
      @NonNull TextView emptyView, @NonNull LinearLayout header, @NonNull Toolbar headerBar,
      @NonNull EmptyRecyclerView historyList, @NonNull RelativeLayout progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.accessHistoryProgressBar = accessHistoryProgressBar;
    this.container = container;
    this.emptyView = emptyView;
    this.header = header;
    this.headerBar = headerBar;
    this.historyList = historyList;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back; a given parent only supplies
    // layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(AppResources.layout.activity_access_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessHistoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Each id is assigned before its lookup so that a break leaves id at the child that returned
    // null, for example the headerBar value when header was found but headerBar was not.
    missingId: {
      id = AppResources.ViewIds.accessHistoryProgressBar;
      ProgressBar accessHistoryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (accessHistoryProgressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.historyList;
      EmptyRecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Unlike the other bindings here, no field aliases the root, and the cast happens only now,
      // so a root of another layout type fails with ClassCastException after all eight lookups
      // pass.
      return new ActivityAccessHistoryBinding((LinearLayout) rootView, accessHistoryProgressBar,
          container, emptyView, header, headerBar, historyList, progressBar, swipeRefreshLayout);
    }
    // Reached only after a break; getResourceName supplies the package:type/entry form of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
