/*
 * Binds the navigation drawer layout, whose root view is itself the DrawerLayout, so no child
 * lookups are needed. bind casts the given root once and stores that same object in both root and
 * drawerLayout.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class ProjectWallLayoutNavigationBinding implements ViewBinding {
  public final DrawerLayout root;

  @NonNull
  public final DrawerLayout drawerLayout;

  public ProjectWallLayoutNavigationBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout) {
    this.root = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProjectWallLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectWallLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.project_wall_layout_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectWallLayoutNavigationBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException named rootView before the cast. A non-null
    // root that is not a DrawerLayout fails at the cast with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new ProjectWallLayoutNavigationBinding((DrawerLayout) rootView, drawerLayout);
  }
}
