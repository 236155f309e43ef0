/*
 * Binds the notes_list_layout screen: an AppBarLayout with two CollapsingToolbarLayouts, a
 * toolbar, a ViewPager2 and a fragment container, a bottom navigation area with a RecyclerView,
 * and a large progress layout. inflate builds the tree and passes it to bind, which looks up
 * seventeen children by id in the constructor's order. Four of them, the two search boxes, the
 * compose layout and the inner tab layout, are roots of nested layouts and are wrapped in their
 * own bindings as soon as they are found. bind throws NullPointerException naming the first id
 * that is absent.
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

public final class NotesListLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * Bound from the id bottomNavigation. The CardView below comes from the separate id
   * bottom_navigation, so these two fields differ only by the trailing 1 but hold different views.
   */
  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final CoordinatorLayout coLayout;

  /**
   * commonSearchBoxLayout and searchBoxLayout come from two different ids and two binding types,
   * SearchBtnLayoutBinding and MaSearchBoxLayoutBinding, so they wrap distinct views.
   */
  @NonNull
  public final SearchBtnLayoutBinding commonSearchBoxLayout;

  @NonNull
  public final ComposeBtnLayoutBinding composeLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout mtProgressLarge;

  @NonNull
  public final CollapsingToolbarLayout searchBar;

  @NonNull
  public final MaSearchBoxLayoutBinding searchBoxLayout;

  /**
   * A CollapsingToolbarLayout, not a tab widget; the nested binding built from the tabLayoutInner
   * view is kept separately in tabLayoutInner.
   */
  @NonNull
  public final CollapsingToolbarLayout tabLayout;

  @NonNull
  public final TabLayoutBinding tabLayoutInner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  public NotesListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView bottomListView, @NonNull BottomNavigationView bottomNav,
      @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
      @NonNull CoordinatorLayout coLayout, @NonNull SearchBtnLayoutBinding commonSearchBoxLayout,
      @NonNull ComposeBtnLayoutBinding composeLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout llParent, @NonNull RelativeLayout mtProgressLarge,
      @NonNull CollapsingToolbarLayout searchBar,
      @NonNull MaSearchBoxLayoutBinding searchBoxLayout,
      @NonNull CollapsingToolbarLayout tabLayout, @NonNull TabLayoutBinding tabLayoutInner,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomListView = bottomListView;
    this.bottomNav = bottomNav;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.coLayout = coLayout;
    this.commonSearchBoxLayout = commonSearchBoxLayout;
    this.composeLayout = composeLayout;
    this.fragmentContainer = fragmentContainer;
    this.llParent = llParent;
    this.mtProgressLarge = mtProgressLarge;
    this.searchBar = searchBar;
    this.searchBoxLayout = searchBoxLayout;
    this.tabLayout = tabLayout;
    this.tabLayoutInner = tabLayoutInner;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; adding it by hand afterwards keeps the
    // inflated root as the view given to bind.
    View root = inflater.inflate(com.ms.engage.AppResources.layout.notes_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesListLayoutBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId:
    {
      id = com.ms.engage.AppResources.ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // This id has an underscore and is a different id from the one looked up just above; its
      // view must be a CardView.
      id = com.ms.engage.AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.co_layout;
      CoordinatorLayout coLayout = ViewBindings.findChildViewById(rootView, id);
      if (coLayout == null) {
        break missingId;
      }

      // Looked up as a plain View because it is a nested layout's root; the nested binding created
      // next decides how its children are found.
      id = com.ms.engage.AppResources.ViewIds.common_search_box_layout;
      View commonSearchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchBoxLayout == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its view is found, so anything it throws comes before the
      // remaining outer lookups. For example, if toolbar is missing and this nested bind also
      // fails, the nested failure is the one reported.
      SearchBtnLayoutBinding binding_commonSearchBoxLayout = SearchBtnLayoutBinding.bind(commonSearchBoxLayout);

      id = com.ms.engage.AppResources.ViewIds.composeLayout;
      View composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }
      ComposeBtnLayoutBinding binding_composeLayout = ComposeBtnLayoutBinding.bind(composeLayout);

      id = com.ms.engage.AppResources.ViewIds.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.mt_progress_large;
      RelativeLayout mtProgressLarge = ViewBindings.findChildViewById(rootView, id);
      if (mtProgressLarge == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.searchBar;
      CollapsingToolbarLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.search_box_layout;
      View searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }
      MaSearchBoxLayoutBinding binding_searchBoxLayout = MaSearchBoxLayoutBinding.bind(searchBoxLayout);

      id = com.ms.engage.AppResources.ViewIds.tabLayout;
      CollapsingToolbarLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.tabLayoutInner;
      View tabLayoutInner = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutInner == null) {
        break missingId;
      }
      // The last of the four nested binds; only toolbar and viewpager are still checked after it.
      TabLayoutBinding binding_tabLayoutInner = TabLayoutBinding.bind(tabLayoutInner);

      id = com.ms.engage.AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, after all seventeen lookups and the four nested
      // binds have succeeded.
      return new NotesListLayoutBinding((RelativeLayout) rootView, appBar, bottomListView, bottomNav,
          bottomNavigation, bottomNavigation1, coLayout, binding_commonSearchBoxLayout,
          binding_composeLayout, fragmentContainer, llParent, mtProgressLarge, searchBar,
          binding_searchBoxLayout, tabLayout, binding_tabLayoutInner, toolbar, viewpager);
    }
    // Only reachable through a break, so id holds the last assigned id, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
