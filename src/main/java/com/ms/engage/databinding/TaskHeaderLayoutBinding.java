/*
 * Binds the task_header_layout view, a LinearLayout root whose only required child is a Button.
 * The inflate methods lead to bind, which returns the binding or throws a NullPointerException
 * naming add_task_btn when that button is missing.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class TaskHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final Button addTaskBtn;

  /**
   * Stores both references unchecked; bind is the path that ensures the button exists.
   */
  public TaskHeaderLayoutBinding(LinearLayout rootView, Button addTaskBtn) {
    this.rootView = rootView;
    this.addTaskBtn = addTaskBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public final LinearLayout rootView;

  @NonNull
  public static TaskHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root rather than the parent.
    View root = inflater.inflate(AppResources.layout.task_header_layout, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.add_task_btn;
      Button addTaskBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addTaskBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the button is
      // found.
      return new TaskHeaderLayoutBinding((LinearLayout) rootView, addTaskBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
