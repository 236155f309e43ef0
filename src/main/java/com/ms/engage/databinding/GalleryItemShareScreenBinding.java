/*
 * Holds typed references to the views of the gallery_item_share_screen layout, a richer gallery
 * cell with a card container, file name and size labels, an info area and a progress background.
 * It is created either by inflate, which inflates the layout and passes the root to bind, or by
 * bind on a view that is already inflated. bind requires eighteen children, looking them up in
 * field order. It returns the finished holder only if every one exists; otherwise the first absent
 * id is reported through a NullPointerException. All references are final, so the holder stays
 * tied to the one inflated tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class GalleryItemShareScreenBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView attStatus;

  @NonNull
  public final LinearLayout attachmentProgress;

  /**
   * A CardView, so the container view in this layout must be a CardView or one of its subclasses,
   * or bind fails on the typed assignment.
   */
  @NonNull
  public final CardView container;

  /**
   * Unlike the plain gallery item, deleteSelected is a TextAwesome here while playImage is an
   * ImageView, so the two layouts cannot share one set of view types.
   */
  @NonNull
  public final TextAwesome deleteSelected;

  @NonNull
  public final TextView fileNameAttachment;

  @NonNull
  public final TextView fileSizeAttachment;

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

  @NonNull
  public final RelativeLayout itemInfo;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView playImage1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarUnit;

  @NonNull
  public final RelativeLayout progressBg;

  /**
   * Performs no checks; bind is the path that guarantees every argument was actually found.
   */
  public GalleryItemShareScreenBinding(@NonNull RelativeLayout root, @NonNull ImageView attStatus,
      @NonNull LinearLayout attachmentProgress, @NonNull CardView container,
      @NonNull TextAwesome deleteSelected, @NonNull TextView fileNameAttachment,
      @NonNull TextView fileSizeAttachment, @NonNull TextView filename, @NonNull TextView gifText,
      @NonNull SimpleDraweeView imgQueue, @NonNull ImageView imgQueueMultiSelected,
      @NonNull ImageView imgShadow, @NonNull SimpleDraweeView imgView,
      @NonNull RelativeLayout itemInfo, @NonNull ImageView playImage,
      @NonNull ImageView playImage1, @NonNull ProgressBar progressBar,
      @NonNull TextView progressBarUnit, @NonNull RelativeLayout progressBg) {
    this.root = root;
    this.attStatus = attStatus;
    this.attachmentProgress = attachmentProgress;
    this.container = container;
    this.deleteSelected = deleteSelected;
    this.fileNameAttachment = fileNameAttachment;
    this.fileSizeAttachment = fileSizeAttachment;
    this.filename = filename;
    this.gifText = gifText;
    this.imgQueue = imgQueue;
    this.imgQueueMultiSelected = imgQueueMultiSelected;
    this.imgShadow = imgShadow;
    this.imgView = imgView;
    this.itemInfo = itemInfo;
    this.playImage = playImage;
    this.playImage1 = playImage1;
    this.progressBar = progressBar;
    this.progressBarUnit = progressBarUnit;
    this.progressBg = progressBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GalleryItemShareScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching is left to the addView call
    // below so both paths end in bind.
    View root = inflater.inflate(AppResources.layout.gallery_item_share_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemShareScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // Each step writes id before its lookup, so a break leaves id at the first missing view; e.g.
    // if both file_name_attachment and progress_bg are absent, the message names
    // file_name_attachment because it is looked up earlier.
    missingId: {
      id = AppResources.ViewIds.att_status;
      ImageView attStatus = ViewBindings.findChildViewById(rootView, id);
      if (attStatus == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attachment_progress;
      LinearLayout attachmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (attachmentProgress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.container;
      // Assigning the generic result to a CardView local inserts a cast, so a view with this id of
      // another class throws ClassCastException rather than reaching the missing-id path.
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deleteSelected;
      TextAwesome deleteSelected = ViewBindings.findChildViewById(rootView, id);
      if (deleteSelected == null) {
        break missingId;
      }

      id = AppResources.ViewIds.file_name_attachment;
      TextView fileNameAttachment = ViewBindings.findChildViewById(rootView, id);
      if (fileNameAttachment == null) {
        break missingId;
      }

      id = AppResources.ViewIds.file_size_attachment;
      TextView fileSizeAttachment = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeAttachment == null) {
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

      id = AppResources.ViewIds.item_info;
      RelativeLayout itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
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

      id = AppResources.ViewIds.progress_bg;
      RelativeLayout progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new GalleryItemShareScreenBinding((RelativeLayout) rootView, attStatus,
          attachmentProgress, container, deleteSelected, fileNameAttachment, fileSizeAttachment,
          filename, gifText, imgQueue, imgQueueMultiSelected, imgShadow, imgView, itemInfo,
          playImage, playImage1, progressBar, progressBarUnit, progressBg);
    }
    // Converts the numeric id to its resource name for the message; getResourceName throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null keeps callers from ever holding a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
