/*
 * Binds the layout resource task_spinner_layout: a LinearLayout root holding a CardView, a
 * TextAwesome and a TextView, each fetched by id once and kept in a final field. inflate creates
 * the view tree and hands it to bind. bind either builds the binding with every child present or
 * throws a NullPointerException naming the first missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class TaskSpinnerLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it. An inflated root of another class
   * would make bind throw ClassCastException.
   */
  public final LinearLayout rootView;

  @NonNull
  public final CardView taskPriorityColor;

  @NonNull
  public final TextAwesome taskTypeIcon;

  @NonNull
  public final TextView timeUnitText;

  public TaskSpinnerLayoutBinding(LinearLayout rootView,
      CardView taskPriorityColor, TextAwesome taskTypeIcon,
      TextView timeUnitText) {
    this.rootView = rootView;
    this.taskPriorityColor = taskPriorityColor;
    this.taskTypeIcon = taskTypeIcon;
    this.timeUnitText = timeUnitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached even when attachToParent is true, so that root, not parent,
    // reaches bind. parent is still passed so that root gets layout params matching the parent's
    // type.
    View root = inflater.inflate(AppResources.layout.task_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskSpinnerLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the exception below.
    int id;
    // Lookups run in the order taskPriorityColor, taskTypeIcon, timeUnitText. If both the first
    // and the last are absent, only taskPriorityColor is reported, because the first null leaves
    // the block.
    missingId: {
      id = AppResources.ViewIds.taskPriorityColor;
      CardView taskPriorityColor = ViewBindings.findChildViewById(rootView, id);
      if (taskPriorityColor == null) {
        break missingId;
      }

      id = AppResources.ViewIds.taskTypeIcon;
      TextAwesome taskTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.timeUnitText;
      TextView timeUnitText = ViewBindings.findChildViewById(rootView, id);
      if (timeUnitText == null) {
        break missingId;
      }

      return new TaskSpinnerLayoutBinding((LinearLayout) rootView, taskPriorityColor, taskTypeIcon,
          timeUnitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
