/*
 * Binds a layout whose only view is an ImageView divider, so the root and the single exposed child
 * are the same object. inflate creates that view, and bind wraps it without any id lookups.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class HeaderbarDividerBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView viewDivider;

  public HeaderbarDividerBinding(@NonNull ImageView rootView, @NonNull ImageView viewDivider) {
    this.rootView = rootView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderbarDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderbarDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.headerbar_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderbarDividerBinding bind(@NonNull View rootView) {
    // The explicit null check makes a null root fail with a message naming the parameter, instead
    // of at a later dereference.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done; a root that is not an ImageView throws ClassCastException here.
    ImageView viewDivider = (ImageView) rootView;

    // Both fields receive the same view, so either can be used interchangeably.
    return new HeaderbarDividerBinding((ImageView) rootView, viewDivider);
  }
}
