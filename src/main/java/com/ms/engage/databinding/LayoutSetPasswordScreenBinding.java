/*
 * Gives typed access to the set-password layout: a RelativeLayout root holding a FrameLayout
 * container and a Toolbar header bar. inflate builds the tree and passes its root to bind. bind
 * looks up both children by ID and throws a NullPointerException naming the first one that is
 * missing.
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

import com.ms.engage.AppResources;

public final class LayoutSetPasswordScreenBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar headerBar;

  /**
   * Assigns the views as given without checking them. Instances obtained through bind always have
   * both children present.
   */
  public LayoutSetPasswordScreenBinding(RelativeLayout rootView, FrameLayout container,
      Toolbar headerBar) {
    this.rootView = rootView;
    this.container = container;
    this.headerBar = headerBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetPasswordScreenBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks here and skips the return. container is checked before
    // headerBar, so if both are absent the error names container.
    missingId: {
      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      return new LayoutSetPasswordScreenBinding((RelativeLayout) rootView, container, headerBar);
    }
    // Converts the ID held in id into its resource name, so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSetPasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller is left to place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetPasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done by addView when attachToParent is
    // true, and it happens before bind runs.
    View root = inflater.inflate(AppResources.layout.layout_set_password_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
