/*
 * Binds the chat main screen layout: a RelativeLayout root with an AppBarLayout, a Toolbar, a
 * CollapsingToolbarLayout, a CoordinatorLayout, a fragment container, a RecyclerView, bottom
 * navigation views, a filter EditText and two included sub-layouts. inflate builds the tree from
 * the chat_main_layout resource and passes the root to bind. bind finds each view by ID in a fixed
 * order and throws at the first one absent. The two included layouts are stored not as views but
 * as bindings made by their own bind methods, so their children are reached through
 * commonSearchBoxLayout and composeLayout.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ms.engage.AppResources;

/**
 * Implements ViewBinding so the root is also reachable through getRoot.
 */
public final class ChatMainLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * Filled from the view whose ID is bottomNavigation.
   */
  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Filled from a separate ID, bottom_navigation, which differs from bottomNavigation's ID only in
   * spelling; the trailing 1 keeps the two field names apart.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final CoordinatorLayout coLayout;

  /**
   * A nested binding rather than a view; its root is the view found under
   * common_search_box_layout.
   */
  @NonNull
  public final SearchBtnLayoutBinding commonSearchBoxLayout;

  @NonNull
  public final ComposeBtnLayoutBinding composeLayout;

  @NonNull
  public final EditText filterEditText1;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout messengerFilterLayout;

  @NonNull
  public final CollapsingToolbarLayout searchBar;

  /**
   * Stores references only. The nested bindings must already wrap views from this same tree, which
   * bind arranges.
   */
  public ChatMainLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView bottomListView, @NonNull BottomNavigationView bottomNav,
      @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
      @NonNull CoordinatorLayout coLayout, @NonNull SearchBtnLayoutBinding commonSearchBoxLayout,
      @NonNull ComposeBtnLayoutBinding composeLayout, @NonNull EditText filterEditText1,
      @NonNull FrameLayout fragmentContainer, @NonNull Toolbar headerBar,
      @NonNull LinearLayout llParent, @NonNull RelativeLayout messengerFilterLayout,
      @NonNull CollapsingToolbarLayout searchBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomListView = bottomListView;
    this.bottomNav = bottomNav;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.coLayout = coLayout;
    this.commonSearchBoxLayout = commonSearchBoxLayout;
    this.composeLayout = composeLayout;
    this.filterEditText1 = filterEditText1;
    this.fragmentContainer = fragmentContainer;
    this.headerBar = headerBar;
    this.llParent = llParent;
    this.messengerFilterLayout = messengerFilterLayout;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is used directly to add the
   * root.
   */
  @NonNull
  public static ChatMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, if given, only supplies layout
    // params for the root.
    View root = inflater.inflate(AppResources.layout.chat_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * An absent view ends the labeled block early; the ID reached last is then named in the
   * exception.
   */
  @NonNull
  public static ChatMainLayoutBinding bind(@NonNull View rootView) {
    int id;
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

      // This ID is distinct from the bottomNavigation lookup above. Both views must be present,
      // and this one is stored as bottomNavigation1.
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
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by SearchBtnLayoutBinding.bind in the next step.
      View commonSearchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchBoxLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind surfaces before
      // the compose layout and later views are checked.
      SearchBtnLayoutBinding binding_commonSearchBoxLayout = SearchBtnLayoutBinding.bind(commonSearchBoxLayout);

      id = AppResources.ViewIds.composeLayout;
      View composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }
      // Follows the same pattern as the search box: the included root is wrapped by
      // ComposeBtnLayoutBinding.bind, and only that binding is kept.
      ComposeBtnLayoutBinding binding_composeLayout = ComposeBtnLayoutBinding.bind(composeLayout);

      id = AppResources.ViewIds.filter_edit_text1;
      EditText filterEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (filterEditText1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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

      id = AppResources.ViewIds.messenger_filter_layout;
      RelativeLayout messengerFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (messengerFilterLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchBar;
      CollapsingToolbarLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ChatMainLayoutBinding((RelativeLayout) rootView, appBar, bottomListView,
          bottomNav, bottomNavigation, bottomNavigation1, coLayout, binding_commonSearchBoxLayout,
          binding_composeLayout, filterEditText1, fragmentContainer, headerBar, llParent,
          messengerFilterLayout, searchBar);
    }
    // For example, if appBar through co_layout are found but common_search_box_layout is not, id
    // still holds that ID and the message ends with id/common_search_box_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so a returned binding never holds a null view or nested
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
