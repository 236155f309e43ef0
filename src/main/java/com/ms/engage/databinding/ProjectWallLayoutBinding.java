/*
 * Binds the views of the project wall layout so callers reach them through typed fields instead of
 * repeated lookups. The inflate overloads build the view tree from the project_wall_layout
 * resource and pass its root to bind. bind finds each required child by ID, wraps the two included
 * sub-layouts in their own binding classes, and then calls the constructor. A binding returned by
 * bind holds every view, because bind throws at the first one it cannot find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.ms.engage.AppResources;

public final class ProjectWallLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the inflated tree. bind casts the view it is given to RelativeLayout, so
   * any other root type fails there with a ClassCastException.
   */
  public final RelativeLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Holds the CardView with ID bottom_navigation. bottomNavigation already names the
   * RelativeLayout with ID bottomNavigation, so this field carries a 1 suffix to keep the two
   * apart.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final CoordinatorLayout coLayout;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final LinearLayout progressLarge;

  @NonNull
  public final RecommendedToolBarBinding recommendedToolBar;

  @NonNull
  public final SearchBtnLayoutBinding searchBoxLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores the given views and checks nothing; bind is the path that ensures each argument
   * was found in the same tree.
   */
  public ProjectWallLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull CoordinatorLayout coLayout,
      @NonNull FrameLayout feedContainer, @NonNull Toolbar headerBar,
      @NonNull LinearLayout progressLarge, @NonNull RecommendedToolBarBinding recommendedToolBar,
      @NonNull SearchBtnLayoutBinding searchBoxLayout, @NonNull ViewPager2 viewPager) {
    this.root = rootView;
    this.appBar = appBar;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.coLayout = coLayout;
    this.feedContainer = feedContainer;
    this.headerBar = headerBar;
    this.progressLarge = progressLarge;
    this.recommendedToolBar = recommendedToolBar;
    this.searchBoxLayout = searchBoxLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProjectWallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectWallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attaching
    // is always false here and is done by hand below, so the returned value is the inflated view
    // itself rather than the parent.
    View root = inflater.inflate(AppResources.layout.project_wall_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectWallLayoutBinding bind(@NonNull View root) {
    int id;
    // A break from this labeled block skips the constructor and falls through to the exception
    // below. id always holds the most recent ID searched, so the message names the first missing
    // view in lookup order. For example, if appBar is found but bottomListView is not, id still
    // equals the bottomListView ID when the block exits.
    missingId: {
      id = AppResources.ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(root, id);
      if (appBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(root, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(root, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(root, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.co_layout;
      CoordinatorLayout coLayout = ViewBindings.findChildViewById(root, id);
      if (coLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feedContainer;
      FrameLayout feedContainer = ViewBindings.findChildViewById(root, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(root, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_large;
      LinearLayout progressLarge = ViewBindings.findChildViewById(root, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.recommendedToolBar;
      View recommendedToolBar = ViewBindings.findChildViewById(root, id);
      if (recommendedToolBar == null) {
        break missingId;
      }
      // The included view is found by the include's ID and then handed to the nested binding's
      // bind, which resolves that sub-layout's own children.
      RecommendedToolBarBinding binding_recommendedToolBar = RecommendedToolBarBinding.bind(recommendedToolBar);

      id = AppResources.ViewIds.search_box_layout;
      View searchBoxLayout = ViewBindings.findChildViewById(root, id);
      if (searchBoxLayout == null) {
        break missingId;
      }
      SearchBtnLayoutBinding binding_searchBoxLayout = SearchBtnLayoutBinding.bind(searchBoxLayout);

      id = AppResources.ViewIds.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ProjectWallLayoutBinding((RelativeLayout) root, appBar, bottomListView,
          bottomNavigation, bottomNavigation1, coLayout, feedContainer, headerBar, progressLarge,
          binding_recommendedToolBar, binding_searchBoxLayout, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, so
    // the exception says which required view the layout lacks.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
