/*
 * Holds typed references to the views of the fragment_give_rating layout, whose root is a
 * NestedScrollView. Callers get an instance in one of two ways: inflate builds the layout from
 * resources and passes the result to bind, or they call bind directly on a view that is already
 * inflated. bind looks up each of the twelve child views by id and builds the object only once
 * every one is found. Otherwise it throws, naming the first missing id. All fields are final and
 * set once in the constructor, so an instance stays tied to the single view tree it was bound
 * from.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;
import com.ms.engage.widget.maratingbar.MaRatingBar;

public final class FragmentGiveRatingBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it, and bind casts the view it receives to this
   * type.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CheckBox cbAnonymous;

  @NonNull
  public final LinearLayout llCongratsView;

  @NonNull
  public final LinearLayout llRatingLayout;

  @NonNull
  public final LinearLayout ratingAnonymousLayout;

  @NonNull
  public final MaRatingBar ratingBar;

  @NonNull
  public final TextView ratingValue;

  @NonNull
  public final View reviewCommentDivider;

  @NonNull
  public final TextView reviewCommentLabel;

  @NonNull
  public final EditText reviewTxt;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvStepName;

  @NonNull
  public final View viewLine;

  /**
   * Only stores the given views and does no lookup or checking, so bind is the path that confirms
   * each reference is present.
   */
  public FragmentGiveRatingBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox cbAnonymous, @NonNull LinearLayout llCongratsView,
      @NonNull LinearLayout llRatingLayout, @NonNull LinearLayout ratingAnonymousLayout,
      @NonNull MaRatingBar ratingBar, @NonNull TextView ratingValue,
      @NonNull View reviewCommentDivider, @NonNull TextView reviewCommentLabel,
      @NonNull EditText reviewTxt, @NonNull TextView tvCourseName, @NonNull TextView tvStepName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbAnonymous = cbAnonymous;
    this.llCongratsView = llCongratsView;
    this.llRatingLayout = llRatingLayout;
    this.ratingAnonymousLayout = ratingAnonymousLayout;
    this.ratingBar = ratingBar;
    this.ratingValue = ratingValue;
    this.reviewCommentDivider = reviewCommentDivider;
    this.reviewCommentLabel = reviewCommentLabel;
    this.reviewTxt = reviewTxt;
    this.tvCourseName = tvCourseName;
    this.tvStepName = tvStepName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params from the XML are
   * not resolved against any container.
   */
  @NonNull
  public static FragmentGiveRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiveRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always passes false
    // for attach. Inflating with attach set to true returns the parent rather than the new root,
    // and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_give_rating, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first null, so each call reports only one missing
   * view. For example, if both ratingBar and reviewTxt were absent, the message would name
   * ratingBar.
   */
  @NonNull
  public static FragmentGiveRatingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step assigns id before its lookup, so after any break the variable holds exactly the id
    // that failed.
    missingId: {
      id = R.id.cbAnonymous;
      CheckBox cbAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (cbAnonymous == null) {
        break missingId;
      }

      id = R.id.llCongratsView;
      LinearLayout llCongratsView = ViewBindings.findChildViewById(rootView, id);
      if (llCongratsView == null) {
        break missingId;
      }

      id = R.id.llRatingLayout;
      LinearLayout llRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRatingLayout == null) {
        break missingId;
      }

      id = R.id.rating_anonymous_layout;
      LinearLayout ratingAnonymousLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingAnonymousLayout == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingValue;
      TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      id = R.id.reviewCommentDivider;
      View reviewCommentDivider = ViewBindings.findChildViewById(rootView, id);
      if (reviewCommentDivider == null) {
        break missingId;
      }

      id = R.id.reviewCommentLabel;
      TextView reviewCommentLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewCommentLabel == null) {
        break missingId;
      }

      id = R.id.reviewTxt;
      EditText reviewTxt = ViewBindings.findChildViewById(rootView, id);
      if (reviewTxt == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvStepName;
      TextView tvStepName = ViewBindings.findChildViewById(rootView, id);
      if (tvStepName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new FragmentGiveRatingBinding((NestedScrollView) rootView, cbAnonymous, llCongratsView,
          llRatingLayout, ratingAnonymousLayout, ratingBar, ratingValue, reviewCommentDivider,
          reviewCommentLabel, reviewTxt, tvCourseName, tvStepName, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name, so the
    // message identifies the view by its layout name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
