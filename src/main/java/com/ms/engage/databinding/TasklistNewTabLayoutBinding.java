/*
 * Binds the layout resource tasklist_new_tab_layout, a RelativeLayout root holding app bar,
 * toolbar, collapsing, coordinator, pager, list and navigation views. Ten children are kept as
 * typed views. The children with ids searchBtn and tabs are found as plain views and wrapped in
 * their own binding classes, and those binding objects become the fields. bind walks the twelve
 * ids in a fixed order and throws a NullPointerException for the first absent one. inflate creates
 * the view tree and delegates to bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ms.engage.AppResources;
import com.ms.engage.widget.NonSwipeableViewPager;

public final class TasklistNewTabLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Resolved from the id bottom_navigation, which is distinct from the bottomNavigation id used
   * for the RelativeLayout field. The suffix 1 keeps the two field names apart.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final CoordinatorLayout coLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider2;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final CollapsingToolbarLayout searchBar;

  /**
   * Holds a nested binding, not a view; the child found under the searchBtn id is wrapped by
   * SearchBtnLayoutBinding.bind.
   */
  @NonNull
  public final SearchBtnLayoutBinding searchBtn;

  @NonNull
  public final TabLayoutBinding tabs;

  @NonNull
  public final NonSwipeableViewPager viewpager;

  public TasklistNewTabLayoutBinding(RelativeLayout rootView,
      AppBarLayout appBar, RecyclerView bottomListView,
      RelativeLayout bottomNavigation, CardView bottomNavigation1,
      CoordinatorLayout coLayout, FrameLayout container, View divider2,
      Toolbar headerBar, CollapsingToolbarLayout searchBar,
      SearchBtnLayoutBinding searchBtn, TabLayoutBinding tabs,
      NonSwipeableViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.coLayout = coLayout;
    this.container = container;
    this.divider2 = divider2;
    this.headerBar = headerBar;
    this.searchBar = searchBar;
    this.searchBtn = searchBtn;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TasklistNewTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TasklistNewTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root, not parent, as the value bind receives, while
    // parent still shapes its layout params. attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(AppResources.layout.tasklist_new_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TasklistNewTabLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the exception below.
    int id;
    // The sequence runs from appBar through viewpager. When several ids are missing, only the
    // earliest in this order is named. For example, if both divider2 and viewpager are absent, the
    // message names divider2.
    missingId: {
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

      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchBar;
      CollapsingToolbarLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchBtn;
      // Fetched as a plain View because the field stores a binding for this child rather than the
      // view itself.
      View searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }
      // The nested binding is built before tabs and viewpager are checked, so it is created even
      // when a later lookup fails and it is then discarded.
      SearchBtnLayoutBinding binding_searchBtn = SearchBtnLayoutBinding.bind(searchBtn);

      id = AppResources.ViewIds.tabs;
      View tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      // Same pattern as searchBtn: TabLayoutBinding.bind wraps the found view, and its result
      // becomes the tabs field.
      TabLayoutBinding binding_tabs = TabLayoutBinding.bind(tabs);

      id = AppResources.ViewIds.viewpager;
      NonSwipeableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all twelve lookups succeed.
      return new TasklistNewTabLayoutBinding((RelativeLayout) rootView, appBar, bottomListView,
          bottomNavigation, bottomNavigation1, coLayout, container, divider2, headerBar, searchBar,
          binding_searchBtn, binding_tabs, viewpager);
    }
    // The message ends with the full package:type/entry name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
