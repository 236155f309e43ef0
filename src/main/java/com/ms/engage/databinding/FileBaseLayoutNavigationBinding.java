/*
 * Wraps the file_base_layout_navigation root, a DrawerLayout, in a binding whose drawerLayout
 * field is the root itself. The inflate overloads inflate the layout, optionally attach it to a
 * parent, and then call bind.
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

public final class FileBaseLayoutNavigationBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  public FileBaseLayoutNavigationBinding(@NonNull DrawerLayout rootView,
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
  public static FileBaseLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileBaseLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.file_base_layout_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileBaseLayoutNavigationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here: the drawer is the root view, so rootView and drawerLayout
    // point at the same object. A root of any other type fails this cast with a
    // ClassCastException.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new FileBaseLayoutNavigationBinding((DrawerLayout) rootView, drawerLayout);
  }
}
