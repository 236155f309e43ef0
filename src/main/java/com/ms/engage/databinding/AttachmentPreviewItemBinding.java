/*
 * Binds the views of the attachment preview item layout to typed final fields so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up seven child views by id in a fixed order and builds the binding only when
 * all of them are found. The first missing view stops the lookup and raises a NullPointerException
 * that names its id.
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
import com.ms.engage.widget.CustomRoundedImageView;

/**
 * Holds one reference per view of a single inflated item. The fields are final and set once, so
 * each inflated item needs its own binding.
 */
public final class AttachmentPreviewItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final CustomRoundedImageView attachmentPreview;

  @NonNull
  public final ImageView attachmentPreviewAudio;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout lytPreviewImg;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtName;

  /**
   * Stores the given views as they are, without null or type checks. Only bind guarantees that
   * each view was actually found in the layout.
   */
  public AttachmentPreviewItemBinding(RelativeLayout rootView,
      CustomRoundedImageView attachmentPreview,
      ImageView attachmentPreviewAudio, ImageView imgDelete,
      RelativeLayout lytPreviewImg, ImageView playImage,
      TextView txtDuration, TextView txtName) {
    this.rootView = rootView;
    this.attachmentPreview = attachmentPreview;
    this.attachmentPreviewAudio = attachmentPreviewAudio;
    this.imgDelete = imgDelete;
    this.lytPreviewImg = lytPreviewImg;
    this.playImage = playImage;
    this.txtDuration = txtDuration;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets matching layout parameters.
    // Attaching is left to addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.attachment_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentPreviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.attachment_preview;
      // findChildViewById returns a generic type, so the cast happens at this assignment. A view
      // with this id but another class throws ClassCastException here instead of reaching the null
      // check.
      CustomRoundedImageView attachmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attachment_preview_audio;
      ImageView attachmentPreviewAudio = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreviewAudio == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_preview_img;
      RelativeLayout lytPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (lytPreviewImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a root of any other class throws
      // ClassCastException.
      return new AttachmentPreviewItemBinding((RelativeLayout) rootView, attachmentPreview,
          attachmentPreviewAudio, imgDelete, lytPreviewImg, playImage, txtDuration, txtName);
    }
    // Each step sets id before its lookup, so id here names the first missing view. For example,
    // if attachment_preview and attachment_preview_audio are found but imgDelete is not, the
    // message names imgDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
