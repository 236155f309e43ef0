/*
 * Wraps a layout whose root is a single SimpleDraweeView. inflate builds it, and bind casts the
 * root with no child lookups. Both fields hold the same object, so profileImg and rootView can be
 * used interchangeably.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class SimpleDraweeViewLayoutBinding implements ViewBinding {
  @NonNull
  public final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView profileImg;

  public SimpleDraweeViewLayoutBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView profileImg) {
    this.rootView = rootView;
    this.profileImg = profileImg;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleDraweeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleDraweeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.simple_drawee_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleDraweeViewLayoutBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but a null can still arrive at run time. This check
    // makes it fail at once with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a SimpleDraweeView.
    SimpleDraweeView profileImg = (SimpleDraweeView) rootView;

    return new SimpleDraweeViewLayoutBinding((SimpleDraweeView) rootView, profileImg);
  }
}
