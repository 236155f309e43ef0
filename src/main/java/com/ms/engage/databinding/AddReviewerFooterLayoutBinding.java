/*
 * Binds the add_reviewer_footer_layout resource, exposing its root LinearLayout under two fields
 * plus one required TextView found beneath it. inflate builds the tree and delegates to bind,
 * which checks the single child id before it constructs the binding.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class AddReviewerFooterLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addReviewerId;

  /**
   * Holds the same LinearLayout instance as rootView, because bind passes the root for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout reviewerLayoutId;

  /**
   * Takes the layout before the TextView, which differs from the field order, so a caller passing
   * arguments by position must follow this parameter list.
   */
  public AddReviewerFooterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reviewerLayoutId, @NonNull TextView addReviewerId) {
    this.rootView = rootView;
    this.addReviewerId = addReviewerId;
    this.reviewerLayoutId = reviewerLayoutId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddReviewerFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddReviewerFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.add_reviewer_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddReviewerFooterLayoutBinding bind(@NonNull View rootView) {
    // Only one descendant is required here, so a single null check takes the place of the labelled
    // block. A missing add_reviewer_id throws a NullPointerException that names that resource.
    int id = AppResources.ViewIds.add_reviewer_id;
    TextView addReviewerId = ViewBindings.findChildViewById(rootView, id);
    if (addReviewerId == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    LinearLayout reviewerLayoutId = (LinearLayout) rootView;

    return new AddReviewerFooterLayoutBinding(reviewerLayoutId, reviewerLayoutId,
        addReviewerId);
  }
}
