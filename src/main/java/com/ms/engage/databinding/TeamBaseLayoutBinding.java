/*
 * Gives typed access to a view tree inflated from team_base_layout. The tree has a RelativeLayout
 * root, fifteen required child views, and four of those children are the roots of included
 * sub-layouts that get their own nested bindings. Callers either inflate a fresh tree through one
 * of the inflate overloads or wrap an existing tree with bind. Both paths end in bind, which looks
 * up every child by id and throws if any is absent, so a returned instance has every field set.
 * The fields are public and final, so the references never change for the life of the binding.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ms.engage.AppResources;

public final class TeamBaseLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Bound from the bottom_navigation id, which is a different id from the bottomNavigation id
   * behind the field above, so bind requires both to be present.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final RelativeLayout bottomNavigationLayout;

  @NonNull
  public final CoordinatorLayout coLayout;

  /**
   * Nested binding for the included layout found by the composeLayout id; that layout's children
   * are reached through this object, not as fields of this class.
   */
  @NonNull
  public final ComposeBtnLayoutBinding composeLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final MaSearchBoxLayoutBinding searchBoxLayout;

  @NonNull
  public final SearchBtnLayoutBinding searchLayout;

  @NonNull
  public final TabLayoutBinding tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only stores the references and performs no lookup or check of its own, so anything built here
   * without bind gets no assurance that the views belong to one tree.
   */
  public TeamBaseLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView bottomListView, @NonNull BottomNavigationView bottomNav,
      @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
      @NonNull RelativeLayout bottomNavigationLayout, @NonNull CoordinatorLayout coLayout,
      @NonNull ComposeBtnLayoutBinding composeLayout, @NonNull FrameLayout container,
      @NonNull LinearLayout llParent, @NonNull MaSearchBoxLayoutBinding searchBoxLayout,
      @NonNull SearchBtnLayoutBinding searchLayout, @NonNull TabLayoutBinding tabLayout,
      @NonNull Toolbar toolBar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomListView = bottomListView;
    this.bottomNav = bottomNav;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.bottomNavigationLayout = bottomNavigationLayout;
    this.coLayout = coLayout;
    this.composeLayout = composeLayout;
    this.container = container;
    this.llParent = llParent;
    this.searchBoxLayout = searchBoxLayout;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static TeamBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters
    // and the returned view is the layout's own root rather than parent; attaching is done
    // separately below.
    View root = inflater.inflate(AppResources.layout.team_base_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamBaseLayoutBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that after any break it still holds the id whose
    // lookup failed, which the exception message then names.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first missing view ends the search: with appBar
      // present and bottomListView absent, the exception names bottomListView's resource and no
      // later ids are checked.
      id = AppResources.ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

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

      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomNavigation_layout;
      RelativeLayout bottomNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.co_layout;
      CoordinatorLayout coLayout = ViewBindings.findChildViewById(rootView, id);
      if (coLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.composeLayout;
      // Found as a plain View because it is the root of an included layout; checking its own
      // children is left to ComposeBtnLayoutBinding.bind.
      View composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }
      ComposeBtnLayoutBinding binding_composeLayout = ComposeBtnLayoutBinding.bind(composeLayout);

      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.search_box_layout;
      View searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }
      MaSearchBoxLayoutBinding binding_searchBoxLayout = MaSearchBoxLayoutBinding.bind(searchBoxLayout);

      id = AppResources.ViewIds.searchLayout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      SearchBtnLayoutBinding binding_searchLayout = SearchBtnLayoutBinding.bind(searchLayout);

      id = AppResources.ViewIds.tabLayout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      TabLayoutBinding binding_tabLayout = TabLayoutBinding.bind(tabLayout);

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

      // Reached only when all fifteen lookups succeeded. The root is cast to RelativeLayout last,
      // so a root of another type fails with ClassCastException only after every child was found.
      return new TeamBaseLayoutBinding((RelativeLayout) rootView, appBar, bottomListView,
          bottomNav, bottomNavigation, bottomNavigation1, bottomNavigationLayout, coLayout,
          binding_composeLayout, container, llParent, binding_searchBoxLayout, binding_searchLayout,
          binding_tabLayout, toolBar, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
