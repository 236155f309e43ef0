/*
 * Inflates or wraps the course_info_content_selector layout and holds its root LinearLayout and
 * two required TextViews. The inflate overloads create the views and route them through bind,
 * which looks up both children and throws an exception naming the ID if either is absent.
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

public final class CourseInfoContentSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView selectContentBtn;

  @NonNull
  public final TextView selectInfoBtn;

  public CourseInfoContentSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectContentBtn, @NonNull TextView selectInfoBtn) {
    this.rootView = rootView;
    this.selectContentBtn = selectContentBtn;
    this.selectInfoBtn = selectInfoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseInfoContentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseInfoContentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params here; attaching is done separately afterwards, so
    // bind runs on the same root either way.
    View root = inflater.inflate(AppResources.layout.course_info_content_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseInfoContentSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order; if select_content_btn is missing, the error names it even when
    // select_info_btn is missing too.
    missingId: {
      id = AppResources.ViewIds.select_content_btn;
      TextView selectContentBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectContentBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.select_info_btn;
      TextView selectInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectInfoBtn == null) {
        break missingId;
      }

      return new CourseInfoContentSelectorBinding((LinearLayout) rootView, selectContentBtn,
          selectInfoBtn);
    }
    // Reached only through a break, with id naming the absent view; getResourceName throws
    // Resources.NotFoundException if id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
