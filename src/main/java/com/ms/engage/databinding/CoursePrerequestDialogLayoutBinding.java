/*
 * Inflates or wraps the course_prerequest_dialog_layout layout and exposes its root CardView, a
 * Button, two TextViews and an EmptyRecyclerView as final fields. Both inflate overloads end in
 * bind. bind finds the four children by ID, checks each for null, and only then builds the
 * instance, so a binding returned by bind never holds a null view.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class CoursePrerequestDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView preHeaderDescription;

  @NonNull
  public final TextView preHeaderName;

  @NonNull
  public final EmptyRecyclerView rvCourseList;

  public CoursePrerequestDialogLayoutBinding(@NonNull CardView rootView, @NonNull Button okBtn,
      @NonNull TextView preHeaderDescription, @NonNull TextView preHeaderName,
      @NonNull EmptyRecyclerView rvCourseList) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.preHeaderDescription = preHeaderDescription;
    this.preHeaderName = preHeaderName;
    this.rvCourseList = rvCourseList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePrerequestDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePrerequestDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater create matching layout params for the
    // root; the addView below performs the attach when requested, and then parent must be
    // non-null.
    View root = inflater.inflate(AppResources.layout.course_prerequest_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePrerequestDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its ID to id, so the break target can report which of the four was
    // missing; for example, a layout lacking rvCourseList passes three checks and reports
    // rvCourseList.
    missingId: {
      id = AppResources.ViewIds.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.preHeaderDescription;
      TextView preHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (preHeaderDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.preHeaderName;
      TextView preHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (preHeaderName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rvCourseList;
      EmptyRecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      // The cast to CardView assumes the layout's root element is a CardView; otherwise it throws
      // ClassCastException.
      return new CoursePrerequestDialogLayoutBinding((CardView) rootView, okBtn,
          preHeaderDescription, preHeaderName, rvCourseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
