/*
 * Binds the project details navigation layout, whose root is itself the DrawerLayout the callers
 * need. inflate builds the tree from the layout resource and hands it to bind, which does no child
 * lookups and simply casts the root, so both fields refer to the same object.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.R;

public final class ProjectDetailsLayoutNavigationBinding implements ViewBinding {
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  public ProjectDetailsLayoutNavigationBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectDetailsLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectDetailsLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same parent-for-params, attach-separately pattern as the other bindings; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.project_details_layout_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectDetailsLayoutNavigationBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root would otherwise go unnoticed until the cast, so it is
    // rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The drawer is the root itself, so a root of any other type throws ClassCastException.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new ProjectDetailsLayoutNavigationBinding((DrawerLayout) rootView, drawerLayout);
  }
}
