/*
 * Holds typed references to the views of the activity_wiki_list_view layout under a RelativeLayout
 * root: app bar, collapsing search bar, toolbar, ViewPager2, coordinator and container layouts,
 * and the bottom list and navigation parts. inflate builds the tree and delegates to bind. bind
 * resolves fourteen children by id in a fixed order, wraps three included layouts in their own
 * binding classes, and throws on the first id it cannot find. ActivityWikiListViewProjectBinding
 * also calls bind on one of its own children, so this class backs both layouts.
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

public final class ActivityWikiListViewBinding implements ViewBinding {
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
   * This field is filled from the id bottom_navigation, which is a separate id from
   * bottomNavigation, the id behind the RelativeLayout field above.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final CoordinatorLayout coLayout;

  /**
   * Binding objects rather than views: this field and two others come from included layouts, and
   * each one's root view is reached through its getRoot.
   */
  @NonNull
  public final SearchBtnLayoutBinding commonSearchBoxLayout;

  @NonNull
  public final ComposeBtnLayoutBinding composeLayout;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final CollapsingToolbarLayout searchBar;

  @NonNull
  public final TabLayoutBinding tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final FrameLayout wikiContainer;

  /**
   * The parameters are positional and not in field order. rootView and bottomNavigation share the
   * RelativeLayout type, so swapping them, or reordering the call in bind, still compiles but
   * wires the wrong views.
   */
  public ActivityWikiListViewBinding(FrameLayout wikiContainer, LinearLayout llParent,
      RelativeLayout rootView, RelativeLayout bottomNavigation, Toolbar toolbar,
      CardView bottomNavigation1, CoordinatorLayout coLayout, RecyclerView bottomListView,
      ViewPager2 viewpager, AppBarLayout appBar, CollapsingToolbarLayout searchBar,
      BottomNavigationView bottomNav, ComposeBtnLayoutBinding composeLayout,
      SearchBtnLayoutBinding commonSearchBoxLayout, TabLayoutBinding tabLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomListView = bottomListView;
    this.bottomNav = bottomNav;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.coLayout = coLayout;
    this.commonSearchBoxLayout = commonSearchBoxLayout;
    this.composeLayout = composeLayout;
    this.llParent = llParent;
    this.searchBar = searchBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
    this.wikiContainer = wikiContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWikiListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWikiListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_wiki_list_view, parent, false);
    // The inflate call above never attaches, so this addView is the only attachment, and it
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWikiListViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that when a break leaves the block, the id of the
    // absent view is the one reported.
    missingId: {
      id = AppResources.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = AppResources.id.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = AppResources.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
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

      id = AppResources.id.co_layout;
      CoordinatorLayout coLayout = ViewBindings.findChildViewById(rootView, id);
      if (coLayout == null) {
        break missingId;
      }

      id = AppResources.id.common_search_box_layout;
      // This view is found as a plain View because it is the root of an included layout.
      // SearchBtnLayoutBinding.bind then resolves that layout's own children and may throw its own
      // missing-view error before this method continues.
      View commonSearchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchBoxLayout == null) {
        break missingId;
      }
      SearchBtnLayoutBinding binding_commonSearchBoxLayout = SearchBtnLayoutBinding.bind(commonSearchBoxLayout);

      id = AppResources.id.composeLayout;
      View composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }
      ComposeBtnLayoutBinding binding_composeLayout = ComposeBtnLayoutBinding.bind(composeLayout);

      id = AppResources.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = AppResources.id.searchBar;
      CollapsingToolbarLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = AppResources.id.tabLayout;
      // The tab strip is handled the same way: it is found as a View and wrapped by
      // TabLayoutBinding.bind, so its inner views are also required.
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      TabLayoutBinding binding_tabLayout = TabLayoutBinding.bind(tabLayout);

      id = AppResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = AppResources.id.wikiContainer;
      FrameLayout wikiContainer = ViewBindings.findChildViewById(rootView, id);
      if (wikiContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds, so a root of another
      // type fails with ClassCastException rather than the missing-id message.
      return new ActivityWikiListViewBinding(wikiContainer, llParent, (RelativeLayout) rootView,
          bottomNavigation, toolbar, bottomNavigation1, coLayout, bottomListView, viewpager,
          appBar, searchBar, bottomNav, binding_composeLayout, binding_commonSearchBoxLayout,
          binding_tabLayout);
    }
    // Example: if every view through searchBar is present but tabLayout is absent, id holds
    // AppResources.id.tabLayout here and the message ends in id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
