/*
 * Binds the course_catalog_fragment tree: a LinearLayout root holding an empty-state TextView and
 * RelativeLayout, an EmptyRecyclerView, a SwipeRefreshLayout and an included progress view.
 * inflate builds the tree and hands the root to bind. bind finds each child by ID and wraps the
 * progress view in its own PostProgressBarBinding. It returns the assembled binding, or throws
 * naming the first missing ID.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class CourseCatalogFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final EmptyRecyclerView learnList;

  @NonNull
  public final SwipeRefreshLayout mSwipeView;

  /**
   * A nested binding built by PostProgressBarBinding.bind from the view found under progressBar,
   * not the raw view.
   */
  @NonNull
  public final PostProgressBarBinding progressBar;

  public CourseCatalogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyText, @NonNull RelativeLayout emptyView,
      @NonNull EmptyRecyclerView learnList, @NonNull SwipeRefreshLayout mSwipeView,
      @NonNull PostProgressBarBinding progressBar) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.learnList = learnList;
    this.mSwipeView = mSwipeView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCatalogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCatalogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params from it. The following
    // addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.course_catalog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCatalogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.learnList;
      EmptyRecyclerView learnList = ViewBindings.findChildViewById(rootView, id);
      if (learnList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mSwipeView;
      SwipeRefreshLayout mSwipeView = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeView == null) {
        break missingId;
      }

      // This lookup runs last, so a missing progress view is reported only when all four earlier
      // views were found.
      id = AppResources.ViewIds.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any exception from the nested bind propagates out of
      // this method unchanged.
      PostProgressBarBinding binding_progressBar = PostProgressBarBinding.bind(progressBar);

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new CourseCatalogFragmentBinding((LinearLayout) rootView, emptyText, emptyView,
          learnList, mSwipeView, binding_progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
