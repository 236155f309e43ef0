/*
 * Inflates or wraps the course_category_fragment layout and keeps typed references to its root
 * LinearLayout and six required child views. Both inflate overloads end in bind, which finds the
 * children by ID and passes them to the constructor, which only stores them. A child missing from
 * the layout fails at bind time with an exception naming its ID, rather than surfacing later as a
 * null field.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class CourseCategoryFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyRecyclerView categoryList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final SwipeRefreshLayout mSwipeView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressBar;

  public CourseCategoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRecyclerView categoryList, @NonNull TextView emptyText,
      @NonNull RelativeLayout emptyView, @NonNull SwipeRefreshLayout mSwipeView,
      @NonNull ProgressBar progress, @NonNull RelativeLayout progressBar) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.mSwipeView = mSwipeView;
    this.progress = progress;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means no parent can generate layout params, so the root's
    // layout_ attributes from the XML are not applied and the root stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only for layout params; attaching happens below,
    // and then parent must be non-null because addView is called on it.
    View root = inflater.inflate(AppResources.layout.course_category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCategoryFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id at the first missing
    // view in this order; if categoryList is found but emptyText is not, the message names
    // emptyText.
    missingId: {
      id = AppResources.ViewIds.categoryList;
      EmptyRecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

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

      id = AppResources.ViewIds.mSwipeView;
      SwipeRefreshLayout mSwipeView = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeView == null) {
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

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the bound
      // view is not a LinearLayout.
      return new CourseCategoryFragmentBinding((LinearLayout) rootView, categoryList, emptyText,
          emptyView, mSwipeView, progress, progressBar);
    }
    // getResourceName gives the ID's package:type/name string for the message, and throws
    // Resources.NotFoundException for an ID with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
