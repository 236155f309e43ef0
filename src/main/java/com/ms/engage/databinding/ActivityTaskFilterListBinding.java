/*
 * Gives typed access to the activity_task_filter_list layout: its RelativeLayout root and one
 * required ListView. The inflate overloads build the tree and pass it to bind. bind either returns
 * the binding or throws, naming the missing list view.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ActivityTaskFilterListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ListView taskBucketListView;

  public ActivityTaskFilterListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView taskBucketListView) {
    this.rootView = rootView;
    this.taskBucketListView = taskBucketListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. A true attachToParent then requires a non-null parent
    // for addView.
    View root = inflater.inflate(AppResources.layout.activity_task_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskFilterListBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = AppResources.ViewIds.task_bucket_list_view;
      ListView taskBucketListView = ViewBindings.findChildViewById(rootView, id);
      if (taskBucketListView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityTaskFilterListBinding((RelativeLayout) rootView, taskBucketListView);
    }
    // The only way to reach this line is the single check above, so the message always names
    // task_bucket_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
