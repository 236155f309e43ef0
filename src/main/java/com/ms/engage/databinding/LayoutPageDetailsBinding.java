/*
 * Binds the page details layout, whose FrameLayout root holds a NestedScrollWebView, a swipe
 * refresh container, progress views and a custom view container. inflate creates the tree and
 * passes it to bind, which checks the required children in turn and builds the holder. A missing
 * child ends binding with an exception that names its ID. The root appears twice, as rootView and
 * as parent1. The error text view is not bound at all and is looked up on each request through
 * getErrorTxt.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.telefonica.nestedscrollwebview.NestedScrollWebView;

public final class LayoutPageDetailsBinding implements ViewBinding {
  /**
   * This view binding is for the following layout file:
   * <p>
   * res/layout/layout_page_details.xml
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutCustomViewContainer;

  @NonNull
  public final NestedScrollWebView pageWebView;

  /**
   * A child found by the ID parent; it is unrelated to the parent argument of inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * Same object as rootView, taken from the root rather than from a lookup.
   */
  @NonNull
  public final FrameLayout parent1;

  /**
   * Holds a RelativeLayout found by the ID progressBar; the ProgressBar widget itself is the
   * progressBarLayout field.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final ProgressBar progressBarLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public LayoutPageDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutCustomViewContainer, @NonNull NestedScrollWebView pageWebView,
      @NonNull RelativeLayout parent, @NonNull FrameLayout parent1,
      @NonNull RelativeLayout progressBar, @NonNull ProgressBar progressBarLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.layoutCustomViewContainer = layoutCustomViewContainer;
    this.pageWebView = pageWebView;
    this.parent = parent;
    this.parent1 = parent1;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /** The message shown in place of a page that failed to load. */
  @NonNull
  public TextView getErrorTxt() {
    // Searched from rootView on every call rather than captured in bind, so bind does not require
    // this view, and each call repeats the search.
    return rootView.findViewById(AppResources.ViewIds.errorTxt);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.layout_page_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageDetailsBinding bind(@NonNull View root) {
    int id;
    missingId: {
      // This ID is written with underscores while the field is camelCase; the lookup must use the
      // layout's own ID name.
      id = AppResources.ViewIds.layout_custom_view_container;
      FrameLayout layoutCustomViewContainer = ViewBindings.findChildViewById(root, id);
      if (layoutCustomViewContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pageWebView;
      NestedScrollWebView pageWebView = ViewBindings.findChildViewById(root, id);
      if (pageWebView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(root, id);
      if (parent == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a FrameLayout throws
      // ClassCastException here, before the remaining children are checked.
      FrameLayout parent1 = (FrameLayout) root;

      id = AppResources.ViewIds.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBarLayout;
      ProgressBar progressBarLayout = ViewBindings.findChildViewById(root, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swipeRefreshLayout;
      // Here the SwipeRefreshLayout is a child found by ID, not the root as in the list layouts.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(root, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new LayoutPageDetailsBinding((FrameLayout) root, layoutCustomViewContainer, pageWebView,
          parent, parent1, progressBar, progressBarLayout, swipeRefreshLayout);
    }
    // id still holds the ID whose lookup returned null, and its resource name goes into the
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
