/*
 * Holds typed references to the views of the vault_layout resource, so callers can reach them
 * without repeated lookups. Callers either inflate the layout, which then binds the new root, or
 * pass an existing root to bind. bind looks up each child id and wraps the two included
 * sub-layouts in their own binding classes. It builds the instance only once every lookup has
 * succeeded. A missing view stops the process with an exception naming its resource id, and all
 * fields are final and set once by the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ms.engage.AppResources;

public final class VaultLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy and the value getRoot returns. bind casts the view it receives
   * to RelativeLayout, so a layout with another root type fails there with a ClassCastException.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar activityProgressBar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Holds the CardView found under the id bottom_navigation, which is a different view from the
   * RelativeLayout under the id bottomNavigation held by the field above.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final CoordinatorLayout coLayout;

  /**
   * Binding for an included sub-layout, built by its own bind from the view found under the id
   * composeLayout rather than stored as a plain view.
   */
  @NonNull
  public final ComposeBtnLayoutBinding composeLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout mtProgressLarge;

  @NonNull
  public final SearchBtnLayoutBinding searchLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the references unchanged and performs no checks; bind is the path that ensures each one
   * was found.
   */
  public VaultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar activityProgressBar, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView bottomListView, @NonNull BottomNavigationView bottomNav,
      @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
      @NonNull CoordinatorLayout coLayout, @NonNull ComposeBtnLayoutBinding composeLayout,
      @NonNull FrameLayout container, @NonNull LinearLayout llParent,
      @NonNull RelativeLayout mtProgressLarge, @NonNull SearchBtnLayoutBinding searchLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityProgressBar = activityProgressBar;
    this.appBar = appBar;
    this.bottomListView = bottomListView;
    this.bottomNav = bottomNav;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.coLayout = coLayout;
    this.composeLayout = composeLayout;
    this.container = container;
    this.llParent = llParent;
    this.mtProgressLarge = mtProgressLarge;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static VaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the returned
    // view stays the layout's own root; attaching is then done by hand below. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(AppResources.layout.vault_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaultLayoutBinding bind(@NonNull View rootView) {
    // Each step writes the id it is about to look up into this variable before searching, so after
    // a break leaves the labeled block it still names the view that was not found. Lookups run in
    // the order written, so only the first missing view is reported; for example, if appBar and
    // toolbar were both absent, the message names appBar.
    int id;
    missingId: {
      id = AppResources.ViewIds.activityProgressBar;
      ProgressBar activityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityProgressBar == null) {
        break missingId;
      }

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

      id = AppResources.ViewIds.co_layout;
      CoordinatorLayout coLayout = ViewBindings.findChildViewById(rootView, id);
      if (coLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.composeLayout;
      // The included layout is fetched as a plain View, and its nested binding is created only
      // after the null check passes.
      View composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }
      ComposeBtnLayoutBinding binding_composeLayout = ComposeBtnLayoutBinding.bind(composeLayout);

      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mt_progress_large;
      RelativeLayout mtProgressLarge = ViewBindings.findChildViewById(rootView, id);
      if (mtProgressLarge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchLayout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      SearchBtnLayoutBinding binding_searchLayout = SearchBtnLayoutBinding.bind(searchLayout);

      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new VaultLayoutBinding((RelativeLayout) rootView, activityProgressBar, appBar,
          bottomListView, bottomNav, bottomNavigation, bottomNavigation1, coLayout,
          binding_composeLayout, container, llParent, mtProgressLarge, binding_searchLayout,
          toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, giving a
    // readable message; this NullPointerException is how bind reports an incomplete layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
