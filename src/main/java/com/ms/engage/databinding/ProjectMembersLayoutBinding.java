/*
 * Holds typed references to the views of the project_members_layout layout, so callers reach them
 * without their own id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each required child by id in a fixed order, wraps the two included
 * layouts in their own binding objects, and hands everything to the constructor. The fields are
 * final, and getRoot returns the RelativeLayout that bind received. bind throws when any required
 * view is absent, so dropping or renaming one of these ids in the layout fails at bind time rather
 * than at first use.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.IndexFastScrollRecyclerView;

public final class ProjectMembersLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Filled from the bottom_navigation id, while bottomNavigation above comes from the separate
   * bottomNavigation id, so the two fields refer to different views of different types.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final SwipeRefreshLayout colleagueSwipeRefreshLayout;

  @NonNull
  public final IndexFastScrollRecyclerView colleaguesList;

  /**
   * A binding object for an included layout rather than a view; reach the views inside that layout
   * through its own fields.
   */
  @NonNull
  public final SearchBtnLayoutBinding commonSearchBoxLayout1;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView emptyListLabel;

  @NonNull
  public final Toolbar headerBar;

  /**
   * Holds a VaultShimmerListBinding for the view with the progressBar id, so callers use that
   * binding's fields rather than a progress widget.
   */
  @NonNull
  public final VaultShimmerListBinding progressBar;

  @NonNull
  public final LinearLayout progressLarge;

  @NonNull
  public final CollapsingToolbarLayout searchBar;

  /**
   * Stores the references as given without checking them; only bind verifies that each view exists
   * and has the declared type.
   */
  public ProjectMembersLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull SwipeRefreshLayout colleagueSwipeRefreshLayout,
      @NonNull IndexFastScrollRecyclerView colleaguesList,
      @NonNull SearchBtnLayoutBinding commonSearchBoxLayout1, @NonNull FrameLayout container,
      @NonNull TextView emptyListLabel, @NonNull Toolbar headerBar,
      @NonNull VaultShimmerListBinding progressBar, @NonNull LinearLayout progressLarge,
      @NonNull CollapsingToolbarLayout searchBar) {
    this.rootView = rootView;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.colleagueSwipeRefreshLayout = colleagueSwipeRefreshLayout;
    this.colleaguesList = colleaguesList;
    this.commonSearchBoxLayout1 = commonSearchBoxLayout1;
    this.container = container;
    this.emptyListLabel = emptyListLabel;
    this.headerBar = headerBar;
    this.progressBar = progressBar;
    this.progressLarge = progressLarge;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectMembersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and no container supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectMembersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that suit it, and attaching is
    // done by the next step so the root is added exactly once. When attachToParent is true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(AppResources.layout.project_members_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at the end throws ClassCastException after all
   * lookups have succeeded.
   */
  @NonNull
  public static ProjectMembersLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order below, so the first absent view wins: if bottomListView is found
    // but bottomNavigation is not, the block exits with id equal to
    // AppResources.id.bottomNavigation, and later views are never searched.
    missingId: {
      id = AppResources.id.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = AppResources.id.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = AppResources.id.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.id.colleague_swipeRefreshLayout;
      SwipeRefreshLayout colleagueSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (colleagueSwipeRefreshLayout == null) {
        break missingId;
      }

      id = AppResources.id.colleagues_list;
      IndexFastScrollRecyclerView colleaguesList = ViewBindings.findChildViewById(rootView, id);
      if (colleaguesList == null) {
        break missingId;
      }

      id = AppResources.id.common_search_box_layout1;
      // Found as a plain View and then given to SearchBtnLayoutBinding.bind, whose binding object
      // is stored in place of the view.
      View commonSearchBoxLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchBoxLayout1 == null) {
        break missingId;
      }
      SearchBtnLayoutBinding binding_commonSearchBoxLayout1 = SearchBtnLayoutBinding.bind(commonSearchBoxLayout1);

      id = AppResources.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.id.empty_list_label;
      TextView emptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLabel == null) {
        break missingId;
      }

      id = AppResources.id.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.id.progressBar;
      // Like the search box, this view is wrapped in its own binding class on the next line rather
      // than stored directly.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      VaultShimmerListBinding binding_progressBar = VaultShimmerListBinding.bind(progressBar);

      id = AppResources.id.progress_large;
      LinearLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = AppResources.id.searchBar;
      CollapsingToolbarLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ProjectMembersLayoutBinding((RelativeLayout) rootView, bottomListView,
          bottomNavigation, bottomNavigation1, colleagueSwipeRefreshLayout, colleaguesList,
          binding_commonSearchBoxLayout1, container, emptyListLabel, headerBar,
          binding_progressBar, progressLarge, searchBar);
    }
    // Turns the numeric id left by the failed step into its package:type/entry resource name, so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
