/*
 * Binds the main feeds home screen, whose RelativeLayout root contains an app bar with toolbar, a
 * coordinator layout, a view pager, bottom navigation widgets, fragment containers and three
 * included sub-layouts. inflate builds the tree and hands its root to bind. bind resolves fourteen
 * required children one by one, turning each include into its own binding object. The binding is
 * assembled only once every lookup has succeeded. The first missing id ends the walk with an
 * exception naming that resource. The binding keeps no state beyond the final references it
 * receives in the constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class BaseFeedsHomeLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final CardView bottomNavigation;

  @NonNull
  public final RelativeLayout bottomNavigationFeed;

  @NonNull
  public final CoordinatorLayout coLayout;

  @NonNull
  public final FrameLayout feedFragmentContainer;

  @NonNull
  public final Toolbar headerBarFeed;

  @NonNull
  public final TextAwesome markAllReadView;

  @NonNull
  public final FrameLayout postLite;

  /**
   * Nested binding for the included recommended toolbar layout; its children come from that
   * binding, not from this class.
   */
  @NonNull
  public final RecommendedToolBarBinding recommendedToolBar;

  /**
   * Nested binding for the search toolbar include, typed by the search button layout's binding.
   */
  @NonNull
  public final SearchBtnLayoutBinding searchBarToolBar;

  /**
   * Nested binding for the team filter include.
   */
  @NonNull
  public final TeamFilterLayoutBinding teamFilter;

  @NonNull
  public final ViewPager2 viewpager;

  public BaseFeedsHomeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView bottomListView, @NonNull BottomNavigationView bottomNav,
      @NonNull CardView bottomNavigation, @NonNull RelativeLayout bottomNavigationFeed,
      @NonNull CoordinatorLayout coLayout, @NonNull FrameLayout feedFragmentContainer,
      @NonNull Toolbar headerBarFeed, @NonNull TextAwesome markAllReadView,
      @NonNull FrameLayout postLite, @NonNull RecommendedToolBarBinding recommendedToolBar,
      @NonNull SearchBtnLayoutBinding searchBarToolBar, @NonNull TeamFilterLayoutBinding teamFilter,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomListView = bottomListView;
    this.bottomNav = bottomNav;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationFeed = bottomNavigationFeed;
    this.coLayout = coLayout;
    this.feedFragmentContainer = feedFragmentContainer;
    this.headerBarFeed = headerBarFeed;
    this.markAllReadView = markAllReadView;
    this.postLite = postLite;
    this.recommendedToolBar = recommendedToolBar;
    this.searchBarToolBar = searchBarToolBar;
    this.teamFilter = teamFilter;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFeedsHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFeedsHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root correct layout parameters while keeping the
    // returned View pointing at the layout root that bind expects.
    View root = inflater.inflate(AppResources.layout.base_feeds_home_layout, parent, false);
    // The parent must be non-null whenever this flag is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFeedsHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order and share one id variable; each assignment precedes its search,
    // so a break leaves id at the failing view. If appBar through postLite are all found but the
    // recommended toolbar is absent, the exception names the recommended toolbar's id.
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

      // The field names are camel case, but the ids looked up here keep the layout's own resource
      // names, such as bottom_navigation and co_layout.
      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomNavigationFeed;
      RelativeLayout bottomNavigationFeed = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationFeed == null) {
        break missingId;
      }

      id = AppResources.ViewIds.co_layout;
      CoordinatorLayout coLayout = ViewBindings.findChildViewById(rootView, id);
      if (coLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feedFragmentContainer;
      FrameLayout feedFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedFragmentContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBarFeed;
      Toolbar headerBarFeed = ViewBindings.findChildViewById(rootView, id);
      if (headerBarFeed == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mark_all_read_view;
      TextAwesome markAllReadView = ViewBindings.findChildViewById(rootView, id);
      if (markAllReadView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postLite;
      FrameLayout postLite = ViewBindings.findChildViewById(rootView, id);
      if (postLite == null) {
        break missingId;
      }

      id = AppResources.ViewIds.recommendedToolBar;
      // The include root is located as a generic View, and its typed binding is built only after
      // the null check passes.
      View recommendedToolBar = ViewBindings.findChildViewById(rootView, id);
      if (recommendedToolBar == null) {
        break missingId;
      }
      // Inner bind calls can throw their own missing-view exceptions, which leave this method
      // before any later lookups run.
      RecommendedToolBarBinding binding_recommendedToolBar = RecommendedToolBarBinding.bind(recommendedToolBar);

      id = AppResources.ViewIds.searchBarToolBar;
      View searchBarToolBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBarToolBar == null) {
        break missingId;
      }
      SearchBtnLayoutBinding binding_searchBarToolBar = SearchBtnLayoutBinding.bind(searchBarToolBar);

      id = AppResources.ViewIds.team_filter;
      View teamFilter = ViewBindings.findChildViewById(rootView, id);
      if (teamFilter == null) {
        break missingId;
      }
      TeamFilterLayoutBinding binding_teamFilter = TeamFilterLayoutBinding.bind(teamFilter);

      // The view pager is the last lookup, so a missing pager is only reported once everything
      // before it is present.
      id = AppResources.ViewIds.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match the rootView field; a layout with another root
      // type fails here.
      return new BaseFeedsHomeLayoutBinding((RelativeLayout) rootView, appBar, bottomListView,
          bottomNav, bottomNavigation, bottomNavigationFeed, coLayout, feedFragmentContainer,
          headerBarFeed, markAllReadView, postLite, binding_recommendedToolBar,
          binding_searchBarToolBar, binding_teamFilter, viewpager);
    }
    // Converts the failing numeric id into its resource name, so the message identifies the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
