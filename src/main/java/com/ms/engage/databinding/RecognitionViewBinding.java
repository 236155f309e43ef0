/*
 * Inflates or wraps the recognition_view layout and holds its required views as typed final
 * fields. Both inflate overloads end in bind, which looks each id up among the root's descendants
 * in a fixed order. It wraps the four included layouts (compose, search bar, search button, tab
 * layout) in their own binding classes and only then calls the constructor. If any lookup returns
 * null, bind stops there and throws a NullPointerException naming that id, so bind returns an
 * instance only after every view was found.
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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ms.engage.AppResources;

/**
 * All fields are final and set once in the constructor, so a binding keeps pointing at the views
 * it was built from.
 */
public final class RecognitionViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Holds the CardView found under the bottom_navigation id; it is separate from the
   * RelativeLayout field bottomNavigation, which comes from the bottomNavigation id.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final CoordinatorLayout coLayout;

  @NonNull
  public final ComposeBtnLayoutBinding compose;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final FrameLayout recognitionContainer;

  @NonNull
  public final SearchHeaderBinding searchBar;

  @NonNull
  public final CollapsingToolbarLayout searchBarToolBar;

  @NonNull
  public final SearchBtnLayoutBinding searchBtn;

  @NonNull
  public final TabLayoutBinding tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The constructor does no lookups or checks; bind is the path that proves each argument
   * non-null, so a direct caller must supply the matching views itself.
   */
  public RecognitionViewBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull CoordinatorLayout coLayout,
      @NonNull ComposeBtnLayoutBinding compose, @NonNull Toolbar headerBar,
      @NonNull FrameLayout recognitionContainer, @NonNull SearchHeaderBinding searchBar,
      @NonNull CollapsingToolbarLayout searchBarToolBar, @NonNull SearchBtnLayoutBinding searchBtn,
      @NonNull TabLayoutBinding tabLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.coLayout = coLayout;
    this.compose = compose;
    this.headerBar = headerBar;
    this.recognitionContainer = recognitionContainer;
    this.searchBar = searchBar;
    this.searchBarToolBar = searchBarToolBar;
    this.searchBtn = searchBtn;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecognitionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecognitionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent; a given parent still supplies the root's layout params.
    View root = inflater.inflate(AppResources.layout.recognition_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    // Because attaching happens before bind, the root is already in the parent even if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecognitionViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The success path returns from inside the block, so the code after it runs only after a
    // break. Example: if appBar resolves but bottomListView is null, id still holds
    // bottomListView's id when the break runs, that id is reported, and no later view is looked
    // up.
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

      id = AppResources.ViewIds.compose;
      View compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }
      // The included layout is bound right after its view is found, so if
      // ComposeBtnLayoutBinding.bind throws, that exception escapes before any later id is
      // checked.
      ComposeBtnLayoutBinding binding_compose = ComposeBtnLayoutBinding.bind(compose);

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.recognitionContainer;
      FrameLayout recognitionContainer = ViewBindings.findChildViewById(rootView, id);
      if (recognitionContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      SearchHeaderBinding binding_searchBar = SearchHeaderBinding.bind(searchBar);

      id = AppResources.ViewIds.searchBarToolBar;
      CollapsingToolbarLayout searchBarToolBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBarToolBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchBtn;
      View searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }
      SearchBtnLayoutBinding binding_searchBtn = SearchBtnLayoutBinding.bind(searchBtn);

      id = AppResources.ViewIds.tabLayout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      TabLayoutBinding binding_tabLayout = TabLayoutBinding.bind(tabLayout);

      id = AppResources.ViewIds.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException even after every lookup succeeded.
      return new RecognitionViewBinding((RelativeLayout) rootView, appBar, bottomListView,
          bottomNavigation, bottomNavigation1, coLayout, binding_compose, headerBar,
          recognitionContainer, binding_searchBar, searchBarToolBar, binding_searchBtn,
          binding_tabLayout, viewpager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
