/*
 * Builds a typed holder for the camera_preview_item layout, whose LinearLayout root contains a
 * delete icon, a play icon and a SimpleDraweeView preview. Both inflate overloads create the view
 * tree and pass it to bind. bind looks up each child in a fixed order and either returns a binding
 * holding all three or throws naming the first id it could not find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class CameraPreviewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final SimpleDraweeView previewImg;

  public CameraPreviewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView playImage, @NonNull SimpleDraweeView previewImg) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.playImage = playImage;
    this.previewImg = previewImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply only layout parameters, and the attaching happens
    // below. So parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.camera_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPreviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any break lands on the throw after this block with id still set. For example, if imgDelete
    // is found but play_image is not, the message names play_image and preview_img is never
    // searched for.
    missingId: {
      id = AppResources.ViewIds.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = AppResources.ViewIds.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.preview_img;
      SimpleDraweeView previewImg = ViewBindings.findChildViewById(rootView, id);
      if (previewImg == null) {
        break missingId;
      }

      return new CameraPreviewItemBinding((LinearLayout) rootView, imgDelete, playImage,
          previewImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
