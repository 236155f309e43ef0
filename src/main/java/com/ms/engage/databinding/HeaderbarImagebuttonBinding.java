/*
 * Binds a layout made of one ImageButton, exposing it both as the root and as imageActionBtn. bind
 * does no id lookups; it only checks for null and casts.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class HeaderbarImagebuttonBinding implements ViewBinding {
  @NonNull
  public final ImageButton rootView;

  @NonNull
  public final ImageButton imageActionBtn;

  public HeaderbarImagebuttonBinding(@NonNull ImageButton rootView,
      @NonNull ImageButton imageActionBtn) {
    this.rootView = rootView;
    this.imageActionBtn = imageActionBtn;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderbarImagebuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, giving a detached button without
    // parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderbarImagebuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.headerbar_imagebutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderbarImagebuttonBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name rather than with a bare dereference error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    ImageButton imageActionBtn = (ImageButton) rootView;

    return new HeaderbarImagebuttonBinding((ImageButton) rootView, imageActionBtn);
  }
}
