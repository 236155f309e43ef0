/*
 * Wraps one inflated task-list row, a LinearLayout root holding two text views, two image views
 * and two inner layouts, in an object that exposes each of them as a non-null field. Callers
 * either inflate the row through an inflate overload, which hands the new view to bind, or pass an
 * existing row view straight to bind. bind resolves every child once, so later code reads fields
 * instead of searching the view tree.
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

public final class MangotaskItemBasicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout feedsListItemId;

  @NonNull
  public final TextView notesTxt;

  @NonNull
  public final ImageView taskActionImg;

  @NonNull
  public final LinearLayout taskActionLayout;

  @NonNull
  public final LinearLayout taskMidLayout;

  @NonNull
  public final ImageView taskProfileImg;

  @NonNull
  public final TextView taskTitle;

  /**
   * Parameters come grouped by widget type (image views, then linear layouts, then text views)
   * rather than in field order. A caller must keep this order: swapping the two ImageView or the
   * two TextView arguments still compiles but wires the wrong widgets.
   */
  public MangotaskItemBasicBinding(@NonNull ImageView taskActionImg,
      @NonNull ImageView taskProfileImg, @NonNull LinearLayout rootView,
      @NonNull LinearLayout feedsListItemId, @NonNull LinearLayout taskActionLayout,
      @NonNull LinearLayout taskMidLayout, @NonNull TextView notesTxt,
      @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.feedsListItemId = feedsListItemId;
    this.notesTxt = notesTxt;
    this.taskActionImg = taskActionImg;
    this.taskActionLayout = taskActionLayout;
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
  public static MangotaskItemBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MangotaskItemBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so the row gets layout params from
    // the parent without being added to it. Attaching is done by addView instead, which throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(AppResources.layout.mangotask_item_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MangotaskItemBasicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is itself the feeds list item, so it is cast rather than searched for, because
      // findChildViewById looks only among the root's children and their descendants. A root that
      // is not a LinearLayout fails here with ClassCastException.
      LinearLayout feedsListItemId = (LinearLayout) rootView;

      // Each step stores the id before its lookup, so after a break the id holds the first view
      // that was not found.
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

      // The same root object fills both the rootView and feedsListItemId parameters.
      return new MangotaskItemBasicBinding(taskActionImg, taskProfileImg, feedsListItemId,
          feedsListItemId, taskActionLayout, taskMidLayout, notesTxt, taskTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // exception names the layout view that is missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
