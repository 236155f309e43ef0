/*
 * Wraps the views of the basewebview_layout resource in one object, so callers reach the web view,
 * toolbars, bottom navigation, progress indicators and three included sub-layouts through typed
 * fields instead of repeated id lookups. Either inflate overload creates the view tree and hands
 * its root to bind. bind resolves every required id under that root in a fixed order, and it
 * either builds the binding or throws naming the first id it could not find. Every field is final
 * and set once in the constructor.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ms.engage.AppResources;
import com.telefonica.nestedscrollwebview.NestedScrollWebView;

public final class BasewebviewLayoutBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind casts the view it was given to this type rather than
   * looking it up by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Holds the CardView found under the id bottom_navigation, a different view from
   * bottomNavigation, which is the RelativeLayout under the id bottomNavigation.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final CoordinatorLayout coLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout fullscreen;

  @NonNull
  public final Toolbar headerBar;

  /**
   * Holds a binding for the included sub-layout rather than its root view, so callers reach the
   * included layout's views through that nested binding.
   */
  @NonNull
  public final HeroLayoutBinding heroLayout;

  @NonNull
  public final ProgressBar horizontalProgressbar;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final SwipeRefreshLayout mSwipeView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final PostLiteLayoutBinding postLite;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressLarge;

  @NonNull
  public final SearchBtnLayoutBinding searchBtn;

  @NonNull
  public final NestedScrollWebView webview;

  public BasewebviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView bottomListView,
      @NonNull BottomNavigationView bottomNav, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull CoordinatorLayout coLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout fullscreen,
      @NonNull Toolbar headerBar, @NonNull HeroLayoutBinding heroLayout,
      @NonNull ProgressBar horizontalProgressbar, @NonNull LinearLayout llParent,
      @NonNull SwipeRefreshLayout mSwipeView, @NonNull RelativeLayout mainLayout,
      @NonNull PostLiteLayoutBinding postLite, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressLarge, @NonNull SearchBtnLayoutBinding searchBtn,
      @NonNull NestedScrollWebView webview) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomListView = bottomListView;
    this.bottomNav = bottomNav;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.coLayout = coLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.fullscreen = fullscreen;
    this.headerBar = headerBar;
    this.heroLayout = heroLayout;
    this.horizontalProgressbar = horizontalProgressbar;
    this.llParent = llParent;
    this.mSwipeView = mSwipeView;
    this.mainLayout = mainLayout;
    this.postLite = postLite;
    this.progressBar = progressBar;
    this.progressLarge = progressLarge;
    this.searchBtn = searchBtn;
    this.webview = webview;
  }

  /**
   * Returns the same RelativeLayout stored at construction; the narrowed return type lets callers
   * use it as a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes until it
   * is added to a container.
   */
  @NonNull
  public static BasewebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasewebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: a non-null parent is used only to build the root's
    // LayoutParams. With true the inflater would return the parent, so attachment is done by hand
    // below and bind receives the layout's own root.
    View root = inflater.inflate(AppResources.layout.basewebview_layout, parent, false);
    // attachToParent true with a null parent fails at the addView call with a
    // NullPointerException, so parent may be null only when not attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in declaration order and stops at the first one
   * missing. For example, if app_bar_layout and bottomListView are found but bottomNav is not, id
   * still holds bottomNav's id at the break, the remaining lookups never run, and the message
   * names bottomNav.
   */
  @NonNull
  public static BasewebviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      id = AppResources.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = AppResources.id.fullscreen;
      FrameLayout fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = AppResources.id.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.id.heroLayout;
      // The included layout is found as a plain View and then handed to HeroLayoutBinding.bind;
      // anything that call throws is not caught here and reaches the caller directly.
      View heroLayout = ViewBindings.findChildViewById(rootView, id);
      if (heroLayout == null) {
        break missingId;
      }
      HeroLayoutBinding binding_heroLayout = HeroLayoutBinding.bind(heroLayout);

      id = AppResources.id.horizontal_progressbar;
      ProgressBar horizontalProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressbar == null) {
        break missingId;
      }

      id = AppResources.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = AppResources.id.mSwipeView;
      SwipeRefreshLayout mSwipeView = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeView == null) {
        break missingId;
      }

      id = AppResources.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = AppResources.id.postLite;
      View postLite = ViewBindings.findChildViewById(rootView, id);
      if (postLite == null) {
        break missingId;
      }
      PostLiteLayoutBinding binding_postLite = PostLiteLayoutBinding.bind(postLite);

      id = AppResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.progress_large;
      RelativeLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      id = AppResources.id.searchBtn;
      View searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }
      SearchBtnLayoutBinding binding_searchBtn = SearchBtnLayoutBinding.bind(searchBtn);

      id = AppResources.id.webview;
      NestedScrollWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast runs only after all nineteen lookups succeed, so a root of another type passes
      // every lookup and then fails here with a ClassCastException rather than a missing-id error.
      return new BasewebviewLayoutBinding((RelativeLayout) rootView, appBarLayout, bottomListView,
          bottomNav, bottomNavigation, bottomNavigation1, coLayout, collapsingToolbar, fullscreen,
          headerBar, binding_heroLayout, horizontalProgressbar, llParent, mSwipeView, mainLayout,
          binding_postLite, progressBar, progressLarge, binding_searchBtn, webview);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the
    // missing view by its resource entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
