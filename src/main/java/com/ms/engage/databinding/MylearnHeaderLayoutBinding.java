/*
 * Collects the views of mylearn_header_layout: a CardView root plus nineteen required children,
 * which are six RelativeLayouts, one LinearLayout and twelve TextViews. It can be built standalone
 * through inflate. MyTranscriptsListBinding also builds one by passing in an included header view
 * it has already located. bind checks each child in a fixed order and stops at the first gap, so
 * the whole header must be present and correctly typed before any field exists to use.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class MylearnHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RelativeLayout assignLayout;

  @NonNull
  public final TextView assignedCoursesLabel;

  @NonNull
  public final TextView completedCoursesLabel;

  @NonNull
  public final RelativeLayout completedLayout;

  @NonNull
  public final TextView complianceCoursesLabel;

  @NonNull
  public final RelativeLayout complianceLayout;

  @NonNull
  public final RelativeLayout creditEarnedLayout;

  @NonNull
  public final TextView creditsEarnedLabel;

  /**
   * ViewBindings.findChildViewById searches below the root, so this view must be a descendant
   * distinct from the CardView held in rootView.
   */
  @NonNull
  public final LinearLayout myLearnHeaderLayout;

  @NonNull
  public final TextView ongoingCoursesLabel;

  @NonNull
  public final RelativeLayout ongoingLayout;

  @NonNull
  public final RelativeLayout trainingTimeLayout;

  @NonNull
  public final TextView tvAssignedCourses;

  @NonNull
  public final TextView tvCompletedCourses;

  @NonNull
  public final TextView tvComplianceCourses;

  @NonNull
  public final TextView tvCreditsEarned;

  @NonNull
  public final TextView tvOngoingCourses;

  @NonNull
  public final TextView tvTrainingTime;

  @NonNull
  public final TextView tvTrainingTimeCount;

  /**
   * The twenty parameters follow the field order and are stored without any check. Most adjacent
   * parameters are TextViews, so swapping two of them in a direct call still compiles but silently
   * mislabels the views; bind passes them in the right order.
   */
  public MylearnHeaderLayoutBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout assignLayout, @NonNull TextView assignedCoursesLabel,
      @NonNull TextView completedCoursesLabel, @NonNull RelativeLayout completedLayout,
      @NonNull TextView complianceCoursesLabel, @NonNull RelativeLayout complianceLayout,
      @NonNull RelativeLayout creditEarnedLayout, @NonNull TextView creditsEarnedLabel,
      @NonNull LinearLayout myLearnHeaderLayout, @NonNull TextView ongoingCoursesLabel,
      @NonNull RelativeLayout ongoingLayout, @NonNull RelativeLayout trainingTimeLayout,
      @NonNull TextView tvAssignedCourses, @NonNull TextView tvCompletedCourses,
      @NonNull TextView tvComplianceCourses, @NonNull TextView tvCreditsEarned,
      @NonNull TextView tvOngoingCourses, @NonNull TextView tvTrainingTime,
      @NonNull TextView tvTrainingTimeCount) {
    this.rootView = rootView;
    this.assignLayout = assignLayout;
    this.assignedCoursesLabel = assignedCoursesLabel;
    this.completedCoursesLabel = completedCoursesLabel;
    this.completedLayout = completedLayout;
    this.complianceCoursesLabel = complianceCoursesLabel;
    this.complianceLayout = complianceLayout;
    this.creditEarnedLayout = creditEarnedLayout;
    this.creditsEarnedLabel = creditsEarnedLabel;
    this.myLearnHeaderLayout = myLearnHeaderLayout;
    this.ongoingCoursesLabel = ongoingCoursesLabel;
    this.ongoingLayout = ongoingLayout;
    this.trainingTimeLayout = trainingTimeLayout;
    this.tvAssignedCourses = tvAssignedCourses;
    this.tvCompletedCourses = tvCompletedCourses;
    this.tvComplianceCourses = tvComplianceCourses;
    this.tvCreditsEarned = tvCreditsEarned;
    this.tvOngoingCourses = tvOngoingCourses;
    this.tvTrainingTime = tvTrainingTime;
    this.tvTrainingTimeCount = tvTrainingTimeCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that bind received. For the header inside
    // MyTranscriptsListBinding, this is the view found under the myLearnHeader id.
    return rootView;
  }

  @NonNull
  public static MylearnHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MylearnHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; parent may be null only when attachToParent is
    // false, since otherwise the addView call needs it.
    View root = inflater.inflate(AppResources.layout.mylearn_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MylearnHeaderLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after the block can still read the last
    // id tried.
    int id;
    missingId: {
      // Lookups run in this fixed order, and only the first gap is reported. For example, if
      // trainingTimeLayout and tvCreditsEarned are both absent, trainingTimeLayout is tried
      // twelfth, before tvCreditsEarned at sixteenth, so it is the one named.
      id = AppResources.ViewIds.assignLayout;
      RelativeLayout assignLayout = ViewBindings.findChildViewById(rootView, id);
      if (assignLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.assignedCoursesLabel;
      TextView assignedCoursesLabel = ViewBindings.findChildViewById(rootView, id);
      if (assignedCoursesLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.completedCoursesLabel;
      TextView completedCoursesLabel = ViewBindings.findChildViewById(rootView, id);
      if (completedCoursesLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.completedLayout;
      RelativeLayout completedLayout = ViewBindings.findChildViewById(rootView, id);
      if (completedLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.complianceCoursesLabel;
      TextView complianceCoursesLabel = ViewBindings.findChildViewById(rootView, id);
      if (complianceCoursesLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.complianceLayout;
      RelativeLayout complianceLayout = ViewBindings.findChildViewById(rootView, id);
      if (complianceLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.creditEarnedLayout;
      RelativeLayout creditEarnedLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditEarnedLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.creditsEarnedLabel;
      TextView creditsEarnedLabel = ViewBindings.findChildViewById(rootView, id);
      if (creditsEarnedLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.myLearnHeaderLayout;
      // The only LinearLayout-typed lookup here. A view of another class under this id throws
      // ClassCastException, not the missing-id exception.
      LinearLayout myLearnHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLearnHeaderLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ongoingCoursesLabel;
      TextView ongoingCoursesLabel = ViewBindings.findChildViewById(rootView, id);
      if (ongoingCoursesLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ongoingLayout;
      RelativeLayout ongoingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ongoingLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trainingTimeLayout;
      RelativeLayout trainingTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingTimeLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvAssignedCourses;
      TextView tvAssignedCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedCourses == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvCompletedCourses;
      TextView tvCompletedCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedCourses == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvComplianceCourses;
      TextView tvComplianceCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvComplianceCourses == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvCreditsEarned;
      TextView tvCreditsEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditsEarned == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvOngoingCourses;
      TextView tvOngoingCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvOngoingCourses == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvTrainingTime;
      TextView tvTrainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingTime == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvTrainingTimeCount;
      TextView tvTrainingTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingTimeCount == null) {
        break missingId;
      }

      // The root must be a CardView. This cast only runs after all nineteen lookups have passed,
      // so a wrong root type is reported by ClassCastException here rather than by a missing-id
      // message.
      return new MylearnHeaderLayoutBinding((CardView) rootView, assignLayout, assignedCoursesLabel,
          completedCoursesLabel, completedLayout, complianceCoursesLabel, complianceLayout,
          creditEarnedLayout, creditsEarnedLabel, myLearnHeaderLayout, ongoingCoursesLabel,
          ongoingLayout, trainingTimeLayout, tvAssignedCourses, tvCompletedCourses,
          tvComplianceCourses, tvCreditsEarned, tvOngoingCourses, tvTrainingTime,
          tvTrainingTimeCount);
    }
    // id holds whichever lookup broke out. For example, if only the last lookup failed, the
    // message ends with the package:id/entry name of tvTrainingTimeCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
