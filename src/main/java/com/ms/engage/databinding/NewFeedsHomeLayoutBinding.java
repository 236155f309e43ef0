/*
 * Binds the new_feeds_home_layout resource, a RelativeLayout whose sixteen required children
 * include an app bar, a collapsing toolbar, a bottom navigation bar, a RecyclerView, a fragment
 * container and a ViewPager2. inflate builds the tree and passes its root to bind, which fetches
 * every child by id in a fixed order and throws naming the first one absent. Five children are the
 * roots of included layouts; each is wrapped in its own binding class as soon as it is found, so
 * those fields hold nested bindings rather than views. The constructor only stores what bind
 * collected.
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
import com.ms.engage.R;

public final class NewFeedsHomeLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * This CardView is found by R.id.bottom_navigation and is a different view from bottomNav, the
   * BottomNavigationView above.
   */
  @NonNull
  public final CardView bottomNavigation;

  @NonNull
  public final RelativeLayout bottomNavigationFeed;

  @NonNull
  public final CoordinatorLayout coLayout;

  /**
   * This field holds the binding of an included layout, not its root view. The same holds for
   * recommendedToolBar, searchBtn, tabsLayout and teamFilter below.
   */
  @NonNull
  public final ComposeBtnLayoutBinding composeLayout;

  @NonNull
  public final FrameLayout feedFragmentContainer;

  @NonNull
  public final Toolbar headerBarFeed;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecommendedToolBarBinding recommendedToolBar;

  @NonNull
  public final CollapsingToolbarLayout searchBarToolBar;

  @NonNull
  public final SearchBtnLayoutBinding searchBtn;

  @NonNull
  public final TabLayoutBinding tabsLayout;

  @NonNull
  public final TeamFilterLayoutBinding teamFilter;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Parameters are positional, and rootView and bottomNavigationFeed share the type
   * RelativeLayout, so the compiler would not catch those two being swapped at the call in bind.
   */
  public NewFeedsHomeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView bottomListView, @NonNull BottomNavigationView bottomNav,
      @NonNull CardView bottomNavigation, @NonNull RelativeLayout bottomNavigationFeed,
      @NonNull CoordinatorLayout coLayout, @NonNull ComposeBtnLayoutBinding composeLayout,
      @NonNull FrameLayout feedFragmentContainer, @NonNull Toolbar headerBarFeed,
      @NonNull LinearLayout llParent, @NonNull RecommendedToolBarBinding recommendedToolBar,
      @NonNull CollapsingToolbarLayout searchBarToolBar, @NonNull SearchBtnLayoutBinding searchBtn,
      @NonNull TabLayoutBinding tabsLayout, @NonNull TeamFilterLayoutBinding teamFilter,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomListView = bottomListView;
    this.bottomNav = bottomNav;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationFeed = bottomNavigationFeed;
    this.coLayout = coLayout;
    this.composeLayout = composeLayout;
    this.feedFragmentContainer = feedFragmentContainer;
    this.headerBarFeed = headerBarFeed;
    this.llParent = llParent;
    this.recommendedToolBar = recommendedToolBar;
    this.searchBarToolBar = searchBarToolBar;
    this.searchBtn = searchBtn;
    this.tabsLayout = tabsLayout;
    this.teamFilter = teamFilter;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFeedsHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFeedsHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.new_feeds_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFeedsHomeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Sixteen lookups run in field order, and id is set before each one. Only the first absent
    // child is reported, even if later ones are also absent.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field is camel case; an error message shows
      // the resource name, not the field name.
      id = R.id.bottom_navigation;
      CardView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.bottomNavigationFeed;
      RelativeLayout bottomNavigationFeed = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationFeed == null) {
        break missingId;
      }

      id = R.id.co_layout;
      CoordinatorLayout coLayout = ViewBindings.findChildViewById(rootView, id);
      if (coLayout == null) {
        break missingId;
      }

      id = R.id.composeLayout;
      View composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }
      // Nested bindings are created inline, so ComposeBtnLayoutBinding.bind runs before later
      // children such as headerBarFeed have been checked.
      ComposeBtnLayoutBinding binding_composeLayout = ComposeBtnLayoutBinding.bind(composeLayout);

      id = R.id.feedFragmentContainer;
      FrameLayout feedFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedFragmentContainer == null) {
        break missingId;
      }

      id = R.id.headerBarFeed;
      Toolbar headerBarFeed = ViewBindings.findChildViewById(rootView, id);
      if (headerBarFeed == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.recommendedToolBar;
      View recommendedToolBar = ViewBindings.findChildViewById(rootView, id);
      if (recommendedToolBar == null) {
        break missingId;
      }
      // The found view is handed straight to RecommendedToolBarBinding.bind; the raw View is not
      // kept.
      RecommendedToolBarBinding binding_recommendedToolBar = RecommendedToolBarBinding.bind(recommendedToolBar);

      id = R.id.searchBarToolBar;
      CollapsingToolbarLayout searchBarToolBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBarToolBar == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      View searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }
      SearchBtnLayoutBinding binding_searchBtn = SearchBtnLayoutBinding.bind(searchBtn);

      id = R.id.tabsLayout;
      View tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }
      TabLayoutBinding binding_tabsLayout = TabLayoutBinding.bind(tabsLayout);

      // team_filter is the resource id; the field that receives the nested binding is teamFilter.
      id = R.id.team_filter;
      View teamFilter = ViewBindings.findChildViewById(rootView, id);
      if (teamFilter == null) {
        break missingId;
      }
      TeamFilterLayoutBinding binding_teamFilter = TeamFilterLayoutBinding.bind(teamFilter);

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or ClassCastException is thrown before
      // any object is built.
      return new NewFeedsHomeLayoutBinding((RelativeLayout) rootView, appBar, bottomListView,
          bottomNav, bottomNavigation, bottomNavigationFeed, coLayout, binding_composeLayout,
          feedFragmentContainer, headerBarFeed, llParent, binding_recommendedToolBar,
          searchBarToolBar, binding_searchBtn, binding_tabsLayout, binding_teamFilter, viewpager);
    }
    // Example: if every view up to searchBarToolBar exists but searchBtn is absent, id equals
    // R.id.searchBtn here, and getResourceName turns it into the package-qualified name appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
