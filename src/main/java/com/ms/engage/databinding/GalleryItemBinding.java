/*
 * Holds typed references to the views of the gallery_item layout so callers reach them without
 * repeated lookups. Callers either inflate the layout with inflate, which hands the new root to
 * bind, or call bind on a view that is already inflated. bind looks up each required child by id
 * in a fixed order. It builds the holder only when every child was found; otherwise it throws,
 * naming the first missing id. getRoot returns the RelativeLayout root for use as the item view.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class GalleryItemBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView attStatus;

  @NonNull
  public final LinearLayout attachmentProgress;

  @NonNull
  public final ImageView deleteSelected;

  @NonNull
  public final TextView filename;

  @NonNull
  public final TextView gifText;

  @NonNull
  public final SimpleDraweeView imgQueue;

  @NonNull
  public final ImageView imgQueueMultiSelected;

  @NonNull
  public final ImageView imgShadow;

  @NonNull
  public final SimpleDraweeView imgView;

  /**
   * Typed as TextAwesome here, so the play_image view in this layout must be that widget class, or
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextAwesome playImage;

  @NonNull
  public final ImageView playImage1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarUnit;

  /**
   * Only stores the references and checks nothing, so going through bind is what ensures none of
   * these are null.
   */
  public GalleryItemBinding(@NonNull RelativeLayout root, @NonNull ImageView attStatus,
      @NonNull LinearLayout attachmentProgress, @NonNull ImageView deleteSelected,
      @NonNull TextView filename, @NonNull TextView gifText, @NonNull SimpleDraweeView imgQueue,
      @NonNull ImageView imgQueueMultiSelected, @NonNull ImageView imgShadow,
      @NonNull SimpleDraweeView imgView, @NonNull TextAwesome playImage,
      @NonNull ImageView playImage1, @NonNull ProgressBar progressBar,
      @NonNull TextView progressBarUnit) {
    this.root = root;
    this.attStatus = attStatus;
    this.attachmentProgress = attachmentProgress;
    this.deleteSelected = deleteSelected;
    this.filename = filename;
    this.gifText = gifText;
    this.imgQueue = imgQueue;
    this.imgQueueMultiSelected = imgQueueMultiSelected;
    this.imgShadow = imgShadow;
    this.imgView = imgView;
    this.playImage = playImage;
    this.playImage1 = playImage1;
    this.progressBar = progressBar;
    this.progressBarUnit = progressBarUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params from it, but never attaches through
    // the inflater; attaching is done below with addView instead.
    View root = inflater.inflate(AppResources.layout.gallery_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since parent is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // id always holds the id of the latest lookup, so after a break it names the view that was
    // null; e.g. if att_status, attachment_progress and deleteSelected are found but filename is
    // not, id is left at filename and the message names it.
    missingId: {
      id = AppResources.ViewIds.att_status;
      // The generic result is cast to the local's type, so a view with this id but another class
      // throws ClassCastException instead of breaking out.
      ImageView attStatus = ViewBindings.findChildViewById(rootView, id);
      if (attStatus == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attachment_progress;
      LinearLayout attachmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (attachmentProgress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deleteSelected;
      ImageView deleteSelected = ViewBindings.findChildViewById(rootView, id);
      if (deleteSelected == null) {
        break missingId;
      }

      id = AppResources.ViewIds.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gif_text;
      TextView gifText = ViewBindings.findChildViewById(rootView, id);
      if (gifText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imgQueue;
      SimpleDraweeView imgQueue = ViewBindings.findChildViewById(rootView, id);
      if (imgQueue == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imgQueueMultiSelected;
      ImageView imgQueueMultiSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgQueueMultiSelected == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img_shadow;
      ImageView imgShadow = ViewBindings.findChildViewById(rootView, id);
      if (imgShadow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imgView;
      SimpleDraweeView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.play_image;
      TextAwesome playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.play_image_1;
      ImageView playImage1 = ViewBindings.findChildViewById(rootView, id);
      if (playImage1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bar_unit;
      TextView progressBarUnit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUnit == null) {
        break missingId;
      }

      // Reached only when all thirteen children were found; the cast also requires the root itself
      // to be a RelativeLayout.
      return new GalleryItemBinding((RelativeLayout) rootView, attStatus, attachmentProgress,
          deleteSelected, filename, gifText, imgQueue, imgQueueMultiSelected, imgShadow, imgView,
          playImage, playImage1, progressBar, progressBarUnit);
    }
    // Turns the numeric id into its resource name so the error is readable; getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
