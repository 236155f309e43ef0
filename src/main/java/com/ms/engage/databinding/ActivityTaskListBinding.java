/*
 * Binds the activity_task_list layout to typed fields: a RelativeLayout root holding a ComposeView
 * and a Toolbar. Callers either call inflate, which builds the view tree and passes it to bind, or
 * call bind directly on a tree they already have. bind looks up both children by id and constructs
 * the holder only when both exist; otherwise it throws, naming the first missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ActivityTaskListBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Toolbar toolBar;

  public ActivityTaskListBinding(RelativeLayout rootView,
      ComposeView composeView, Toolbar toolBar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters here.
    // Attachment happens below, which means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(AppResources.layout.activity_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the absent view.
    // composeView is checked before toolBar, and the first miss is the one reported.
    missingId: {
      id = AppResources.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = AppResources.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityTaskListBinding((RelativeLayout) rootView, composeView, toolBar);
    }
    // getResourceName returns the package:type/entry form, so a missing toolbar produces a message
    // ending in id/toolBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
