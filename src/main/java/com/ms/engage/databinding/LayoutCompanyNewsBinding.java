/*
 * Binds the company-news layout, whose RelativeLayout root holds six required children: an
 * EmptyRecyclerView, a LinearLayout, a TextView, a FrameLayout, a ProgressBar and a
 * SwipeRefreshLayout. inflate creates the views and passes the root to bind. bind resolves the
 * children by id in a fixed order, casts each to its declared type, and constructs the binding
 * only when every one is present. The first absent id stops the lookups and is reported by
 * resource name in a NullPointerException.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class LayoutCompanyNewsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; unlike some sibling bindings, none of the six
   * child fields is the root itself.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyRecyclerView companyListId;

  @NonNull
  public final LinearLayout companyNewsProgressbar;

  @NonNull
  public final TextView feedsEmptyListLabel;

  @NonNull
  public final FrameLayout postLite;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  public LayoutCompanyNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyRecyclerView companyListId, @NonNull LinearLayout companyNewsProgressbar,
      @NonNull TextView feedsEmptyListLabel, @NonNull FrameLayout postLite,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeRefreshView) {
    this.rootView = rootView;
    this.companyListId = companyListId;
    this.companyNewsProgressbar = companyNewsProgressbar;
    this.feedsEmptyListLabel = feedsEmptyListLabel;
    this.postLite = postLite;
    this.progressBar = progressBar;
    this.swipeRefreshView = swipeRefreshView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.layout_company_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id names the first one that is missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.company_list_id;
      // The cast assumes the view under this id is an EmptyRecyclerView. A view of a different
      // type throws ClassCastException rather than the missing-view exception.
      EmptyRecyclerView companyListId = (EmptyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (companyListId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.company_news_progressbar;
      LinearLayout companyNewsProgressbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (companyNewsProgressbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feeds_empty_list_label;
      TextView feedsEmptyListLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedsEmptyListLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.postLite;
      FrameLayout postLite = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (postLite == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swipeRefreshView;
      SwipeRefreshLayout swipeRefreshView = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a RelativeLayout fails only
      // after all six children have been found.
      return new LayoutCompanyNewsBinding((RelativeLayout) rootView, companyListId,
          companyNewsProgressbar, feedsEmptyListLabel, postLite, progressBar, swipeRefreshView);
    }
    // For example, if postLite is absent, the first three lookups succeed, id holds postLite, and
    // the lookups for progressBar and swipeRefreshView never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
