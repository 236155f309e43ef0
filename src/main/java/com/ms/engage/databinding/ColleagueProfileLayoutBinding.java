/*
 * Binds a colleague_profile_layout view tree whose root must be a RelativeLayout, giving typed
 * references to ten required descendants. Among them are an app bar, collapsing toolbar, bottom
 * list, two distinct bottom navigation views and a loader. Both inflate overloads end in bind.
 * bind checks the ten ids in a fixed order and throws a NullPointerException naming the first
 * absent one, so a built instance has no null fields.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ms.engage.R;

public final class ColleagueProfileLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView bottomListView;

  /**
   * Found under R.id.bottomNavigation, a different id from the one that feeds bottomNavigation1.
   */
  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Found under R.id.bottom_navigation. The suffix keeps this field apart from bottomNavigation,
   * whose id differs only in spelling.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as plain View, so only generic View calls work without a cast.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final ProgressBar profileProgressBar;

  public ColleagueProfileLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView bottomListView,
      @NonNull RelativeLayout bottomNavigation, @NonNull CardView bottomNavigation1,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout container,
      @NonNull View divider2, @NonNull Toolbar headerBar, @NonNull RelativeLayout loaderLayout,
      @NonNull ProgressBar profileProgressBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.divider2 = divider2;
    this.headerBar = headerBar;
    this.loaderLayout = loaderLayout;
    this.profileProgressBar = profileProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColleagueProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColleagueProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below. attachToParent true needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.colleague_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColleagueProfileLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was missing.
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

      id = R.id.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Must be checked separately from R.id.bottomNavigation: the two ids differ, and a layout
      // lacking either one fails here.
      id = R.id.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.loader_layout;
      RelativeLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.profileProgressBar;
      ProgressBar profileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressBar == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type, only after all
      // ten lookups succeed.
      return new ColleagueProfileLayoutBinding((RelativeLayout) rootView, appBar, bottomListView,
          bottomNavigation, bottomNavigation1, collapsingToolbar, container, divider2, headerBar,
          loaderLayout, profileProgressBar);
    }
    // Example: if appBar is present but bottomListView is not, id is R.id.bottomListView and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
