/*
 * Wraps the attachment_image_item layout, a RelativeLayout root containing one SimpleDraweeView,
 * in a holder. inflate builds the tree, and bind looks up the image by ID before constructing the
 * binding.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class AttachmentImageItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  public AttachmentImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but attaching happens only in the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.attachment_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentImageItemBinding bind(@NonNull View rootView) {
    int id;
    // One-step form of the labelled lookup: a missing image breaks out to the error code after the
    // block, and otherwise the block returns the binding.
    missingId: {
        id = AppResources.ViewIds.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new AttachmentImageItemBinding((RelativeLayout) rootView, image);
    }
    // Turns the image's numeric ID into its resource name, so the exception names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
