/*
 * Wraps a screen layout whose root is a DrawerLayout and whose main content is an included layout
 * bound through RewardActivityBinding. inflate builds the tree and always ends in bind, which
 * casts the root and binds the single child found under the mainLayout id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class TaskActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Nested binding; the main content's own views are reached through it.
   */
  @NonNull
  public final RewardActivityBinding mainLayout;

  public TaskActivityLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RewardActivityBinding mainLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.task_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskActivityLayoutBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, reported if that view is missing.
    int id;
    missingId: {
      // The cast comes before any id is set, so a root of the wrong type fails with
      // ClassCastException, never with the missing-view exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = AppResources.id.mainLayout;
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      // Only the existence of mainLayout is checked here; its own children are checked by
      // RewardActivityBinding.bind, and anything it throws passes straight out of this method.
      RewardActivityBinding binding_mainLayout = RewardActivityBinding.bind(mainLayout);

      return new TaskActivityLayoutBinding((DrawerLayout) rootView, drawerLayout,
          binding_mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
