/*
 * Binds the search screen layout to typed fields: a collapsing toolbar, a search container with
 * icon and label, a frame container, two included layouts and a bottom navigation with its own
 * list. Both inflate overloads end in bind. bind checks each child id in a fixed order and wraps
 * the two included layouts in their own binding classes as it goes. It builds the instance only
 * once every lookup succeeds; otherwise it throws naming the first id that failed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ms.engage.AppResources;

public final class ActivityMaSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Filled from the bottom_navigation id, which differs from the bottomNavigation id behind the
   * field above, so the two fields hold separate views.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  /**
   * Holds the binding built from the included view with id composeLayout, not the raw view itself.
   */
  @NonNull
  public final ComposeBtnLayoutBinding composeLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextView searchIcon;

  @NonNull
  public final SearchToolbarBinding searchLayout;

  @NonNull
  public final TextView searchTextLabel;

  @NonNull
  public final Toolbar toolbar;

  public ActivityMaSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull ComposeBtnLayoutBinding composeLayout, @NonNull FrameLayout container,
      @NonNull RelativeLayout root, @NonNull LinearLayout searchContainer,
      @NonNull TextView searchIcon, @NonNull SearchToolbarBinding searchLayout,
      @NonNull TextView searchTextLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.collapseToolbar = collapseToolbar;
    this.composeLayout = composeLayout;
    this.container = container;
    this.root = root;
    this.searchContainer = searchContainer;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchTextLabel = searchTextLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps the returned root as the layout's own top
    // view; inflating with attach set to true would hand back the parent instead.
    View root = inflater.inflate(AppResources.layout.activity_ma_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit. Every null check breaks out with id still
    // holding the id just tried, and the code after the block turns it into the error.
    missingId: {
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

      // bottom_navigation and bottomNavigation are distinct ids. This one must resolve to a
      // CardView and the earlier one to a RelativeLayout, and a view of another type fails the
      // implicit cast on assignment.
      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.collapseToolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.composeLayout;
      View composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the later lookups, so
      // an exception thrown inside ComposeBtnLayoutBinding.bind escapes here before any later id
      // is checked.
      ComposeBtnLayoutBinding binding_composeLayout = ComposeBtnLayoutBinding.bind(composeLayout);

      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup is needed: the root itself fills this field. The cast requires the layout's top
      // view to be a RelativeLayout, and any other type throws ClassCastException before the
      // remaining lookups run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = AppResources.ViewIds.searchContainer;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchIcon;
      TextView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchLayout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // As with composeLayout, only the included view's presence is checked here; what it must
      // contain is left to SearchToolbarBinding.bind.
      SearchToolbarBinding binding_searchLayout = SearchToolbarBinding.bind(searchLayout);

      id = AppResources.ViewIds.searchTextLabel;
      TextView searchTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchTextLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMaSearchBinding((RelativeLayout) rootView, bottomListView,
          bottomNavigation, bottomNavigation1, collapseToolbar, binding_composeLayout, container,
          root, searchContainer, searchIcon, binding_searchLayout, searchTextLabel, toolbar);
    }
    // getResourceName turns the failed integer id back into its package:type/entry name, so a
    // missing label, for example, is reported by its searchTextLabel entry rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
