/*
 * Binds one task checklist row, with a divider, name and position labels and a checkbox, to typed
 * fields. Inflate creates the row and calls bind. Bind finds all four children in order or throws
 * for the first missing one, then casts the root to RelativeLayout.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class TaskCheckListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pos;

  @NonNull
  public final CheckBox taskCheckBox;

  public TaskCheckListItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull TextView name, @NonNull TextView pos, @NonNull CheckBox taskCheckBox) {
    this.rootView = rootView;
    this.divider = divider;
    this.name = name;
    this.pos = pos;
    this.taskCheckBox = taskCheckBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCheckListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The addView below attaches only when attachToParent
    // is true and then requires parent to be non-null.
    View root = inflater.inflate(AppResources.layout.task_check_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCheckListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a null result leaves id naming the missing
    // view. If name is absent, for example, pos and taskCheckBox are skipped and the error names
    // name.
    missingId: {
      id = AppResources.ViewIds.divider;
      // divider is declared as a plain View, so any view class with this id is accepted and no
      // type mismatch can occur for it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pos;
      TextView pos = ViewBindings.findChildViewById(rootView, id);
      if (pos == null) {
        break missingId;
      }

      id = AppResources.ViewIds.taskCheckBox;
      CheckBox taskCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (taskCheckBox == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new TaskCheckListItemBinding((RelativeLayout) rootView, divider, name, pos,
          taskCheckBox);
    }
    // Only reached on a break. The stored id is turned into its resource name for the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
