/*
 * Binds the feeds_list_layout tree, whose LinearLayout root holds a toolbar, a search header, a
 * nested feeds layout, a footer, and views for marking everything as read. inflate builds the tree
 * and hands its root to bind. bind resolves each required child by ID, wraps the two included
 * layouts in their own binding classes, and passes the results to the constructor. The outcome is
 * a fixed set of references reached through getRoot and the public fields.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class FeedsListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final LinearLayout feedListViewId;

  /**
   * A nested binding for the included feeds layout, whose inner views are reached through
   * FeedsLayoutBinding's fields.
   */
  @NonNull
  public final FeedsLayoutBinding feedsLayoutId;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final TextView markAllAsReadBtn;

  @NonNull
  public final LinearLayout markAllReadLayout;

  @NonNull
  public final SearchHeaderBinding searchHeaderLayoutId;

  public FeedsListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedListViewId, @NonNull FeedsLayoutBinding feedsLayoutId,
      @NonNull LinearLayout footerLayout, @NonNull Toolbar headerBar,
      @NonNull TextView markAllAsReadBtn, @NonNull LinearLayout markAllReadLayout,
      @NonNull SearchHeaderBinding searchHeaderLayoutId) {
    this.rootView = rootView;
    this.feedListViewId = feedListViewId;
    this.feedsLayoutId = feedsLayoutId;
    this.footerLayout = footerLayout;
    this.headerBar = headerBar;
    this.markAllAsReadBtn = markAllAsReadBtn;
    this.markAllReadLayout = markAllReadLayout;
    this.searchHeaderLayoutId = searchHeaderLayoutId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false gives the root layout params from that parent
    // without adding it. The adding happens below, and only when it is requested.
    View root = inflater.inflate(AppResources.layout.feeds_list_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedsListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException before any missing-ID check takes place.
      LinearLayout feedListViewId = (LinearLayout) rootView;

      id = AppResources.ViewIds.feeds_layout_id;
      View feedsLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (feedsLayoutId == null) {
        break missingId;
      }
      // Only the included root, feeds_layout_id, is required here. The views inside it are
      // resolved by FeedsLayoutBinding.bind.
      FeedsLayoutBinding binding_feedsLayoutId = FeedsLayoutBinding.bind(feedsLayoutId);

      id = AppResources.ViewIds.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mark_all_as_read_btn;
      TextView markAllAsReadBtn = ViewBindings.findChildViewById(rootView, id);
      if (markAllAsReadBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mark_all_read_layout;
      LinearLayout markAllReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (markAllReadLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.search_header_layout_id;
      View searchHeaderLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderLayoutId == null) {
        break missingId;
      }
      // The search header is treated the same way: this method requires only its root, and
      // SearchHeaderBinding.bind handles its children.
      SearchHeaderBinding binding_searchHeaderLayoutId = SearchHeaderBinding.bind(searchHeaderLayoutId);

      return new FeedsListLayoutBinding((LinearLayout) rootView, feedListViewId,
          binding_feedsLayoutId, footerLayout, headerBar, markAllAsReadBtn, markAllReadLayout,
          binding_searchHeaderLayoutId);
    }
    // Reached only through a break. At that point id still holds the last ID tried, which is the
    // missing one, and its resource name is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
