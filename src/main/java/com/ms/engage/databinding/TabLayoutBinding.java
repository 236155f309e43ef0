/*
 * Wraps a layout whose root view is itself a TabLayout, so no child lookup by id is needed and
 * bind only checks and casts the root.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.ms.engage.AppResources;

public final class TabLayoutBinding implements ViewBinding {
  @NonNull
  public final TabLayout rootView;

  @NonNull
  public final TabLayout tabs;

  public TabLayoutBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutBinding bind(@NonNull View rootView) {
    // With no id lookup there is no resource name to report, so a null root gets the fixed message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tabs and rootView end up as the same object; a root of another type fails with
    // ClassCastException.
    TabLayout tabs = (TabLayout) rootView;

    return new TabLayoutBinding((TabLayout) rootView, tabs);
  }
}
