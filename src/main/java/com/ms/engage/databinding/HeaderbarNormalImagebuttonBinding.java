/*
 * Wraps a layout whose root is itself an ImageButton, so the binding's root and its single named
 * view are one object. Callers either inflate the layout through this class or hand an already
 * inflated view to bind. Both paths end in bind, which checks for null and then casts.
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

public final class HeaderbarNormalImagebuttonBinding implements ViewBinding {
  public final ImageButton rootView;

  @NonNull
  public final ImageButton imageActionBtn;

  public HeaderbarNormalImagebuttonBinding(ImageButton rootView, ImageButton imageActionBtn) {
    this.rootView = rootView;
    this.imageActionBtn = imageActionBtn;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderbarNormalImagebuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderbarNormalImagebuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.headerbar_normal_imagebutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderbarNormalImagebuttonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    ImageButton imageActionBtn = (ImageButton) rootView;

    return new HeaderbarNormalImagebuttonBinding(imageActionBtn, imageActionBtn);
  }
}
