/*
 * Binds the views of the dm_list_layout resource into one object of typed, non-null references, so
 * callers reach the app bar, toolbar, pager, bottom navigation and three included sub-layouts
 * without their own id lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves each required view in a fixed order. It then either builds the binding or throws a
 * NullPointerException naming the first view it could not find.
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

public final class DmListLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root it is given to
   * RelativeLayout, so a root of another type fails with ClassCastException.
   */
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
   * Bound from the id bottom_navigation, not from the bottomNavigation id that the RelativeLayout
   * field above uses, so the two fields come from separate lookups.
   */
  @NonNull
  public final CardView bottomNavigation1;

  /**
   * Binding of the included compose button layout, built by ComposeBtnLayoutBinding.bind from the
   * view found under the composeLayout id.
   */
  @NonNull
  public final ComposeBtnLayoutBinding composeLayout;

  @NonNull
  public final FrameLayout containerDM;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final CollapsingToolbarLayout searchBar;

  @NonNull
  public final SearchBtnLayoutBinding searchLayout;

  @NonNull
  public final TabLayoutBinding tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters come in a different order from the field declarations, with containerDM first and
   * rootView third. A direct caller must follow this parameter order, not the field order; the
   * call at the end of bind shows the matching order.
   */
  public DmListLayoutBinding(@NonNull FrameLayout containerDM, @NonNull LinearLayout llParent,
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomNavigation,
      @NonNull Toolbar toolbar, @NonNull CardView bottomNavigation1,
      @NonNull CoordinatorLayout mainContent, @NonNull RecyclerView bottomListView,
      @NonNull ViewPager2 viewPager, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout searchBar, @NonNull BottomNavigationView bottomNav,
      @NonNull ComposeBtnLayoutBinding composeLayout, @NonNull SearchBtnLayoutBinding searchLayout,
      @NonNull TabLayoutBinding tabLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomListView = bottomListView;
    this.bottomNav = bottomNav;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.composeLayout = composeLayout;
    this.containerDM = containerDM;
    this.llParent = llParent;
    this.mainContent = mainContent;
    this.searchBar = searchBar;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params generated for
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, is still passed so that
    // layout params for that parent type are created for the root, and attaching is done by hand
    // below.
    View root = inflater.inflate(AppResources.layout.dm_list_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order written. If appBar is found but bottomListView is not, control
    // leaves at the second check with id still holding the bottomListView id, and the later
    // lookups never run.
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

      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.composeLayout;
      View composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding as soon as it is found, before
      // the remaining lookups.
      ComposeBtnLayoutBinding binding_composeLayout = ComposeBtnLayoutBinding.bind(composeLayout);

      id = AppResources.ViewIds.containerDM;
      FrameLayout containerDM = ViewBindings.findChildViewById(rootView, id);
      if (containerDM == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchBar;
      CollapsingToolbarLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchLayout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      SearchBtnLayoutBinding binding_searchLayout = SearchBtnLayoutBinding.bind(searchLayout);

      id = AppResources.ViewIds.tabLayout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      TabLayoutBinding binding_tabLayout = TabLayoutBinding.bind(tabLayout);

      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the given root itself becomes rootView.
      return new DmListLayoutBinding(containerDM, llParent, (RelativeLayout) rootView,
          bottomNavigation, toolbar, bottomNavigation1, mainContent, bottomListView, viewPager,
          appBar, searchBar, bottomNav, binding_composeLayout, binding_searchLayout,
          binding_tabLayout);
    }
    // Turns the numeric id of the first missing view into its full resource name for the message.
    // The absence is reported as a NullPointerException instead of returning a partly filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
