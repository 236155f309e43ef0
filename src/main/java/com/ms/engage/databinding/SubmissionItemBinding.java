/*
 * Exposes the views of a submission row whose root is a RelativeLayout that also serves as the
 * item-info container, plus two text views found by id. bind checks rightIcon, then
 * submissionDate, and either returns the holder or throws with the first missing id's resource
 * name.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class SubmissionItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemInfo;

  @NonNull
  public final TextView rightIcon;

  @NonNull
  public final TextView submissionDate;

  public SubmissionItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemInfo,
      @NonNull TextView rightIcon, @NonNull TextView submissionDate) {
    this.rootView = rootView;
    this.itemInfo = itemInfo;
    this.rightIcon = rightIcon;
    this.submissionDate = submissionDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent; attaching,
    // if asked, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.submission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmissionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // itemInfo is the root cast, not a child lookup, so itemInfo and rootView are the same view
      // and this cast cannot trigger the missing-id path; a wrong root type throws
      // ClassCastException instead.
      RelativeLayout itemInfo = (RelativeLayout) rootView;

      id = AppResources.ViewIds.rightIcon;
      TextView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.submissionDate;
      TextView submissionDate = ViewBindings.findChildViewById(rootView, id);
      if (submissionDate == null) {
        break missingId;
      }

      return new SubmissionItemBinding((RelativeLayout) rootView, itemInfo, rightIcon,
          submissionDate);
    }
    // If rightIcon is found but submissionDate is not, id holds submissionDate and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
