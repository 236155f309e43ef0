/*
 * Binds a layout made of a RelativeLayout root, a ComposeView and a toolbar. inflate inflates the
 * layout and passes the root to bind, which fails with an exception naming the first of the two
 * ids it cannot find.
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

public final class RewardAddressLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Toolbar toolBar;

  public RewardAddressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView composeView, @NonNull Toolbar toolBar) {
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
  public static RewardAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached below when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.reward_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardAddressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. Either failed lookup breaks to the throw, and the composeView id is checked
    // first.
    missingId: {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // children were found.
      return new RewardAddressLayoutBinding((RelativeLayout) rootView, composeView, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
