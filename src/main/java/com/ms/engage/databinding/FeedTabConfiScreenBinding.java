/*
 * Gives typed access to the views of the feed tab configuration screen: app bar, toolbar,
 * swipe-to-refresh, view pager, progress views and a container. bind resolves each child by id in
 * a fixed order and stops at the first one not found, throwing with that id's resource name. Two
 * fields need no lookup or need a second step. coLayout is the root itself, and the team people
 * selector is wrapped in its own FollowerPeopleSelectorHeaderBinding. inflate builds the tree from
 * the layout resource and then delegates to bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.ms.engage.AppResources;

public final class FeedTabConfiScreenBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds a nested binding rather than the raw view, so callers reach the selector's children
   * through it.
   */
  @NonNull
  public final FollowerPeopleSelectorHeaderBinding teamPeopleSelectorLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ViewPager2 viewpager;

  public FeedTabConfiScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coLayout,
      @NonNull FrameLayout container, @NonNull ProgressBar progress,
      @NonNull RelativeLayout progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FollowerPeopleSelectorHeaderBinding teamPeopleSelectorLayout,
      @NonNull Toolbar toolBar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coLayout = coLayout;
    this.container = container;
    this.progress = progress;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.teamPeopleSelectorLayout = teamPeopleSelectorLayout;
    this.toolBar = toolBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedTabConfiScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedTabConfiScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, and attaching is done by hand below. With
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.feed_tab_confi_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedTabConfiScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block leaves it pointing at the
    // view that was missing.
    missingId: {
      id = AppResources.ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // coLayout is the root view itself, so it cannot be missing, and rootView must already be a
      // CoordinatorLayout. A root of another type fails here with ClassCastException.
      CoordinatorLayout coLayout = (CoordinatorLayout) rootView;

      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      id = AppResources.ViewIds.team_people_selector_layout;
      // Looked up as a plain View because the field type is the nested binding. That binding is
      // built on the next line, only after the view is known to exist.
      View teamPeopleSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamPeopleSelectorLayout == null) {
        break missingId;
      }
      FollowerPeopleSelectorHeaderBinding binding_teamPeopleSelectorLayout = FollowerPeopleSelectorHeaderBinding.bind(teamPeopleSelectorLayout);

      id = AppResources.ViewIds.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // coLayout and the root are the same object, so coLayout == getRoot() holds for every
      // instance that bind returns.
      return new FeedTabConfiScreenBinding((CoordinatorLayout) rootView, appBar, coLayout,
          container, progress, progressBar, swipeRefreshLayout,
          binding_teamPeopleSelectorLayout, toolBar, viewpager);
    }
    // Resolves the id to its name for the message. This line is reached only through one of the
    // break statements above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
