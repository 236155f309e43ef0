/*
 * Gives typed access to the views of the activity_page_view layout, including a NestedWebView, a
 * swipe-to-refresh container and a nested reactions layout. inflate builds the tree from that
 * layout and passes its root to bind. bind looks up the sixteen required children one by one and
 * constructs the binding only when none is missing. A missing child ends the sequence with a
 * NullPointerException carrying that child's resource name. The root is held once, in rootView.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.NestedWebView;

public final class ActivityPageViewBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Bound from the bottom_navigation id, which is a different id from the bottomNavigation id used
   * for the RelativeLayout above.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final TextView isArchive;

  @NonNull
  public final FrameLayout layoutCustomViewContainer;

  @NonNull
  public final LinearLayout lytFooter;

  @NonNull
  public final NestedWebView pageWebView;

  @NonNull
  public final RelativeLayout playerView;

  /**
   * Declared as a RelativeLayout; bind's assignment casts to that type, so the view under the
   * progressBar id must be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout progressBar;

  /**
   * Typed as plain View, so a view of any class under separator_view satisfies the lookup; the
   * same holds for separatorView3.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final View separatorView3;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Nested binding built by WikiReactionsLayoutBinding.bind on the view found under
   * wiki_reaction_view_layout.
   */
  @NonNull
  public final WikiReactionsLayoutBinding wikiReactionViewLayout;

  public ActivityPageViewBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RecyclerView bottomListView, @NonNull BottomNavigationView bottomNav,
      @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
      @NonNull TextView isArchive, @NonNull FrameLayout layoutCustomViewContainer,
      @NonNull LinearLayout lytFooter, @NonNull NestedWebView pageWebView,
      @NonNull RelativeLayout playerView, @NonNull RelativeLayout progressBar,
      @NonNull View separatorView, @NonNull View separatorView3,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolBar,
      @NonNull WikiReactionsLayoutBinding wikiReactionViewLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomListView = bottomListView;
    this.bottomNav = bottomNav;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.isArchive = isArchive;
    this.layoutCustomViewContainer = layoutCustomViewContainer;
    this.lytFooter = lytFooter;
    this.pageWebView = pageWebView;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.separatorView = separatorView;
    this.separatorView3 = separatorView3;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
    this.wikiReactionViewLayout = wikiReactionViewLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root instead of the parent, which bind
    // needs; a parent, if given, still supplies layout parameters.
    View root = inflater.inflate(AppResources.layout.activity_page_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the view is already in the parent
      // when bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPageViewBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so a break leaves the id of the missing
    // view for the message built after the block.
    int id;
    // A null lookup breaks out of this block; only the return inside it avoids the exception that
    // follows.
    missingId: {
      id = AppResources.ViewIds.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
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

      id = AppResources.ViewIds.isArchive;
      TextView isArchive = ViewBindings.findChildViewById(rootView, id);
      if (isArchive == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layout_custom_view_container;
      FrameLayout layoutCustomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomViewContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_footer;
      LinearLayout lytFooter = ViewBindings.findChildViewById(rootView, id);
      if (lytFooter == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pageWebView;
      // The assignment casts to NestedWebView, so a view of another class under pageWebView throws
      // ClassCastException here.
      NestedWebView pageWebView = ViewBindings.findChildViewById(rootView, id);
      if (pageWebView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.player_view;
      RelativeLayout playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.separator_view3;
      View separatorView3 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wiki_reaction_view_layout;
      View wikiReactionViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (wikiReactionViewLayout == null) {
        break missingId;
      }
      // This is the last lookup, so any exception from WikiReactionsLayoutBinding.bind surfaces
      // only after all other children were found.
      WikiReactionsLayoutBinding binding_wikiReactionViewLayout = WikiReactionsLayoutBinding.bind(wikiReactionViewLayout);

      // Here is the only cast of the root, done after every lookup, so a root that is not a
      // CoordinatorLayout fails with ClassCastException only once all sixteen children were found.
      return new ActivityPageViewBinding((CoordinatorLayout) rootView, appbar, bottomListView,
          bottomNav, bottomNavigation, bottomNavigation1, isArchive, layoutCustomViewContainer,
          lytFooter, pageWebView, playerView, progressBar, separatorView, separatorView3,
          swipeRefreshLayout, toolBar, binding_wikiReactionViewLayout);
    }
    // For example, if the player_view lookup returned null, id still holds
    // AppResources.ViewIds.player_view and getResourceName turns it into the full name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
