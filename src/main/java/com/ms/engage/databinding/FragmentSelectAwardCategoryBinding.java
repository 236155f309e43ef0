/*
 * Inflates or wraps the award-category selection layout and keeps final references to its
 * empty-state text, its EmptyRecyclerView list and its SwipeRefreshLayout, so callers never look
 * those views up again. Both inflate overloads funnel into bind, which resolves every child by id
 * before any object is built, so a binding either holds all three views or is never created.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class FragmentSelectAwardCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EmptyRecyclerView selectAwardCategoryList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  public FragmentSelectAwardCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull EmptyRecyclerView selectAwardCategoryList,
      @NonNull SwipeRefreshLayout swipeRefreshView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.selectAwardCategoryList = selectAwardCategoryList;
    this.swipeRefreshView = swipeRefreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAwardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAwardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over with attach set to false so the inflater can derive layout
    // parameters from it without adding the view; attaching happens by hand below, and a true flag
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(AppResources.layout.fragment_select_award_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAwardCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path while id still holds the id
    // that failed; if, say, only the list is absent, id equals select_award_category_list and the
    // message names that resource.
    missingId: {
      id = AppResources.ViewIds.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.select_award_category_list;
      EmptyRecyclerView selectAwardCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (selectAwardCategoryList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swipe_refresh_view;
      SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      // The root itself is never searched for an id, only cast; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentSelectAwardCategoryBinding((LinearLayout) rootView, emptyView,
          selectAwardCategoryList, swipeRefreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
