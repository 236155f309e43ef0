/*
 * Binds one task bucket list row, with an image and a name label, to typed fields. Inflate builds
 * the row and passes it to bind, which finds both children or throws naming the first one it could
 * not find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class TaskBucketListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView taskBucketImg;

  @NonNull
  public final TextView taskBucketName;

  public TaskBucketListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView taskBucketImg, @NonNull TextView taskBucketName) {
    this.rootView = rootView;
    this.taskBucketImg = taskBucketImg;
    this.taskBucketName = taskBucketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskBucketListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskBucketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The addView call below attaches only on request and
    // needs a non-null parent then.
    View root = inflater.inflate(AppResources.layout.task_bucket_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskBucketListItemBinding bind(@NonNull View rootView) {
    int id;
    // The image is searched first, so if both children are missing the error names
    // task_bucket_img. The name is searched only once the image has been found.
    missingId: {
      id = AppResources.ViewIds.task_bucket_img;
      ImageView taskBucketImg = ViewBindings.findChildViewById(rootView, id);
      if (taskBucketImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.task_bucket_name;
      TextView taskBucketName = ViewBindings.findChildViewById(rootView, id);
      if (taskBucketName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new TaskBucketListItemBinding((LinearLayout) rootView, taskBucketImg, taskBucketName);
    }
    // id still holds the lookup that returned null, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
