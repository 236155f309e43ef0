/*
 * Binds a layout consisting of a single ImageButton, reachable both as rootView and as
 * imageCategoryActionBtn, because bind wraps the root without looking up any child id. inflate is
 * the usual entry point and forwards to bind.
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

public final class HeaderbarImagebuttonCategoryBinding implements ViewBinding {
  @NonNull
  public final ImageButton rootView;

  @NonNull
  public final ImageButton imageCategoryActionBtn;

  public HeaderbarImagebuttonCategoryBinding(@NonNull ImageButton rootView,
      @NonNull ImageButton imageCategoryActionBtn) {
    this.rootView = rootView;
    this.imageCategoryActionBtn = imageCategoryActionBtn;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderbarImagebuttonCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached button with no parent to derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderbarImagebuttonCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters. Attaching is done below and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.headerbar_imagebutton_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderbarImagebuttonCategoryBinding bind(@NonNull View rootView) {
    // Guards against a null root so that the failure names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root is the whole binding step; a root of another view type throws
    // ClassCastException.
    ImageButton imageCategoryActionBtn = (ImageButton) rootView;

    return new HeaderbarImagebuttonCategoryBinding((ImageButton) rootView, imageCategoryActionBtn);
  }
}
