/*
 * Binds the curriculum_child layout, whose root is a RelativeLayout, to eleven typed child fields.
 * The inflate methods build the layout and pass its root to bind. bind looks each required child
 * up in field order, throws naming the first one absent, and otherwise wraps the root and children
 * in a new instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class CurriculumChildBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so a root of another class
   * fails at that cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextAwesome courseCompletedIcon;

  @NonNull
  public final ProgressBar courseProgressbar;

  @NonNull
  public final MaterialButton courseStartBtn;

  @NonNull
  public final TextView estimatedTimeText;

  @NonNull
  public final MaterialButton goToCourse;

  @NonNull
  public final TextView learnLabel;

  @NonNull
  public final LinearLayout linearlayout;

  /**
   * A RelativeLayout nested below the root and distinct from rootView, because the lookups in bind
   * never match the root itself.
   */
  @NonNull
  public final RelativeLayout relativeLayoutDetails;

  @NonNull
  public final TextView selfLearning;

  @NonNull
  public final View viewLayout;

  /**
   * Stores the given views as they are; all validation happens in bind.
   */
  public CurriculumChildBinding(@NonNull RelativeLayout rootView, @NonNull TextView categoryName,
      @NonNull TextAwesome courseCompletedIcon, @NonNull ProgressBar courseProgressbar,
      @NonNull MaterialButton courseStartBtn, @NonNull TextView estimatedTimeText,
      @NonNull MaterialButton goToCourse, @NonNull TextView learnLabel,
      @NonNull LinearLayout linearlayout, @NonNull RelativeLayout relativeLayoutDetails,
      @NonNull TextView selfLearning, @NonNull View viewLayout) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.courseCompletedIcon = courseCompletedIcon;
    this.courseProgressbar = courseProgressbar;
    this.courseStartBtn = courseStartBtn;
    this.estimatedTimeText = estimatedTimeText;
    this.goToCourse = goToCourse;
    this.learnLabel = learnLabel;
    this.linearlayout = linearlayout;
    this.relativeLayoutDetails = relativeLayoutDetails;
    this.selfLearning = selfLearning;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurriculumChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurriculumChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the inflated root itself. Attaching is done
    // separately below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.curriculum_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurriculumChildBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so the throw after the block can name the view that
    // was missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // The field name does not have to match the id name; only this id constant decides which
      // view is found.
      id = AppResources.ViewIds.course_completed_icon;
      TextAwesome courseCompletedIcon = ViewBindings.findChildViewById(rootView, id);
      if (courseCompletedIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.courseProgressbar;
      ProgressBar courseProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (courseProgressbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.courseStartBtn;
      MaterialButton courseStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseStartBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.estimatedTimeText;
      TextView estimatedTimeText = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.goToCourse;
      MaterialButton goToCourse = ViewBindings.findChildViewById(rootView, id);
      if (goToCourse == null) {
        break missingId;
      }

      id = AppResources.ViewIds.learnLabel;
      TextView learnLabel = ViewBindings.findChildViewById(rootView, id);
      if (learnLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.relativeLayoutDetails;
      RelativeLayout relativeLayoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDetails == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selfLearning;
      TextView selfLearning = ViewBindings.findChildViewById(rootView, id);
      if (selfLearning == null) {
        break missingId;
      }

      id = AppResources.ViewIds.viewLayout;
      View viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; any null breaks out earlier.
      return new CurriculumChildBinding((RelativeLayout) rootView, categoryName, courseCompletedIcon,
          courseProgressbar, courseStartBtn, estimatedTimeText, goToCourse, learnLabel, linearlayout,
          relativeLayoutDetails, selfLearning, viewLayout);
    }
    // For example, if categoryName is found but the course_completed_icon view is absent, id still
    // holds that icon's id here, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
