/*
 * Gives typed access to the views of the step_list_item layout: a FrameLayout root with a chapter
 * name label, a step container, an image and a progress bar. inflate builds the tree and hands it
 * to bind. bind resolves each of the four children by ID and constructs the binding, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;

public final class StepListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final LinearLayout progressStepView;

  @NonNull
  public final AppCompatImageView stepImage;

  @NonNull
  public final ProgressBar stepProgress;

  public StepListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView chapterName,
      @NonNull LinearLayout progressStepView, @NonNull AppCompatImageView stepImage,
      @NonNull ProgressBar stepProgress) {
    this.rootView = rootView;
    this.chapterName = chapterName;
    this.progressStepView = progressStepView;
    this.stepImage = stepImage;
    this.stepProgress = stepProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container builds layout params for the root and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach flag is handled separately so that
    // bind always receives the item root.
    View root = inflater.inflate(R.layout.step_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.chapterName;
      TextView chapterName = ViewBindings.findChildViewById(rootView, id);
      if (chapterName == null) {
        break missingId;
      }

      // This lookup is reached only after chapterName was found. id is updated before each lookup
      // so that the error path reports the right name.
      id = R.id.progressStepView;
      LinearLayout progressStepView = ViewBindings.findChildViewById(rootView, id);
      if (progressStepView == null) {
        break missingId;
      }

      id = R.id.stepImage;
      AppCompatImageView stepImage = ViewBindings.findChildViewById(rootView, id);
      if (stepImage == null) {
        break missingId;
      }

      id = R.id.stepProgress;
      ProgressBar stepProgress = ViewBindings.findChildViewById(rootView, id);
      if (stepProgress == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this throws ClassCastException instead of the
      // NullPointerException below.
      return new StepListItemBinding((FrameLayout) rootView, chapterName, progressStepView,
          stepImage, stepProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
