/*
 * Wraps a screen layout with a CoordinatorLayout root and holds typed references to its header
 * bar, content area, platform list, bottom navigation views and a nested no-network section.
 * Callers either inflate the layout through an inflate overload or pass an existing root to bind.
 * bind looks up each required child in a fixed order inside a labeled block. The first lookup that
 * finds nothing ends construction with a NullPointerException naming that view's resource ID, so a
 * returned binding always has every field set.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.ms.engage.AppResources;

public final class LayoutWithSimpleListviewOnlyBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * This uses the ID bottom_navigation, which is a different ID from bottomNavigation; the suffix
   * only keeps the two field names apart.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final AppBarLayout headerBarLayout;

  /**
   * This view is matched by the platform ID android.R.id.list, not by an ID from the app's own
   * resources.
   */
  @NonNull
  public final ListView list;

  /**
   * The no-network section is held as a nested binding rather than a bare view, so its children
   * are reached through this object.
   */
  @NonNull
  public final NoNetworkLayoutBinding noInternet;

  @NonNull
  public final RelativeLayout parent;

  public LayoutWithSimpleListviewOnlyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull LinearLayout content,
      @NonNull Toolbar headerBar, @NonNull AppBarLayout headerBarLayout, @NonNull ListView list,
      @NonNull NoNetworkLayoutBinding noInternet, @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.content = content;
    this.headerBar = headerBar;
    this.headerBarLayout = headerBarLayout;
    this.list = list;
    this.noInternet = noInternet;
    this.parent = parent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithSimpleListviewOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithSimpleListviewOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToParent as false, so bind runs on the detached root. The
    // attach is then done by hand, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.layout_with_simple_listview_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithSimpleListviewOnlyBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that was not found, and
    // the error path reports it.
    int id;
    // Any failed lookup breaks to the code after this block. Reaching the return inside the block
    // means every required child was found.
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

      id = AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = AppResources.ViewIds.header_bar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.header_bar_layout;
      AppBarLayout headerBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerBarLayout == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = AppResources.ViewIds.no_internet;
      // The view is fetched as a plain View because it is only handed to
      // NoNetworkLayoutBinding.bind on the next line.
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      NoNetworkLayoutBinding binding_noInternet = NoNetworkLayoutBinding.bind(noInternet);

      id = AppResources.ViewIds.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a CoordinatorLayout; any other root type throws
      // a ClassCastException here.
      return new LayoutWithSimpleListviewOnlyBinding((CoordinatorLayout) rootView, bottomListView,
          bottomNavigation, bottomNavigation1, content, headerBar, headerBarLayout, list,
          binding_noInternet, parent);
    }
    // The ID is turned into its resource name for the message. Because lookups run in field order,
    // only the first gap is reported: with both header_bar and parent missing, the message names
    // header_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
