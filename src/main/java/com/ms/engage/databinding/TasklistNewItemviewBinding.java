/*
 * Holds typed references for the layout resource tasklist_new_itemview, whose LinearLayout root is
 * exposed twice, as rootView and as taskContainer. bind looks up six children by id, treats the
 * root view itself as the container, and passes all eight references to the constructor. A missing
 * child stops the lookups and ends in a NullPointerException naming that child's resource. inflate
 * only creates the view tree and hands it to bind.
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

public final class TasklistNewItemviewBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView notesTxt;

  @NonNull
  public final ImageView taskActionImg;

  @NonNull
  public final LinearLayout taskActionLayout;

  /**
   * Same object as rootView: bind fills both from the root, so changes made through either field
   * affect the one view.
   */
  @NonNull
  public final LinearLayout taskContainer;

  @NonNull
  public final LinearLayout taskMidLayout;

  @NonNull
  public final ImageView taskProfileImg;

  @NonNull
  public final TextView taskTitle;

  /**
   * Parameter order differs from field order: the two ImageViews come first, then the four
   * LinearLayouts, then the two TextViews. Positional callers must follow this signature, since
   * swapping arguments of the same type still compiles.
   */
  public TasklistNewItemviewBinding(ImageView taskActionImg, ImageView taskProfileImg,
      LinearLayout rootView, LinearLayout taskActionLayout,
      LinearLayout taskContainer, LinearLayout taskMidLayout,
      TextView notesTxt, TextView taskTitle) {
    this.rootView = rootView;
    this.notesTxt = notesTxt;
    this.taskActionImg = taskActionImg;
    this.taskActionLayout = taskActionLayout;
    this.taskContainer = taskContainer;
    this.taskMidLayout = taskMidLayout;
    this.taskProfileImg = taskProfileImg;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TasklistNewItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TasklistNewItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.tasklist_new_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TasklistNewItemviewBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the exception below.
    int id;
    missingId: {
      id = AppResources.ViewIds.notes_txt;
      TextView notesTxt = ViewBindings.findChildViewById(rootView, id);
      if (notesTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.task_action_img;
      ImageView taskActionImg = ViewBindings.findChildViewById(rootView, id);
      if (taskActionImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.task_action_layout;
      LinearLayout taskActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskActionLayout == null) {
        break missingId;
      }

      // The container is the root itself rather than a searched child, so there is no null check
      // and id is not updated here. The cast runs before the remaining lookups, so a root that is
      // not a LinearLayout throws ClassCastException even when later children are missing.
      LinearLayout taskContainer = (LinearLayout) rootView;

      id = AppResources.ViewIds.task_mid_layout;
      LinearLayout taskMidLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskMidLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.task_profile_img;
      ImageView taskProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (taskProfileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.task_title;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      // taskContainer fills both the rootView and the taskContainer parameters.
      return new TasklistNewItemviewBinding(taskActionImg, taskProfileImg, taskContainer,
          taskActionLayout, taskContainer, taskMidLayout, notesTxt, taskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
