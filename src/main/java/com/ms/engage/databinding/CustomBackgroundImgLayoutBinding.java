/*
 * Binds a layout rooted at a RelativeLayout that holds a text view and an image view to typed
 * fields, either by inflating the layout resource or by wrapping a view tree that already exists.
 * Both inflate overloads end in bind, which looks up each required child by id in a fixed order
 * and fails on the first one missing. The typingImgLayout field is the root itself cast to
 * RelativeLayout, so it and rootView are the same object.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class CustomBackgroundImgLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView defaultImg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout typingImgLayout;

  /**
   * The parameters start with icon, unlike the field order, so any caller passing arguments by
   * position must follow this order. bind does so.
   */
  public CustomBackgroundImgLayoutBinding(@NonNull ImageView icon,
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout typingImgLayout,
      @NonNull TextView defaultImg) {
    this.rootView = rootView;
    this.defaultImg = defaultImg;
    this.icon = icon;
    this.typingImgLayout = typingImgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBackgroundImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBackgroundImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the inflater can build layout
    // params from it without adding the view. Attaching happens separately below, and a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(AppResources.layout.custom_background_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBackgroundImgLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // default_img is checked first, so if both children are absent the error names default_img.
      id = AppResources.ViewIds.default_img;
      TextView defaultImg = ViewBindings.findChildViewById(rootView, id);
      if (defaultImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      RelativeLayout typingImgLayout = (RelativeLayout) rootView;

      return new CustomBackgroundImgLayoutBinding(icon, (RelativeLayout) rootView,
          typingImgLayout, defaultImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
