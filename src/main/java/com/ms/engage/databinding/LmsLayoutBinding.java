/*
 * Wraps the inflated lms_layout tree: a RelativeLayout root holding an app bar with two collapsing
 * toolbar layouts, a toolbar, a ViewPager2, a fragment container, a progress overlay, bottom
 * navigation pieces and a bottom list. Three included sub-layouts are exposed as their own
 * bindings (compose button, search box, tab layout), not as plain views. bind resolves every child
 * in one fixed sequence, builds those nested bindings as it reaches them, and throws for the first
 * id missing. Callers reach the tree through inflate or bind only, and every field is final once
 * built.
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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;

public final class LmsLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; every other field is a descendant of it.
   */
  public final RelativeLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * Filled from the id bottomNavigation, a different resource from bottom_navigation, which fills
   * bottomNavigation1 as a CardView.
   */
  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final CoordinatorLayout coLayout;

  /**
   * A nested binding built by ComposeBtnLayoutBinding.bind on the view found under the
   * composeLayout id, so its own children are reached through it.
   */
  @NonNull
  public final ComposeBtnLayoutBinding composeLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout mtProgressLarge;

  /**
   * searchBar and tabLayout are both CollapsingToolbarLayout but come from separate ids, so each
   * can be shown or collapsed on its own.
   */
  @NonNull
  public final CollapsingToolbarLayout searchBar;

  /**
   * Nested binding over the view found at search_box_layout.
   */
  @NonNull
  public final SearchBtnLayoutBinding searchBoxLayout;

  @NonNull
  public final CollapsingToolbarLayout tabLayout;

  /**
   * Nested binding over the view found at tabLayoutInner.
   */
  @NonNull
  public final TabLayoutBinding tabLayoutInner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  public LmsLayoutBinding(@NonNull RelativeLayout root, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView bottomListView, @NonNull BottomNavigationView bottomNav,
      @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
      @NonNull CoordinatorLayout coLayout, @NonNull ComposeBtnLayoutBinding composeLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout llParent,
      @NonNull RelativeLayout mtProgressLarge, @NonNull CollapsingToolbarLayout searchBar,
      @NonNull SearchBtnLayoutBinding searchBoxLayout,
      @NonNull CollapsingToolbarLayout tabLayout, @NonNull TabLayoutBinding tabLayoutInner,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewpager) {
    this.root = root;
    this.appBar = appBar;
    this.bottomListView = bottomListView;
    this.bottomNav = bottomNav;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.coLayout = coLayout;
    this.composeLayout = composeLayout;
    this.fragmentContainer = fragmentContainer;
    this.llParent = llParent;
    this.mtProgressLarge = mtProgressLarge;
    this.searchBar = searchBar;
    this.searchBoxLayout = searchBoxLayout;
    this.tabLayout = tabLayout;
    this.tabLayoutInner = tabLayoutInner;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LmsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The sequence decides which id an error names: with several children absent, the earliest in
    // this order is the one reported.
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = ViewIds.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = ViewIds.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // A second bottom-navigation id with an underscore; it maps to bottomNavigation1, not to
      // bottomNavigation.
      id = ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = ViewIds.co_layout;
      CoordinatorLayout coLayout = ViewBindings.findChildViewById(rootView, id);
      if (coLayout == null) {
        break missingId;
      }

      id = ViewIds.composeLayout;
      // Fetched as a plain View because its type belongs to the included layout; the nested bind
      // below works on that view.
      View composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so any failure it raises comes before
      // the lookups for fragment_container and later ids, and it is not caught here.
      ComposeBtnLayoutBinding binding_composeLayout = ComposeBtnLayoutBinding.bind(composeLayout);

      id = ViewIds.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = ViewIds.mt_progress_large;
      RelativeLayout mtProgressLarge = ViewBindings.findChildViewById(rootView, id);
      if (mtProgressLarge == null) {
        break missingId;
      }

      id = ViewIds.searchBar;
      CollapsingToolbarLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = ViewIds.search_box_layout;
      View searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }
      // Same pattern as composeLayout: the search box view is found, null-checked, then wrapped
      // before the next lookup.
      SearchBtnLayoutBinding binding_searchBoxLayout = SearchBtnLayoutBinding.bind(searchBoxLayout);

      id = ViewIds.tabLayout;
      CollapsingToolbarLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.tabLayoutInner;
      View tabLayoutInner = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutInner == null) {
        break missingId;
      }
      // The last of the three nested bindings, built before toolbar and viewpager are checked.
      TabLayoutBinding binding_tabLayoutInner = TabLayoutBinding.bind(tabLayoutInner);

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Arguments follow the field order, with the three nested bindings in place of their raw
      // views; the cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new LmsLayoutBinding((RelativeLayout) rootView, appBar, bottomListView, bottomNav,
          bottomNavigation, bottomNavigation1, coLayout, binding_composeLayout, fragmentContainer,
          llParent, mtProgressLarge, searchBar, binding_searchBoxLayout, tabLayout,
          binding_tabLayoutInner, toolbar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LmsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params but is not attached here, so bind gets the new RelativeLayout,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.lms_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
