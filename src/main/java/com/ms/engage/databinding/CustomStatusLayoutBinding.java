/*
 * Binds a screen layout rooted at a RelativeLayout that holds an app bar with a toolbar and a
 * FrameLayout container. bind finds appBar, then container, then customToolBar, and throws a
 * NullPointerException naming the first id not found. coLayout is the root cast to RelativeLayout,
 * so it and rootView are the same object. Both inflate overloads build the tree from the layout
 * resource and then call bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ms.engage.AppResources;

public final class CustomStatusLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout coLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar customToolBar;

  public CustomStatusLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RelativeLayout coLayout,
      @NonNull FrameLayout container, @NonNull Toolbar customToolBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coLayout = coLayout;
    this.container = container;
    this.customToolBar = customToolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater for layout params only. attachToParent true needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(AppResources.layout.custom_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStatusLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = AppResources.ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of another type throws ClassCastException only after
      // appBar is found, and if appBar is missing the missing-view exception is thrown first.
      RelativeLayout coLayout = (RelativeLayout) rootView;

      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.customToolBar;
      // The found view is cast to the AndroidX Toolbar on assignment. A different Toolbar class
      // under this id would throw ClassCastException instead of the missing-view error.
      Toolbar customToolBar = ViewBindings.findChildViewById(rootView, id);
      if (customToolBar == null) {
        break missingId;
      }

      return new CustomStatusLayoutBinding((RelativeLayout) rootView, appBar, coLayout, container,
          customToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
