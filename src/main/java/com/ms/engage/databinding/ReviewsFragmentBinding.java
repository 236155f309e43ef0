/*
 * Binds the reviews_fragment layout, a RelativeLayout root with five required children: two
 * RelativeLayouts, a TextView, a ProgressBar and an EmptyRecyclerView. inflate inflates the layout
 * detached, attaches it to a parent if asked, and hands the root to bind. bind resolves the
 * children by id in a fixed order and throws on the first one that is absent. Only after all five
 * are found does it call the constructor, with the root cast to RelativeLayout.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class ReviewsFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressRelativeLayout;

  @NonNull
  public final EmptyRecyclerView reviewList;

  /**
   * Parameters are not in field order: progressBar comes first and rootView second, followed by
   * emptyLayout, progressRelativeLayout, emptyText and reviewList. The three RelativeLayout
   * parameters sit side by side, so mixing them up still compiles but binds the wrong views.
   */
  public ReviewsFragmentBinding(@NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout emptyLayout,
      @NonNull RelativeLayout progressRelativeLayout, @NonNull TextView emptyText,
      @NonNull EmptyRecyclerView reviewList) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.progressRelativeLayout = progressRelativeLayout;
    this.reviewList = reviewList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the layout root, not parent, is returned and bound; the
   * root is added to parent only when asked, which needs parent to be non-null.
   */
  @NonNull
  public static ReviewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.reviews_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewsFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the first child that could not
    // be found; for example, if emptyLayout and emptyText resolve but progressBar does not, the
    // message names progressBar.
    int id;
    missingId: {
      id = AppResources.vid.emptyLayout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = AppResources.vid.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = AppResources.vid.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.vid.progressRelativeLayout;
      RelativeLayout progressRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressRelativeLayout == null) {
        break missingId;
      }

      id = AppResources.vid.reviewList;
      EmptyRecyclerView reviewList = ViewBindings.findChildViewById(rootView, id);
      if (reviewList == null) {
        break missingId;
      }

      // Arguments follow the constructor's own order, not the order of the lookups above; a root
      // that is not a RelativeLayout throws ClassCastException at the cast.
      return new ReviewsFragmentBinding(progressBar, (RelativeLayout) rootView, emptyLayout,
          progressRelativeLayout, emptyText, reviewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
