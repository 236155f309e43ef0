/*
 * Gives typed access to the activity_task_rollup_summary layout: a RelativeLayout root with one
 * ComposeView and one Toolbar. inflate creates the tree without attaching it, optionally adds it
 * to parent, and hands it to bind. bind resolves both children by id and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class ActivityTaskRollupSummaryBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Toolbar toolBar;

  public ActivityTaskRollupSummaryBinding(RelativeLayout rootView,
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
  public static ActivityTaskRollupSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskRollupSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent still provides layout parameters,
    // and the addView below needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.activity_task_rollup_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskRollupSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is exited early on the first null lookup, leaving id set to that view's id
    // for the message after the block.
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

      // The root is cast to RelativeLayout only after both lookups succeed, so a root of another
      // type fails with ClassCastException instead of the missing-view message.
      return new ActivityTaskRollupSummaryBinding((RelativeLayout) rootView, composeView, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if composeView is absent, id still holds AppResources.id.composeView, the toolbar
    // is never searched, and the message ends in id/composeView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
