/*
 * Gives typed access to the views of the form_attachment_item layout, whose root is a
 * RelativeLayout. The inflate overloads create the tree and pass it to bind. bind resolves each
 * required child by id, in field order, and returns a binding only if every one exists; otherwise
 * it throws an exception naming the first missing id. The root is stored both as rootView and as
 * formAttachmentItem. After construction the binding holds only final references to views of one
 * tree and keeps no other state.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;
import com.ms.engage.widget.TextAwesome;

/**
 * Fields are final and non-null; the only path that checks for missing views is bind.
 */
public final class FormAttachmentItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView attachment;

  @NonNull
  public final LinearLayout attachmentProgress;

  @NonNull
  public final TextAwesome fileType;

  @NonNull
  public final ImageView fileTypeImage;

  /**
   * Filled by casting the root rather than by an id lookup, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout formAttachmentItem;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarUnit;

  @NonNull
  public final RelativeLayout progressBg;

  @NonNull
  public final TextView retry;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextAwesome uploadStatusView;

  @NonNull
  public final TextView viewsCountView;

  /**
   * Assigns the views without validation; callers that skip bind must themselves ensure
   * formAttachmentItem is the root and nothing is null.
   */
  public FormAttachmentItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView attachment,
      @NonNull LinearLayout attachmentProgress, @NonNull TextAwesome fileType,
      @NonNull ImageView fileTypeImage, @NonNull RelativeLayout formAttachmentItem,
      @NonNull LinearLayout imageLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView progressBarUnit, @NonNull RelativeLayout progressBg,
      @NonNull TextView retry, @NonNull LinearLayout statusLayout,
      @NonNull TextAwesome uploadStatusView, @NonNull TextView viewsCountView) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.attachmentProgress = attachmentProgress;
    this.fileType = fileType;
    this.fileTypeImage = fileTypeImage;
    this.formAttachmentItem = formAttachmentItem;
    this.imageLayout = imageLayout;
    this.progressBar = progressBar;
    this.progressBarUnit = progressBarUnit;
    this.progressBg = progressBg;
    this.retry = retry;
    this.statusLayout = statusLayout;
    this.uploadStatusView = uploadStatusView;
    this.viewsCountView = viewsCountView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormAttachmentItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.attachment;
      TextView attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.attachment_progress;
      LinearLayout attachmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (attachmentProgress == null) {
        break missingId;
      }

      id = R.id.fileType;
      TextAwesome fileType = ViewBindings.findChildViewById(rootView, id);
      if (fileType == null) {
        break missingId;
      }

      id = R.id.fileTypeImage;
      ImageView fileTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeImage == null) {
        break missingId;
      }

      // Cast, not looked up, because formAttachmentItem is the root itself. A root that is not a
      // RelativeLayout throws ClassCastException here, after the first four lookups have passed.
      RelativeLayout formAttachmentItem = (RelativeLayout) rootView;

      id = R.id.imageLayout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_unit;
      TextView progressBarUnit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUnit == null) {
        break missingId;
      }

      id = R.id.progress_bg;
      RelativeLayout progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.upload_status_view;
      TextAwesome uploadStatusView = ViewBindings.findChildViewById(rootView, id);
      if (uploadStatusView == null) {
        break missingId;
      }

      id = R.id.views_count_view;
      TextView viewsCountView = ViewBindings.findChildViewById(rootView, id);
      if (viewsCountView == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and formAttachmentItem are the
      // same object.
      return new FormAttachmentItemBinding((RelativeLayout) rootView, attachment,
          attachmentProgress, fileType, fileTypeImage, formAttachmentItem, imageLayout, progressBar,
          progressBarUnit, progressBg, retry, statusLayout, uploadStatusView, viewsCountView);
    }
    // Only reached by breaking out of the labeled block; getResourceName converts the id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
