/*
 * Wraps the post_category_fragment layout, whose root is a RelativeLayout, and keeps five
 * children: an EmptyRecyclerView, a SwipeRefreshLayout, a TextView and two RelativeLayouts.
 * inflate builds the layout and passes its root to bind. bind looks up categoryList, emptyLayout,
 * emptyText, progressBar and swipeRefreshLayout in that order and throws a NullPointerException
 * naming the first one missing. The constructor takes the children in a different order from both
 * the lookups and the fields.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

/**
 * categoryList is typed as the app's EmptyRecyclerView, so the view under that id must be that
 * class or the lookup in bind throws ClassCastException.
 */
public final class PostCategoryFragmentBinding implements ViewBinding {
  @NonNull
  public final EmptyRecyclerView categoryList;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Typed as RelativeLayout despite its name, so the progressBar id must belong to a
   * RelativeLayout for bind to succeed.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The parameter order is emptyLayout, progressBar, emptyText, swipeRefreshLayout, then
   * categoryList, which differs from the field order. Swapping two RelativeLayout arguments or the
   * last two would still compile, so callers must follow this order exactly.
   */
  public PostCategoryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyLayout, @NonNull RelativeLayout progressBar,
      @NonNull TextView emptyText, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull EmptyRecyclerView categoryList) {
    this.root = rootView;
    this.categoryList = categoryList;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  public final RelativeLayout root;

  @NonNull
  public static PostCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters unless attachToParent is true; then the root is added
   * with addView, and parent must be non-null.
   */
  @NonNull
  public static PostCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.post_category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported when several are missing: categoryList is
   * checked first, swipeRefreshLayout last.
   */
  @NonNull
  public static PostCategoryFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = AppResources.ViewIds.categoryList;
      EmptyRecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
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

      // The arguments are passed in the constructor's order, not the lookup order. The root cast
      // throws ClassCastException if it is not a RelativeLayout.
      return new PostCategoryFragmentBinding((RelativeLayout) rootView, emptyLayout, progressBar,
          emptyText, swipeRefreshLayout, categoryList);
    }
    // id holds the id assigned just before the failed lookup, turned into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
