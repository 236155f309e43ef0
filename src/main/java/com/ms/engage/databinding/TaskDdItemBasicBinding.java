/*
 * Holds typed references to the views of the task_dd_item_basic layout, whose root is a
 * LinearLayout containing two text views, four image views and three nested linear layouts. Both
 * inflate methods end in bind, and bind can also be called directly on a view that is already
 * inflated. bind looks up each child by id in a fixed order and stops at the first one it cannot
 * find, reporting that view by resource name. The constructor runs only after every lookup
 * succeeds, so each field of a built instance refers to a real view.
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

/**
 * All fields are final and are set once by the constructor, so a binding keeps pointing at the
 * same views for as long as it is held.
 */
public final class TaskDdItemBasicBinding implements ViewBinding {
  @NonNull
  public final TextView notesTxt;

  @NonNull
  public final LinearLayout taskActionLayout;

  @NonNull
  public final ImageView taskDdImg;

  @NonNull
  public final LinearLayout taskDdItemId;

  /**
   * Refers to the root view itself rather than to a child; bind assigns it from the root with no
   * lookup.
   */
  @NonNull
  public final LinearLayout taskDdListItemId;

  @NonNull
  public final ImageView taskDivider;

  @NonNull
  public final LinearLayout taskMidLayout;

  @NonNull
  public final ImageView taskNoteImg;

  @NonNull
  public final ImageView taskProfileImg;

  @NonNull
  public final TextView taskTitle;

  /**
   * Stores the views exactly as passed and checks none of them, so the non-null annotations hold
   * only for instances built through bind.
   */
  public TaskDdItemBasicBinding(LinearLayout rootView, TextView notesTxt,
      LinearLayout taskActionLayout, ImageView taskDdImg,
      LinearLayout taskDdItemId, LinearLayout taskDdListItemId,
      ImageView taskDivider, LinearLayout taskMidLayout,
      ImageView taskNoteImg, ImageView taskProfileImg,
      TextView taskTitle) {
    this.rootView = rootView;
    this.notesTxt = notesTxt;
    this.taskActionLayout = taskActionLayout;
    this.taskDdImg = taskDdImg;
    this.taskDdItemId = taskDdItemId;
    this.taskDdListItemId = taskDdListItemId;
    this.taskDivider = taskDivider;
    this.taskMidLayout = taskMidLayout;
    this.taskNoteImg = taskNoteImg;
    this.taskProfileImg = taskProfileImg;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same object as taskDdListItemId, because bind fills both from the one root view.
   */
  public final LinearLayout rootView;

  @NonNull
  public static TaskDdItemBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDdItemBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout parameters here; with attach set to true, inflate would return the parent instead of
    // the layout's own root, and bind would search the wrong tree.
    View root = inflater.inflate(AppResources.layout.task_dd_item_basic, parent, false);
    // Adds the view by hand instead; a true flag with a null parent throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDdItemBasicBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the id just searched, which
    // lets the code after the block name the first missing view.
    missingId: {
      id = AppResources.ViewIds.notes_txt;
      TextView notesTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notesTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.task_action_layout;
      LinearLayout taskActionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (taskActionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.task_dd_img;
      ImageView taskDdImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskDdImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.task_dd_item_id;
      LinearLayout taskDdItemId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (taskDdItemId == null) {
        break missingId;
      }

      // Takes the root itself, so a root that is not a LinearLayout throws ClassCastException
      // here, before the remaining lookups run.
      LinearLayout taskDdListItemId = (LinearLayout) rootView;

      id = AppResources.ViewIds.task_divider;
      ImageView taskDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.task_mid_layout;
      LinearLayout taskMidLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (taskMidLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.task_note_img;
      ImageView taskNoteImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskNoteImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.task_profile_img;
      ImageView taskProfileImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskProfileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.task_title;
      TextView taskTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      return new TaskDdItemBasicBinding((LinearLayout) rootView, notesTxt, taskActionLayout,
          taskDdImg, taskDdItemId, taskDdListItemId, taskDivider, taskMidLayout, taskNoteImg,
          taskProfileImg, taskTitle);
    }
    // For example, if notes_txt and task_action_layout are found but task_dd_img is not, id still
    // holds task_dd_img, and the message names that id in package:type/name form; the views
    // already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
