/*
 * Holds typed references to the views of a screen with a header toolbar, a swipe-to-refresh list
 * backed by EmptyRecyclerView, a progress area and a bottom list. It can be built by inflating the
 * layout resource or by binding an existing root. inflate hands the new root to bind, which
 * resolves ten required children by id in a fixed order. bind either builds the holder or throws
 * an exception naming the first missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class ActivityPostUserViewListBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the root to RelativeLayout, so the layout root
   * must be that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bottomListView;

  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Comes from the id bottom_navigation, a different view from bottomNavigation above; the
   * trailing 1 only keeps the field names apart, and the two have different types.
   */
  @NonNull
  public final CardView bottomNavigation1;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final RelativeLayout progressBar;

  /**
   * Likewise distinct from progressBar: this is the id progressBar holding a ProgressBar, while
   * the field above is the id progress_bar holding a RelativeLayout.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final EmptyRecyclerView viewerList;

  public ActivityPostUserViewListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bottomListView, @NonNull RelativeLayout bottomNavigation,
      @NonNull CardView bottomNavigation1, @NonNull TextView emptyList,
      @NonNull RelativeLayout header, @NonNull Toolbar headerBar,
      @NonNull RelativeLayout progressBar, @NonNull ProgressBar progressBar1,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull EmptyRecyclerView viewerList) {
    this.rootView = rootView;
    this.bottomListView = bottomListView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigation1 = bottomNavigation1;
    this.emptyList = emptyList;
    this.header = header;
    this.headerBar = headerBar;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewerList = viewerList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostUserViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostUserViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off so the call returns the inflated root rather than the parent; the root
    // is added to the parent by hand afterwards when requested.
    View root = inflater.inflate(AppResources.layout.activity_post_user_view_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostUserViewListBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it names the lookup that failed.
    int id;
    missingId: {
      id = com.ms.engage.AppResources.ViewIds.bottomListView;
      RecyclerView bottomListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomListView == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.bottomNavigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Despite the similar name, this is a separate id from the previous lookup; mixing up the
      // two ids would make the returned view fail the cast to the declared type.
      id = com.ms.engage.AppResources.ViewIds.bottom_navigation;
      CardView bottomNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation1 == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.empty_list;
      TextView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.progressBar;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = com.ms.engage.AppResources.ViewIds.viewer_list;
      EmptyRecyclerView viewerList = ViewBindings.findChildViewById(rootView, id);
      if (viewerList == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a RelativeLayout fails
      // here with a ClassCastException.
      return new ActivityPostUserViewListBinding((RelativeLayout) rootView, bottomListView,
          bottomNavigation, bottomNavigation1, emptyList, header, headerBar, progressBar,
          progressBar1, swipeRefreshLayout, viewerList);
    }
    // For example, if viewer_list is missing, id still holds ViewIds.viewer_list, and its full
    // resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
