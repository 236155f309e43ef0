/*
 * Binds the associated_location_screen layout, a CoordinatorLayout root, to typed fields for its
 * toolbar, swipe-refresh container, location list, empty and progress views, and bottom navigation
 * parts. inflate creates the tree, and bind resolves each child by ID in a fixed order before
 * constructing the holder. One child is an included layout: bind finds that layout's root view and
 * hands it to SearchBtnLayoutBinding.bind. It stores the resulting nested binding rather than a
 * plain view, so the inner views are reached through searchBoxLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class AssociatedLocationScreenBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Found through the ID bottom_navigation, which is a different ID from the one behind
   * bottomNavigation. The 1 suffix only keeps the two field names apart.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final EmptyRecyclerView locationList;

  @NonNull
  public final SwipeRefreshLayout mRefresh;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressBar;

  /**
   * A nested binding rather than a View. Its root is the included layout's root view, which bind
   * locates.
   */
  @NonNull
  public final SearchBtnLayoutBinding searchBoxLayout;

  @NonNull
  public final Toolbar toolbar;

  public AssociatedLocationScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView bottomListView, @NonNull BottomNavigationView bottomNav,
      @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
      @NonNull TextView emptyTxt, @NonNull RelativeLayout emptyView,
      @NonNull EmptyRecyclerView locationList, @NonNull SwipeRefreshLayout mRefresh,
      @NonNull ProgressBar progress, @NonNull RelativeLayout progressBar,
      @NonNull SearchBtnLayoutBinding searchBoxLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomListView = bottomListView;
    this.bottomNav = bottomNav;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.emptyTxt = emptyTxt;
    this.emptyView = emptyView;
    this.locationList = locationList;
    this.mRefresh = mRefresh;
    this.progress = progress;
    this.progressBar = progressBar;
    this.searchBoxLayout = searchBoxLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssociatedLocationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssociatedLocationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build layout params and leaves attaching to the step below. The root is
    // returned as the inflated view.
    View root = inflater.inflate(AppResources.layout.associated_location_screen, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssociatedLocationScreenBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id naming the failed child. Only a
    // complete set of views returns from inside it.
    missingId: {
        id = AppResources.ViewIds.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // bottom_navigation and bottomNavigation are separate IDs, so both must exist in the layout
      // for bind to succeed.
      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyTxt;
      TextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.locationList;
      EmptyRecyclerView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mRefresh;
      SwipeRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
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

      // Only the included layout's root is looked up here. Its own children are resolved by the
      // nested bind call below.
      id = AppResources.ViewIds.search_box_layout;
      View searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so the included layout is bound before a missing toolbar
      // could be reported.
      SearchBtnLayoutBinding binding_searchBoxLayout = SearchBtnLayoutBinding.bind(searchBoxLayout);

      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed. The nested binding is
      // stored in place of the raw included view.
      return new AssociatedLocationScreenBinding((CoordinatorLayout) rootView, bottomListView,
          bottomNav, bottomNavigation, bottomNavigation1, emptyTxt, emptyView, locationList,
          mRefresh, progress, progressBar, binding_searchBoxLayout, toolbar);
    }
    // Names the missing ID in package:type/entry form for the exception, taken from the last value
    // written to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
