/*
 * Binds a layout whose root is itself a ZoomDraweeView, so the root and the photo view are one
 * object. bind does no id lookup: it checks for null, casts the root once and stores it in both
 * fields.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;
import com.ms.engage.widget.ZoomDraweeView;

public final class ReaderFragmentPhotoViewerBinding implements ViewBinding {
  @NonNull
  public final ZoomDraweeView rootView;

  /**
   * Holds the same reference as rootView, taken from the single cast in bind.
   */
  @NonNull
  public final ZoomDraweeView photoView;

  public ReaderFragmentPhotoViewerBinding(@NonNull ZoomDraweeView rootView,
      @NonNull ZoomDraweeView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ZoomDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderFragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderFragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.reader_fragment_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderFragmentPhotoViewerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields; here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    ZoomDraweeView photoView = (ZoomDraweeView) rootView;

    return new ReaderFragmentPhotoViewerBinding((ZoomDraweeView) rootView, photoView);
  }
}
