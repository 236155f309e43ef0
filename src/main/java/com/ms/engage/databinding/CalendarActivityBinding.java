/*
 * Binds the calendar screen layout under a RelativeLayout root: an app bar, two
 * CollapsingToolbarLayout views, a toolbar, a coordinator layout, a frame container, a Compose
 * host, a bottom list and two separate bottom navigation views. Two entries are included
 * sub-layouts; for these, bind finds the include's root view and passes it to that layout's own
 * bind, then stores the nested binding instead of the view. bind checks fourteen ids in a fixed
 * order, and the first missing one decides the error message. CalendarLayoutNavigationBinding
 * nests this binding, so a failure here also fails that outer bind.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ms.engage.R;

public final class CalendarActivityBinding implements ViewBinding {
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
   * bottomNavigation and bottomNavigation1 come from two different ids, R.id.bottomNavigation and
   * R.id.bottom_navigation, and have different view types; the numeric suffix keeps the field
   * names apart.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final CoordinatorLayout coLayout;

  /**
   * Holds the nested binding for the included search layout rather than a view; the included
   * layout's own views are reached through its fields, and composeLayout below works the same way.
   */
  @NonNull
  public final SearchBtnLayoutBinding commonSearchBoxLayout;

  @NonNull
  public final ComposeBtnLayoutBinding composeLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final CollapsingToolbarLayout mtoolbar;

  @NonNull
  public final CollapsingToolbarLayout searchBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor does no checks; bind is the path that guarantees every argument is non-null.
   */
  public CalendarActivityBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView bottomListView, @NonNull BottomNavigationView bottomNav,
      @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
      @NonNull CoordinatorLayout coLayout,
      @NonNull SearchBtnLayoutBinding commonSearchBoxLayout,
      @NonNull ComposeBtnLayoutBinding composeLayout, @NonNull ComposeView composeView,
      @NonNull FrameLayout container, @NonNull LinearLayout llParent,
      @NonNull CollapsingToolbarLayout mtoolbar, @NonNull CollapsingToolbarLayout searchBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomListView = bottomListView;
    this.bottomNav = bottomNav;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.coLayout = coLayout;
    this.commonSearchBoxLayout = commonSearchBoxLayout;
    this.composeLayout = composeLayout;
    this.composeView = composeView;
    this.container = container;
    this.llParent = llParent;
    this.mtoolbar = mtoolbar;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_activity, parent, false);;
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarActivityBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = R.id.co_layout;
      CoordinatorLayout coLayout = ViewBindings.findChildViewById(rootView, id);
      if (coLayout == null) {
        break missingId;
      }

      id = R.id.common_search_box_layout;
      // Looked up as a plain View because it is needed only as the root passed to
      // SearchBtnLayoutBinding.bind below.
      View commonSearchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchBoxLayout == null) {
        break missingId;
      }
      // Runs in the middle of the lookup sequence, so any exception from the nested bind leaves
      // this method at once, before composeLayout through toolbar are checked.
      SearchBtnLayoutBinding binding_commonSearchBoxLayout = SearchBtnLayoutBinding.bind(commonSearchBoxLayout);

      id = R.id.composeLayout;
      View composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }
      // Same pattern as the search box: the include's root is found first, then bound by its own
      // class.
      ComposeBtnLayoutBinding binding_composeLayout = ComposeBtnLayoutBinding.bind(composeLayout);

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.mtoolbar;
      CollapsingToolbarLayout mtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtoolbar == null) {
        break missingId;
      }

      id = R.id.searchBar;
      CollapsingToolbarLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new CalendarActivityBinding((RelativeLayout) rootView, appBar, bottomListView,
          bottomNav, bottomNavigation, bottomNavigation1, coLayout,
          binding_commonSearchBoxLayout, binding_composeLayout, composeView, container, llParent,
          mtoolbar, searchBar, toolbar);
    }
    // id still holds the value set just before the failing lookup. For example, when only llParent
    // is absent, id is R.id.llParent and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
