/*
 * Binds the company_info_layout screen, a RelativeLayout root whose children include an
 * AppBarLayout, Toolbar, CoordinatorLayout, RecyclerView, BottomNavigationView, CardView and a
 * CustomClearEditText. inflate creates the tree and hands the root to bind, which looks up
 * twenty-one children by id in field order. Five of them are included sub-layouts: bind finds each
 * include's root view and wraps it with that layout's own binding class, so those fields expose
 * nested bindings rather than views. The first missing child ends bind with a NullPointerException
 * naming its id.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.CustomClearEditText;

public final class CompanyInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * Filled from the bottomNavigation id; the CardView in bottomNavigation1 comes from the separate
   * bottom_navigation id, so the two must stay matched to their own ids.
   */
  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final CoordinatorLayout coLayout;

  /**
   * Nested ComposeBtnLayoutBinding built by bind from the view with id composeLayout; reach that
   * layout's children through this object.
   */
  @NonNull
  public final ComposeBtnLayoutBinding composeLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomClearEditText editQuery;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final RelativeLayout mainProgress;

  @NonNull
  public final PageTitleLayoutBinding pageTitleLayout;

  /**
   * Not a ProgressBar widget: bind wraps the view with id progressBar in a
   * VaultShimmerListBinding.
   */
  @NonNull
  public final VaultShimmerListBinding progressBar;

  @NonNull
  public final ReactionLayoutBinding reactionLayout;

  @NonNull
  public final LinearLayout reactionParent;

  /**
   * Comes from the search_box_layout id, wrapped in SearchBtnLayoutBinding.
   */
  @NonNull
  public final SearchBtnLayoutBinding searchBoxLayout;

  @NonNull
  public final RelativeLayout searchContainerBar;

  @NonNull
  public final TextView searchIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolBarContainer;

  public CompanyInfoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView bottomListView, @NonNull BottomNavigationView bottomNav,
      @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
      @NonNull CoordinatorLayout coLayout, @NonNull ComposeBtnLayoutBinding composeLayout,
      @NonNull FrameLayout container, @NonNull CustomClearEditText editQuery,
      @NonNull TextView emptyView, @NonNull Toolbar headerBar, @NonNull RelativeLayout mainProgress,
      @NonNull PageTitleLayoutBinding pageTitleLayout, @NonNull VaultShimmerListBinding progressBar,
      @NonNull ReactionLayoutBinding reactionLayout, @NonNull LinearLayout reactionParent,
      @NonNull SearchBtnLayoutBinding searchBoxLayout,
      @NonNull RelativeLayout searchContainerBar, @NonNull TextView searchIcon,
      @NonNull TextView title, @NonNull LinearLayout toolBarContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomListView = bottomListView;
    this.bottomNav = bottomNav;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.coLayout = coLayout;
    this.composeLayout = composeLayout;
    this.container = container;
    this.editQuery = editQuery;
    this.emptyView = emptyView;
    this.headerBar = headerBar;
    this.mainProgress = mainProgress;
    this.pageTitleLayout = pageTitleLayout;
    this.progressBar = progressBar;
    this.reactionLayout = reactionLayout;
    this.reactionParent = reactionParent;
    this.searchBoxLayout = searchBoxLayout;
    this.searchContainerBar = searchContainerBar;
    this.searchIcon = searchIcon;
    this.title = title;
    this.toolBarContainer = toolBarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.company_info_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyInfoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Each step stores the id before searching, so a break leaves id at the view that was missing.
    // A layout missing only headerBar passes the first ten lookups and reports headerBar.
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

      // A second id, distinct from bottomNavigation above, whose CardView is stored as
      // bottomNavigation1.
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

      id = AppResources.ViewIds.composeLayout;
      // Included layouts are found as plain View; the nested binding's own bind reads their
      // children.
      View composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }
      // The nested bind runs right after its include is found and before later lookups, so any
      // exception from it surfaces before container and the remaining views are searched.
      ComposeBtnLayoutBinding binding_composeLayout = ComposeBtnLayoutBinding.bind(composeLayout);

      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.editQuery;
      CustomClearEditText editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mainProgress;
      RelativeLayout mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pageTitleLayout;
      View pageTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleLayout == null) {
        break missingId;
      }
      PageTitleLayoutBinding binding_pageTitleLayout = PageTitleLayoutBinding.bind(pageTitleLayout);

      id = AppResources.ViewIds.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The progressBar id names an included layout, so this lookup yields a
      // VaultShimmerListBinding, not a progress widget.
      VaultShimmerListBinding binding_progressBar = VaultShimmerListBinding.bind(progressBar);

      id = AppResources.ViewIds.reactionLayout;
      View reactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionLayout == null) {
        break missingId;
      }
      ReactionLayoutBinding binding_reactionLayout = ReactionLayoutBinding.bind(reactionLayout);

      id = AppResources.ViewIds.reactionParent;
      LinearLayout reactionParent = ViewBindings.findChildViewById(rootView, id);
      if (reactionParent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.search_box_layout;
      View searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }
      SearchBtnLayoutBinding binding_searchBoxLayout = SearchBtnLayoutBinding.bind(searchBoxLayout);

      id = AppResources.ViewIds.searchContainerBar;
      RelativeLayout searchContainerBar = ViewBindings.findChildViewById(rootView, id);
      if (searchContainerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchIcon;
      TextView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolBarContainer;
      LinearLayout toolBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolBarContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The root is cast to RelativeLayout here,
      // so a wrong root type shows as ClassCastException.
      return new CompanyInfoLayoutBinding((RelativeLayout) rootView, appBar, bottomListView,
          bottomNav, bottomNavigation, bottomNavigation1, coLayout, binding_composeLayout,
          container, editQuery, emptyView, headerBar, mainProgress, binding_pageTitleLayout,
          binding_progressBar, binding_reactionLayout, reactionParent, binding_searchBoxLayout,
          searchContainerBar, searchIcon, title, toolBarContainer);
    }
    // getResourceName turns the stored id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
