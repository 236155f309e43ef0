/*
 * Holds typed references to the views of the filter_fragment layout: the apply button, the
 * empty-state views, the list, the progress views and the swipe refresh container. Either inflate
 * overload inflates the layout and passes the new root to bind. bind finds each child by id and
 * builds the binding, or throws for the first view it cannot find. bind can also be called
 * directly on a view inflated elsewhere. Every field is final and set once, so a binding always
 * reflects the view tree it was bound to.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FilterFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final EmptyRecyclerView mediaFilterList;

  @NonNull
  public final ProgressBar progress;

  /**
   * A RelativeLayout kept apart from the ProgressBar in progress; each is looked up by its own id.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FilterFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button applyBtn,
      @NonNull RelativeLayout emptyLayout, @NonNull TextView emptyText,
      @NonNull EmptyRecyclerView mediaFilterList, @NonNull ProgressBar progress,
      @NonNull RelativeLayout progressBar, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.mediaFilterList = mediaFilterList;
    this.progress = progress;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated without parent layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so parent only supplies
    // layout parameters and the returned view is the layout's own root, not parent; attaching is
    // done by hand below. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(AppResources.layout.filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first id not found; lookups
    // run in field order and stop at the first miss.
    missingId: {
      id = AppResources.ViewIds.applyBtn;
      Button applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyLayout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mediaFilterList;
      EmptyRecyclerView mediaFilterList = ViewBindings.findChildViewById(rootView, id);
      if (mediaFilterList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even when every child
      // was found.
      return new FilterFragmentBinding((RelativeLayout) rootView, applyBtn, emptyLayout, emptyText,
          mediaFilterList, progress, progressBar, swipeRefreshLayout);
    }
    // Turns the numeric id into its resource name, so the exception names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
