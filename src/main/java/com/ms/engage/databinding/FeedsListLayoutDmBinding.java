/*
 * Binds the feeds_list_layout_dm tree in the same way as the feeds_list_layout binding. The
 * difference is that its feeds_layout_id child is wrapped in FeedsLayoutDmBinding, so the
 * recycler, swipe-to-refresh layout, message edit box, and send and attachment buttons bound there
 * become reachable through feedsLayoutId. bind resolves the children in a fixed order, runs the
 * nested FeedsLayoutDmBinding.bind and SearchHeaderBinding.bind calls along the way, and hands
 * everything to the constructor, which only stores it.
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

public final class FeedsListLayoutDmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, because both are filled from the root view passed to bind.
   */
  @NonNull
  public final LinearLayout feedListViewId;

  @NonNull
  public final FeedsLayoutDmBinding feedsLayoutId;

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

  public FeedsListLayoutDmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedListViewId, @NonNull FeedsLayoutDmBinding feedsLayoutId,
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
  public static FeedsListLayoutDmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedsListLayoutDmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false. When
    // attachToParent is true, the root is added below instead.
    View root = inflater.inflate(AppResources.layout.feeds_list_layout_dm, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedsListLayoutDmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes first, so a root that is not a LinearLayout fails with ClassCastException
      // before any ID lookup.
      LinearLayout feedListViewId = (LinearLayout) rootView;

      id = AppResources.ViewIds.feeds_layout_id;
      View feedsLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (feedsLayoutId == null) {
        break missingId;
      }
      // A view missing inside the embedded layout makes this FeedsLayoutDmBinding.bind call throw
      // its own NullPointerException, naming the inner ID, before footer_layout is ever checked.
      // The embedded root must also be a RelativeLayout, or the cast inside that bind fails.
      FeedsLayoutDmBinding binding_feedsLayoutId = FeedsLayoutDmBinding.bind(feedsLayoutId);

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
      // Only the search header's root is checked here, and its children are left to
      // SearchHeaderBinding.bind.
      SearchHeaderBinding binding_searchHeaderLayoutId = SearchHeaderBinding.bind(searchHeaderLayoutId);

      return new FeedsListLayoutDmBinding((LinearLayout) rootView, feedListViewId,
          binding_feedsLayoutId, footerLayout, headerBar, markAllAsReadBtn, markAllReadLayout,
          binding_searchHeaderLayoutId);
    }
    // id still holds the ID whose lookup failed, so its resource name identifies the missing view
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
