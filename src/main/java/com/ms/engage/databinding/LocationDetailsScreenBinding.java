/*
 * Holds typed references to every named view of a screen layout under a RelativeLayout root: an
 * app bar with toolbar, a swipe-refresh container, a nested scroll view, an image view, several
 * cards, a list and a progress container. A binding comes either from inflate, which delegates to
 * bind, or from bind called directly on an already inflated view. bind looks up all thirteen
 * children in a fixed order and returns a binding only when every one exists; otherwise it throws
 * naming the first missing id. All fields are final, so the binding never changes after
 * construction.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.ms.engage.R;

public final class LocationDetailsScreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout additional;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView bottomListView;

  /**
   * bottomNavigation and bottomNavigation1 come from two different ids, bottomNavigation and
   * bottom_navigation, and hold different view types. Renaming one id in the layout does not
   * affect the other field.
   */
  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final SimpleDraweeView locationImg;

  @NonNull
  public final SwipeRefreshLayout mRefresh;

  @NonNull
  public final CardView pplAtLocation;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final NestedScrollView scrollable;

  @NonNull
  public final CardView tile;

  @NonNull
  public final Toolbar toolbar;

  public LocationDetailsScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout additional, @NonNull AppBarLayout appBar,
      @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull RelativeLayout detailLayout,
      @NonNull SimpleDraweeView locationImg, @NonNull SwipeRefreshLayout mRefresh,
      @NonNull CardView pplAtLocation, @NonNull RelativeLayout progressBar,
      @NonNull NestedScrollView scrollable, @NonNull CardView tile, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.additional = additional;
    this.appBar = appBar;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.detailLayout = detailLayout;
    this.locationImg = locationImg;
    this.mRefresh = mRefresh;
    this.pplAtLocation = pplAtLocation;
    this.progressBar = progressBar;
    this.scrollable = scrollable;
    this.tile = tile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater derive the root's layout
    // params from the parent without attaching it. The manual addView below attaches only on
    // request and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.location_details_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDetailsScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path, and id always holds
    // the id most recently looked up, so the exception names the view that was missing. Lookups
    // run in the order listed, so when several views are absent the earliest in this sequence is
    // reported; for example, additional is reported before toolbar.
    missingId: {
      id = R.id.additional;
      LinearLayout additional = ViewBindings.findChildViewById(rootView, id);
      if (additional == null) {
        break missingId;
      }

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

      // This snake_case id is distinct from bottomNavigation above, and its view is stored as a
      // CardView.
      id = R.id.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      RelativeLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.locationImg;
      SimpleDraweeView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      SwipeRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.pplAtLocation;
      CardView pplAtLocation = ViewBindings.findChildViewById(rootView, id);
      if (pplAtLocation == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollable;
      NestedScrollView scrollable = ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
        break missingId;
      }

      id = R.id.tile;
      CardView tile = ViewBindings.findChildViewById(rootView, id);
      if (tile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a RelativeLayout fails here
      // with a ClassCastException even when all children exist.
      return new LocationDetailsScreenBinding((RelativeLayout) rootView, additional, appBar,
          bottomListView, bottomNavigation, bottomNavigation1, detailLayout, locationImg, mRefresh,
          pplAtLocation, progressBar, scrollable, tile, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
