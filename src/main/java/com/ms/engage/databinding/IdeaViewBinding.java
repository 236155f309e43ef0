/*
 * Wraps the root RelativeLayout of the idea_view layout and keeps direct references to its
 * required descendants. Three of those references are nested bindings for included sub-layouts
 * rather than raw views. Callers either inflate the layout through one of the inflate overloads,
 * which always end in bind, or call bind on a view they already hold. bind looks up each id in a
 * fixed order. It either builds the holder with every reference set or throws, naming the first id
 * it could not find, so bind never returns a partly filled holder. All fields are final and are
 * set once in the constructor.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ms.engage.AppResources;

public final class IdeaViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * The RelativeLayout found under the id bottomNavigation; it is a different view from
   * bottomNavigation1 below.
   */
  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * The CardView found under the separate id bottom_navigation, which differs from
   * bottomNavigation only by the underscore, so this field carries a trailing 1.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final CoordinatorLayout coLayout;

  /**
   * Stored as the nested binding returned by SearchBtnLayoutBinding.bind for the view with id
   * common_search_box_layout, not as that raw view.
   */
  @NonNull
  public final SearchBtnLayoutBinding commonSearchBoxLayout;

  @NonNull
  public final ComposeBtnLayoutBinding composeLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final CollapsingToolbarLayout searchBarToolBar;

  @NonNull
  public final TabLayoutBinding tabLayoutInner;

  @NonNull
  public final CollapsingToolbarLayout tabsLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Stores the references exactly as given, with no checks; bind is the path that guarantees each
   * one was actually found.
   */
  public IdeaViewBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView bottomListView, @NonNull BottomNavigationView bottomNav,
      @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
      @NonNull CoordinatorLayout coLayout, @NonNull SearchBtnLayoutBinding commonSearchBoxLayout,
      @NonNull ComposeBtnLayoutBinding composeLayout, @NonNull FrameLayout container,
      @NonNull TextView filterText, @NonNull Toolbar headerBar, @NonNull LinearLayout llParent,
      @NonNull CollapsingToolbarLayout searchBarToolBar,
      @NonNull TabLayoutBinding tabLayoutInner, @NonNull CollapsingToolbarLayout tabsLayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomListView = bottomListView;
    this.bottomNav = bottomNav;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.coLayout = coLayout;
    this.commonSearchBoxLayout = commonSearchBoxLayout;
    this.composeLayout = composeLayout;
    this.container = container;
    this.filterText = filterText;
    this.headerBar = headerBar;
    this.llParent = llParent;
    this.searchBarToolBar = searchBarToolBar;
    this.tabLayoutInner = tabLayoutInner;
    this.tabsLayout = tabsLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdeaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the returned root has no parent and the caller
    // must place it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdeaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. parent is still passed so the inflater can
    // build the root's layout params from it. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(AppResources.layout.idea_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding for the inflated root, not for parent, even when the root was attached.
    return bind(root);
  }

  @NonNull
  public static IdeaViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out, id
    // names exactly that view. The order of the steps decides which id is reported when several
    // are missing. For example, with appBar present but bottomListView absent, the break at the
    // bottomListView check leaves id equal to its id, and no later view is looked up.
    missingId: {
      id = AppResources.ViewIds.appBar;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches. The generic result is cast on assignment, so a view of the wrong class under this
      // id throws ClassCastException instead of taking the missing-id path.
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

      id = AppResources.ViewIds.co_layout;
      CoordinatorLayout coLayout = ViewBindings.findChildViewById(rootView, id);
      if (coLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.common_search_box_layout;
      View commonSearchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchBoxLayout == null) {
        break missingId;
      }
      // The found view goes straight into SearchBtnLayoutBinding.bind. Any exception from that
      // nested lookup propagates from here before the remaining ids are checked.
      SearchBtnLayoutBinding binding_commonSearchBoxLayout = SearchBtnLayoutBinding.bind(commonSearchBoxLayout);

      id = AppResources.ViewIds.composeLayout;
      View composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }
      // Same nested pattern: the included view is bound right away and the binding, not the view,
      // is kept.
      ComposeBtnLayoutBinding binding_composeLayout = ComposeBtnLayoutBinding.bind(composeLayout);

      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.filterText;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchBarToolBar;
      CollapsingToolbarLayout searchBarToolBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBarToolBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tabLayoutInner;
      View tabLayoutInner = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutInner == null) {
        break missingId;
      }
      // Third nested binding. A failure inside TabLayoutBinding.bind stops the checks before
      // tabsLayout and viewpager.
      TabLayoutBinding binding_tabLayoutInner = TabLayoutBinding.bind(tabLayoutInner);

      id = AppResources.ViewIds.tabsLayout;
      CollapsingToolbarLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a RelativeLayout, and that check comes only after all child lookups.
      return new IdeaViewBinding((RelativeLayout) rootView, appBar, bottomListView, bottomNav,
          bottomNavigation, bottomNavigation1, coLayout, binding_commonSearchBoxLayout,
          binding_composeLayout, container, filterText, headerBar, llParent, searchBarToolBar,
          binding_tabLayoutInner, tabsLayout, viewpager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
