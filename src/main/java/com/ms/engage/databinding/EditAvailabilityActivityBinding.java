/*
 * Holds typed references for a screen layout made of a RelativeLayout root, a ComposeView and a
 * toolbar. inflate creates the tree from the layout resource first. bind takes the root as
 * coLayout directly, looks up the ComposeView and the toolbar among its descendants, and either
 * returns the binding or throws naming the first missing id.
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

public final class EditAvailabilityActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same object as rootView; it comes from casting the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout coLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Toolbar toolBar;

  public EditAvailabilityActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout coLayout, @NonNull ComposeView composeView,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.coLayout = coLayout;
    this.composeView = composeView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAvailabilityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAvailabilityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.edit_availability_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAvailabilityActivityBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // findChildViewById does not match the root itself, so the root is cast rather than searched
      // for; this cast runs before any id is assigned, and a root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view exception.
      RelativeLayout coLayout = (RelativeLayout) rootView;

      id = AppResources.ViewIds.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new EditAvailabilityActivityBinding((RelativeLayout) rootView, coLayout, composeView,
          toolBar);
    }
    // id holds composeView when that lookup fails, otherwise toolBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
