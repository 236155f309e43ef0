/*
 * Binds the course catalog fragment layout, whose LinearLayout root holds an empty-state panel, a
 * recycler list, a swipe-refresh container and two included sub-layouts. Those sub-layouts are
 * exposed as their own binding objects rather than as raw views. inflate creates the tree and
 * hands its root to bind. bind resolves all eight ids in declaration order, wrapping each include
 * with its binding's bind. Any missing view aborts with an exception naming the first id not
 * found.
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

public final class BaseCourseCatalogFragmentBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final EmptyRecyclerView learnList;

  @NonNull
  public final SwipeRefreshLayout mSwipeView;

  /**
   * A nested binding, not a view; its own views are reached through it, for example
   * progressBar.getRoot().
   */
  @NonNull
  public final LearnProgressBarBinding progressBar;

  @NonNull
  public final RelativeLayout progressBarCircle;

  /**
   * Also a nested binding, built from the view found under the search box id.
   */
  @NonNull
  public final MaSearchBoxLayoutBinding searchBoxLayout;

  public BaseCourseCatalogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyLabel, @NonNull TextView emptyText, @NonNull RelativeLayout emptyView,
      @NonNull EmptyRecyclerView learnList, @NonNull SwipeRefreshLayout mSwipeView,
      @NonNull LearnProgressBarBinding progressBar, @NonNull RelativeLayout progressBarCircle,
      @NonNull MaSearchBoxLayoutBinding searchBoxLayout) {
    this.rootView = rootView;
    this.emptyLabel = emptyLabel;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.learnList = learnList;
    this.mSwipeView = mSwipeView;
    this.progressBar = progressBar;
    this.progressBarCircle = progressBarCircle;
    this.searchBoxLayout = searchBoxLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCourseCatalogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCourseCatalogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout parameters but not attached yet, so the
    // returned View is the layout's root rather than the parent.
    View root = inflater.inflate(AppResources.layout.base_course_catalog_fragment, parent, false);
    // A true flag with a null parent would dereference null, so the one-argument overload always
    // passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCourseCatalogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; because id is reassigned before each
    // search, the exception reports exactly that missing view, e.g. learnList if the three
    // empty-state views exist but the list does not.
    missingId: {
      id = AppResources.ViewIds.emptyLabel;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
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

      id = AppResources.ViewIds.progressBar;
      // Included layouts are first found as plain Views, since only their root is known here, then
      // wrapped.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // This inner bind runs only after the include root was found; if one of its own children is
      // missing, it throws its own exception, which propagates unchanged from here.
      LearnProgressBarBinding binding_progressBar = LearnProgressBarBinding.bind(progressBar);

      id = AppResources.ViewIds.progressBarCircle;
      RelativeLayout progressBarCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.search_box_layout;
      View searchBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxLayout == null) {
        break missingId;
      }
      MaSearchBoxLayoutBinding binding_searchBoxLayout = MaSearchBoxLayoutBinding.bind(searchBoxLayout);

      // The cast assumes the inflated root is a LinearLayout, matching the rootView field type.
      return new BaseCourseCatalogFragmentBinding((LinearLayout) rootView, emptyLabel, emptyText,
          emptyView, learnList, mSwipeView, binding_progressBar, progressBarCircle,
          binding_searchBoxLayout);
    }
    // Only reached through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
