/*
 * Binds the task attachment option layout: audio, camera, file, gallery and hashtag buttons, the
 * layouts that hold them, and a hashtag count label. Inflate always builds the tree first and then
 * calls bind. Bind checks the eleven required children in a fixed order and returns a binding only
 * when all are present. Containers and the buttons inside them are looked up separately, so each
 * needs its own id in the layout even when one is nested in another.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class TaskAttachmentOptionLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final TextAwesome audioRec;

  @NonNull
  public final TextAwesome cameraBtn;

  @NonNull
  public final TextAwesome fileBtn;

  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final TextAwesome galleryBtn;

  @NonNull
  public final LinearLayout galleryViewLayout;

  @NonNull
  public final TextView hashTagCount;

  @NonNull
  public final TextAwesome hashTagsBtn;

  @NonNull
  public final RelativeLayout hashtagLayout;

  @NonNull
  public final LinearLayout photoLayout;

  public TaskAttachmentOptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioLayout, @NonNull TextAwesome audioRec,
      @NonNull TextAwesome cameraBtn, @NonNull TextAwesome fileBtn,
      @NonNull LinearLayout fileLayout, @NonNull TextAwesome galleryBtn,
      @NonNull LinearLayout galleryViewLayout, @NonNull TextView hashTagCount,
      @NonNull TextAwesome hashTagsBtn, @NonNull RelativeLayout hashtagLayout,
      @NonNull LinearLayout photoLayout) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.audioRec = audioRec;
    this.cameraBtn = cameraBtn;
    this.fileBtn = fileBtn;
    this.fileLayout = fileLayout;
    this.galleryBtn = galleryBtn;
    this.galleryViewLayout = galleryViewLayout;
    this.hashTagCount = hashTagCount;
    this.hashTagsBtn = hashTagsBtn;
    this.hashtagLayout = hashtagLayout;
    this.photoLayout = photoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskAttachmentOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskAttachmentOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.task_attachment_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskAttachmentOptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so when a search returns null the break leaves id on
    // that view. For example, if audio_layout and audio_rec are found but camera_btn is missing,
    // the error names camera_btn and the remaining eight ids are never checked.
    missingId: {
      id = AppResources.ViewIds.audio_layout;
      LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.audio_rec;
      TextAwesome audioRec = ViewBindings.findChildViewById(rootView, id);
      if (audioRec == null) {
        break missingId;
      }

      id = AppResources.ViewIds.camera_btn;
      TextAwesome cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.file_btn;
      TextAwesome fileBtn = ViewBindings.findChildViewById(rootView, id);
      if (fileBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.file_layout;
      LinearLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gallery_btn;
      TextAwesome galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gallery_view_layout;
      LinearLayout galleryViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hashTagCount;
      // The typed assignment casts whatever view has this id. A view that is not a TextView throws
      // ClassCastException instead of being reported as missing.
      TextView hashTagCount = ViewBindings.findChildViewById(rootView, id);
      if (hashTagCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hashTagsBtn;
      TextAwesome hashTagsBtn = ViewBindings.findChildViewById(rootView, id);
      if (hashTagsBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hashtag_layout;
      RelativeLayout hashtagLayout = ViewBindings.findChildViewById(rootView, id);
      if (hashtagLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.photo_layout;
      LinearLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is confirmed, so a wrong root type
      // surfaces as ClassCastException, not the missing-view message.
      return new TaskAttachmentOptionLayoutBinding((LinearLayout) rootView, audioLayout, audioRec,
          cameraBtn, fileBtn, fileLayout, galleryBtn, galleryViewLayout, hashTagCount, hashTagsBtn,
          hashtagLayout, photoLayout);
    }
    // Reached only when a lookup fails. getResourceName converts the stored id into its readable
    // resource name, and the result is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
