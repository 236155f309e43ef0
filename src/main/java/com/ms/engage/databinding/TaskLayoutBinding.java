/*
 * Binds the task_layout view, a LinearLayout root holding a HeaderBar, an ExpandableListView and
 * two inner linear layouts. Both inflate methods end in bind, which looks up the four children in
 * a fixed order. bind builds the binding only if all four are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.HeaderBar;

public final class TaskLayoutBinding implements ViewBinding {
  @NonNull
  public final HeaderBar headerbar;

  /**
   * The list is found by the platform id android.R.id.list rather than by an id of the app's own
   * resources.
   */
  @NonNull
  public final ExpandableListView list;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout progressLarge;

  public TaskLayoutBinding(LinearLayout rootView, HeaderBar headerbar,
      ExpandableListView list, LinearLayout mainLayout,
      LinearLayout progressLarge) {
    this.rootView = rootView;
    this.headerbar = headerbar;
    this.list = list;
    this.mainLayout = mainLayout;
    this.progressLarge = progressLarge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public final LinearLayout rootView;

  @NonNull
  public static TaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives this layout's own root instead of the parent.
    View root = inflater.inflate(AppResources.layout.task_layout, parent, false);
    // If the flag is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.headerbar;
      HeaderBar headerbar = (HeaderBar) ViewBindings.findChildViewById(rootView, id);
      if (headerbar == null) {
        break missingId;
      }

      // Because this id belongs to the platform, getResourceName reports it in android:id/list
      // form when the list is missing, while the other three ids carry the app's own package.
      id = android.R.id.list;
      ExpandableListView list = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = AppResources.ViewIds.main_layout;
      LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_large;
      LinearLayout progressLarge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a non-LinearLayout root then
      // throws ClassCastException.
      return new TaskLayoutBinding((LinearLayout) rootView, headerbar, list, mainLayout,
          progressLarge);
    }
    // Example: if the header bar is found but the list is not, id still equals android.R.id.list,
    // and main_layout and progress_large are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
