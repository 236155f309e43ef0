/*
 * Gives typed access to the views of the activity_select_core_values layout. Both inflate
 * overloads end in bind. bind resolves six children by id in a fixed order, plus a seventh view
 * that it wraps in a nested MaSearchBoxLayoutBinding. It returns them with the LinearLayout root
 * in one immutable object. The first child that cannot be found makes bind throw, naming that
 * child's resource id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class ActivitySelectCoreValuesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyRecyclerView coreValueList;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaSearchBoxLayoutBinding searchBoxLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final TextView titleView;

  /**
   * Only assigns fields; the views are not checked here, and bind is what guarantees each argument
   * is non-null.
   */
  public ActivitySelectCoreValuesBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRecyclerView coreValueList, @NonNull TextView emptyView,
      @NonNull Toolbar headerBar, @NonNull ProgressBar progressBar,
      @NonNull MaSearchBoxLayoutBinding searchBoxLayout,
      @NonNull SwipeRefreshLayout swipeRefreshView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.coreValueList = coreValueList;
    this.emptyView = emptyView;
    this.headerBar = headerBar;
    this.progressBar = progressBar;
    this.searchBoxLayout = searchBoxLayout;
    this.swipeRefreshView = swipeRefreshView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCoreValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller is responsible for placing
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCoreValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params at this point. Attaching happens only
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.activity_select_core_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCoreValuesBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = AppResources.ViewIds.core_value_list;
      // findChildViewById infers its type from this variable, so a view with this id that is not
      // an EmptyRecyclerView throws ClassCastException rather than being reported as missing.
      EmptyRecyclerView coreValueList = ViewBindings.findChildViewById(rootView, id);
      if (coreValueList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.search_box_layout;
      // The search box is fetched as a plain View because MaSearchBoxLayoutBinding.bind takes that
      // View and resolves the box's own children. Here it is only checked for null.
      View searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }
      // The searchBoxLayout field holds this nested binding rather than the raw View, so callers
      // reach the search box's parts through it. It runs before swipe_refresh_view and title_view
      // are looked up.
      MaSearchBoxLayoutBinding binding_searchBoxLayout = MaSearchBoxLayoutBinding.bind(searchBoxLayout);

      id = AppResources.ViewIds.swipe_refresh_view;
      SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySelectCoreValuesBinding((LinearLayout) rootView, coreValueList, emptyView,
          headerBar, progressBar, binding_searchBoxLayout, swipeRefreshView, titleView);
    }
    // Only the first missing id is named. With headerBar and title_view both absent, lookup stops
    // at headerBar and the message names headerBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
