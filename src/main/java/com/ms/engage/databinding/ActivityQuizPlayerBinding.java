/*
 * Binds a layout with a LinearLayout root and seven required views. These include the app's own
 * EmptyRecyclerView, a SwipeRefreshLayout and a Toolbar. The inflate overloads inflate the layout
 * resource and pass its root to bind. bind resolves each view by ID in declaration order and
 * returns a fully populated binding, or throws naming the first ID it could not find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ActivityQuizPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final Toolbar headerBar;

  /**
   * EmptyRecyclerView comes from the app's widget package. The view with this ID must be that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EmptyRecyclerView playerList;

  /**
   * Typed as a RelativeLayout, so callers handle it as a layout container, not as a ProgressBar
   * widget.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public ActivityQuizPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView emptyView,
      @NonNull LinearLayout header, @NonNull Toolbar headerBar,
      @NonNull EmptyRecyclerView playerList, @NonNull RelativeLayout progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.container = container;
    this.emptyView = emptyView;
    this.header = header;
    this.headerBar = headerBar;
    this.playerList = playerList;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the parent only supplies layout parameters. The explicit
    // addView below is the single point where the view joins the parent.
    View root = inflater.inflate(AppResources.layout.activity_quiz_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizPlayerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is reassigned before every lookup so that a break carries the failing ID out of the
    // block. For example, if only swipeRefreshLayout is missing, the first six lookups succeed and
    // the message names swipeRefreshLayout's resource.
    missingId: {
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

      id = AppResources.ViewIds.playerList;
      EmptyRecyclerView playerList = ViewBindings.findChildViewById(rootView, id);
      if (playerList == null) {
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

      // Reached only when all seven views were found. The cast requires the root to be a
      // LinearLayout.
      return new ActivityQuizPlayerBinding((LinearLayout) rootView, container, emptyView, header,
          headerBar, playerList, progressBar, swipeRefreshLayout);
    }
    // The numeric ID is converted to its resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
