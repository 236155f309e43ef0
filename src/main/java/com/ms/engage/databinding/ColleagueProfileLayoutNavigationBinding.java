/*
 * Binds a colleague_profile_layout_navigation view tree whose root must be a DrawerLayout. No
 * child lookups are made, so the only exposed view is the root itself, stored twice. Both inflate
 * overloads end in bind.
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

public final class ColleagueProfileLayoutNavigationBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Same object as rootView: bind stores the cast root here rather than finding a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  public ColleagueProfileLayoutNavigationBinding(@NonNull DrawerLayout rootView,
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
  public static ColleagueProfileLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColleagueProfileLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.colleague_profile_layout_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColleagueProfileLayoutNavigationBinding bind(@NonNull View rootView) {
    // Checked at runtime despite the @NonNull annotation, so a null root fails with the message
    // "rootView" instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a DrawerLayout throws ClassCastException here. With no child ids to
    // check, bind never raises the missing-view error seen in the other bindings.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new ColleagueProfileLayoutNavigationBinding((DrawerLayout) rootView, drawerLayout);
  }
}
