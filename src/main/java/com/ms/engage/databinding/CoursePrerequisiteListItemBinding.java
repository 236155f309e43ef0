/*
 * Inflates or wraps the course_prerequisite_list_item layout, holding its root LinearLayout and
 * the one required TextView, tvCourseTitle. inflate ends in bind, which looks that TextView up and
 * throws with its resource name if it is absent.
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

public final class CoursePrerequisiteListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCourseTitle;

  public CoursePrerequisiteListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePrerequisiteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePrerequisiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only; the attach happens separately and needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.layout.course_prerequisite_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePrerequisiteListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break always means tvCourseTitle is missing, and id already holds
    // its ID for the message.
    missingId: {
      id = AppResources.ViewIds.tvCourseTitle;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout.
      return new CoursePrerequisiteListItemBinding((LinearLayout) rootView, tvCourseTitle);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
