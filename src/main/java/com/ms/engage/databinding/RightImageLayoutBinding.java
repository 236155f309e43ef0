/*
 * Gives typed access to the views of the right_image_layout chat row, whose ids name preview,
 * progress, acknowledgement, failure and note areas. Callers either inflate the layout through one
 * of the two inflate methods or pass an existing root to bind. Both routes end in bind, which
 * finds each required child under the root, wraps the reaction container in its own
 * ChatMessageReactionLayoutBinding, and calls the constructor. The constructor keeps the
 * references in final public fields and does no other work. Bind either returns a complete binding
 * or throws, naming the first id in its lookup order that is absent.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.ms.engage.widget.CustomImageView;
import com.ms.engage.widget.TextAwesome;

public final class RightImageLayoutBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot. Bind casts the given view to this type twice, once for
   * rightChatBubble and once for this field.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by the progress_bar id, which bind checks first, so its absence is reported before any
   * other missing view.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarUnit;

  /**
   * A binding object for the included reaction layout, built by
   * ChatMessageReactionLayoutBinding.bind from the view with id reaction_view_holder.
   */
  @NonNull
  public final ChatMessageReactionLayoutBinding reactionViewHolder;

  /**
   * Typed as the app's CustomImageView, so the view under right_attachment_preview must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final CustomImageView rightAttachmentPreview;

  /**
   * Not a separate child: holds the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout rightChatBubble;

  @NonNull
  public final TextView rightImageAckCountText;

  @NonNull
  public final LinearLayout rightImageAckLayout;

  @NonNull
  public final TextView rightImageAckTime;

  @NonNull
  public final LinearLayout rightImageAckVisibilityLayout;

  @NonNull
  public final TextAwesome rightImageAcknowledge;

  @NonNull
  public final LinearLayout rightImageAttachmentProgress;

  @NonNull
  public final LinearLayout rightImageBubbleMainLayout;

  @NonNull
  public final CheckBox rightImageCheck;

  @NonNull
  public final LinearLayout rightImageDownloadAttachment;

  @NonNull
  public final ImageView rightImageFailMsg;

  @NonNull
  public final LinearLayout rightImageFailVisibilityLayout;

  @NonNull
  public final ImageView rightImageFileCancelBtn;

  @NonNull
  public final RelativeLayout rightImageImageLyt;

  @NonNull
  public final TextAwesome rightImageImportantIcon;

  @NonNull
  public final LinearLayout rightImageImportantNotes;

  /**
   * Typed as the androidx CardView, so the view under right_image_inner_layout must be that class
   * or a subclass.
   */
  @NonNull
  public final CardView rightImageInnerLayout;

  @NonNull
  public final TextView rightImageMsgTxt;

  @NonNull
  public final LinearLayout rightImageMsgTxtLayout;

  /**
   * Typed as plain View, so a view of any class with the right_image_separator id satisfies bind.
   */
  @NonNull
  public final View rightImageSeparator;

  @NonNull
  public final TextView rightImageTimeTxt;

  @NonNull
  public final TextView rightImageTxtBottom;

  /**
   * Looked up by the id rightPreviewSimpledrawView, the only id here written in camel case rather
   * than with underscores. A layout change to that id must keep this exact spelling.
   */
  @NonNull
  public final SimpleDraweeView rightPreviewSimpledrawView;

  /**
   * Assigns the 28 arguments to the fields of the same names, with no null or type checks.
   * Argument order mirrors field order, and several neighbours share a type such as TextView or
   * LinearLayout, so swapping two of them would still compile but would bind the wrong widgets.
   */
  public RightImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView progressBarUnit,
      @NonNull ChatMessageReactionLayoutBinding reactionViewHolder,
      @NonNull CustomImageView rightAttachmentPreview, @NonNull LinearLayout rightChatBubble,
      @NonNull TextView rightImageAckCountText, @NonNull LinearLayout rightImageAckLayout,
      @NonNull TextView rightImageAckTime, @NonNull LinearLayout rightImageAckVisibilityLayout,
      @NonNull TextAwesome rightImageAcknowledge, @NonNull LinearLayout rightImageAttachmentProgress,
      @NonNull LinearLayout rightImageBubbleMainLayout, @NonNull CheckBox rightImageCheck,
      @NonNull LinearLayout rightImageDownloadAttachment, @NonNull ImageView rightImageFailMsg,
      @NonNull LinearLayout rightImageFailVisibilityLayout,
      @NonNull ImageView rightImageFileCancelBtn, @NonNull RelativeLayout rightImageImageLyt,
      @NonNull TextAwesome rightImageImportantIcon,
      @NonNull LinearLayout rightImageImportantNotes, @NonNull CardView rightImageInnerLayout,
      @NonNull TextView rightImageMsgTxt, @NonNull LinearLayout rightImageMsgTxtLayout,
      @NonNull View rightImageSeparator, @NonNull TextView rightImageTimeTxt,
      @NonNull TextView rightImageTxtBottom, @NonNull SimpleDraweeView rightPreviewSimpledrawView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressBarUnit = progressBarUnit;
    this.reactionViewHolder = reactionViewHolder;
    this.rightAttachmentPreview = rightAttachmentPreview;
    this.rightChatBubble = rightChatBubble;
    this.rightImageAckCountText = rightImageAckCountText;
    this.rightImageAckLayout = rightImageAckLayout;
    this.rightImageAckTime = rightImageAckTime;
    this.rightImageAckVisibilityLayout = rightImageAckVisibilityLayout;
    this.rightImageAcknowledge = rightImageAcknowledge;
    this.rightImageAttachmentProgress = rightImageAttachmentProgress;
    this.rightImageBubbleMainLayout = rightImageBubbleMainLayout;
    this.rightImageCheck = rightImageCheck;
    this.rightImageDownloadAttachment = rightImageDownloadAttachment;
    this.rightImageFailMsg = rightImageFailMsg;
    this.rightImageFailVisibilityLayout = rightImageFailVisibilityLayout;
    this.rightImageFileCancelBtn = rightImageFileCancelBtn;
    this.rightImageImageLyt = rightImageImageLyt;
    this.rightImageImportantIcon = rightImageImportantIcon;
    this.rightImageImportantNotes = rightImageImportantNotes;
    this.rightImageInnerLayout = rightImageInnerLayout;
    this.rightImageMsgTxt = rightImageMsgTxt;
    this.rightImageMsgTxtLayout = rightImageMsgTxtLayout;
    this.rightImageSeparator = rightImageSeparator;
    this.rightImageTimeTxt = rightImageTimeTxt;
    this.rightImageTxtBottom = rightImageTxtBottom;
    this.rightPreviewSimpledrawView = rightPreviewSimpledrawView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached row. Its root has no layout params from a parent until it is added to one.
   */
  @NonNull
  public static RightImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only to build layout params and never lets the inflater attach. When
   * attachToParent is true, the root is added with addView, which needs a non-null parent.
   */
  @NonNull
  public static RightImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.right_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is fetched with the generic findChildViewById. A view that exists under the expected
   * id but has another class fails with ClassCastException at the assignment, not with the
   * missing-view exception. The search order matters only for reporting: if both progress_bar_unit
   * and right_image_time_txt are absent, the break after progress_bar_unit leaves id at that
   * value, so only it is named.
   */
  @NonNull
  public static RightImageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = AppResources.ViewIds.reaction_view_holder;
      View reactionViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (reactionViewHolder == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the reaction sub-layout surfaces
      // even when later views are also missing.
      ChatMessageReactionLayoutBinding binding_reactionViewHolder = ChatMessageReactionLayoutBinding.bind(reactionViewHolder);

      id = AppResources.ViewIds.right_attachment_preview;
      CustomImageView rightAttachmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (rightAttachmentPreview == null) {
        break missingId;
      }

      // The cast comes after four lookups and the nested bind have succeeded. A root that is not a
      // LinearLayout gives ClassCastException here, but a missing progress bar would still be
      // reported first as a missing view.
      LinearLayout rightChatBubble = (LinearLayout) rootView;

      id = AppResources.ViewIds.right_image_ack_count_text;
      TextView rightImageAckCountText = ViewBindings.findChildViewById(rootView, id);
      if (rightImageAckCountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_image_ack_layout;
      LinearLayout rightImageAckLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightImageAckLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_image_ack_time;
      TextView rightImageAckTime = ViewBindings.findChildViewById(rootView, id);
      if (rightImageAckTime == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_image_ack_visibility_layout;
      LinearLayout rightImageAckVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightImageAckVisibilityLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_image_acknowledge;
      TextAwesome rightImageAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (rightImageAcknowledge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_image_attachment_progress;
      LinearLayout rightImageAttachmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (rightImageAttachmentProgress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_image_bubble_main_layout;
      LinearLayout rightImageBubbleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightImageBubbleMainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_image_check;
      CheckBox rightImageCheck = ViewBindings.findChildViewById(rootView, id);
      if (rightImageCheck == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_image_download_attachment;
      LinearLayout rightImageDownloadAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rightImageDownloadAttachment == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_image_fail_msg;
      ImageView rightImageFailMsg = ViewBindings.findChildViewById(rootView, id);
      if (rightImageFailMsg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_image_fail_visibility_layout;
      LinearLayout rightImageFailVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightImageFailVisibilityLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_image_file_cancel_btn;
      ImageView rightImageFileCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightImageFileCancelBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_image_image_lyt;
      RelativeLayout rightImageImageLyt = ViewBindings.findChildViewById(rootView, id);
      if (rightImageImageLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_image_important_icon;
      TextAwesome rightImageImportantIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightImageImportantIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_image_important_notes;
      LinearLayout rightImageImportantNotes = ViewBindings.findChildViewById(rootView, id);
      if (rightImageImportantNotes == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_image_inner_layout;
      CardView rightImageInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightImageInnerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_image_msg_txt;
      TextView rightImageMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (rightImageMsgTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_image_msg_txt_layout;
      LinearLayout rightImageMsgTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightImageMsgTxtLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_image_separator;
      View rightImageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rightImageSeparator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_image_time_txt;
      TextView rightImageTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (rightImageTimeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_image_txt_bottom;
      TextView rightImageTxtBottom = ViewBindings.findChildViewById(rootView, id);
      if (rightImageTxtBottom == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rightPreviewSimpledrawView;
      SimpleDraweeView rightPreviewSimpledrawView = ViewBindings.findChildViewById(rootView, id);
      if (rightPreviewSimpledrawView == null) {
        break missingId;
      }

      // Reached only after all lookups passed. The root is cast again and stored as rootView,
      // which matches rightChatBubble.
      return new RightImageLayoutBinding((LinearLayout) rootView, progressBar, progressBarUnit,
          binding_reactionViewHolder, rightAttachmentPreview, rightChatBubble,
          rightImageAckCountText, rightImageAckLayout, rightImageAckTime,
          rightImageAckVisibilityLayout, rightImageAcknowledge, rightImageAttachmentProgress,
          rightImageBubbleMainLayout, rightImageCheck, rightImageDownloadAttachment,
          rightImageFailMsg, rightImageFailVisibilityLayout, rightImageFileCancelBtn,
          rightImageImageLyt, rightImageImportantIcon, rightImageImportantNotes,
          rightImageInnerLayout, rightImageMsgTxt, rightImageMsgTxtLayout, rightImageSeparator,
          rightImageTimeTxt, rightImageTxtBottom, rightPreviewSimpledrawView);
    }
    // getResourceName gives the package-qualified name in the form package:type/entry, so the
    // message identifies the missing view by its layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
