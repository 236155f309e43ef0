/*
 * Binds the hashtag filter screen, a RelativeLayout root holding several parts: an app bar with a
 * collapsing search bar and toolbar, a search box with a clearable edit text, a fragment
 * container, and a bottom navigation area with a RecyclerView. bind looks up twelve children in a
 * fixed order and builds the binding only if every one is found; otherwise it throws with the
 * resource name of the first missing id. Both inflate overloads run the same checks, so any layout
 * change that drops or renames one of these ids breaks every way of creating this binding.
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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ms.engage.AppResources;
import com.ms.engage.widget.CustomClearEditText;

public final class HashtagFilterScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView bottomListView;

  /**
   * bottomNavigation and bottomNavigation1 are separate views: the first is a RelativeLayout under
   * id bottomNavigation, the second a CardView under id bottom_navigation, and the suffix only
   * keeps the field names apart.
   */
  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final CoordinatorLayout coLayout;

  @NonNull
  public final LinearLayout commonSearchBoxLayout;

  /**
   * The app's CustomClearEditText type, so the view under filter_edit_text must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomClearEditText filterEditText;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * searchBar is a CollapsingToolbarLayout container, not a text input; typed search text lives in
   * filterEditText.
   */
  @NonNull
  public final CollapsingToolbarLayout searchBar;

  @NonNull
  public final TextView searchIcon;

  @NonNull
  public final Toolbar toolbar;

  public HashtagFilterScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView bottomListView,
      @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
      @NonNull CoordinatorLayout coLayout, @NonNull LinearLayout commonSearchBoxLayout,
      @NonNull CustomClearEditText filterEditText, @NonNull TextView filterText,
      @NonNull FrameLayout fragmentContainer, @NonNull CollapsingToolbarLayout searchBar,
      @NonNull TextView searchIcon, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.coLayout = coLayout;
    this.commonSearchBoxLayout = commonSearchBoxLayout;
    this.filterEditText = filterEditText;
    this.filterText = filterText;
    this.fragmentContainer = fragmentContainer;
    this.searchBar = searchBar;
    this.searchIcon = searchIcon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HashtagFilterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HashtagFilterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the screen's RelativeLayout root, which bind
    // casts; when attaching is requested, parent must be non-null.
    View root = inflater.inflate(AppResources.layout.hashtag_filter_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HashtagFilterScreenBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first null; with both appBar and toolbar absent,
    // the message names appBar because it is checked first.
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

      // Uses the underscore id, distinct from bottomNavigation above; swapping the two ids would
      // hand a RelativeLayout to the CardView variable, or the reverse, and fail the cast.
      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      // Several ids from here on use underscores while their fields use camel case, so a search
      // for the field name will not find the id in the layout.
      id = AppResources.ViewIds.co_layout;
      CoordinatorLayout coLayout = ViewBindings.findChildViewById(rootView, id);
      if (coLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.common_search_box_layout;
      LinearLayout commonSearchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchBoxLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.filter_edit_text;
      CustomClearEditText filterEditText = ViewBindings.findChildViewById(rootView, id);
      if (filterEditText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // If the search bar id is renamed, searchIcon and toolbar are never checked, because the
      // block is left here.
      id = AppResources.ViewIds.searchBar;
      CollapsingToolbarLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchIcon;
      TextView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All twelve children were found; the root must still be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new HashtagFilterScreenBinding((RelativeLayout) rootView, appBar, bottomListView,
          bottomNavigation, bottomNavigation1, coLayout, commonSearchBoxLayout, filterEditText,
          filterText, fragmentContainer, searchBar, searchIcon, toolbar);
    }
    // getResourceName turns the id of the first missing view into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
