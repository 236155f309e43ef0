/*
 * Keeps typed references to every required view of a video message bubble layout, so callers reach
 * them without repeated id lookups. Either inflate variant loads the layout resource and passes
 * its root to bind. bind walks a fixed list of child ids, wraps the reaction child in its own
 * nested binding and calls the constructor only when every child was found. A missing child ends
 * binding with a NullPointerException naming that id, so a caller gets either a binding with every
 * child field filled or no binding at all. The instance holds no state beyond these final
 * references, set once in the constructor.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.CustomImageView;
import com.ms.engage.widget.TextAwesome;

public final class RightVideoLayoutBinding implements ViewBinding {
  /**
   * Same object as rightChatBubble: bind assigns both from the root view it was given.
   */
  public final LinearLayout root;
  @NonNull
  public final ChatMessageReactionLayoutBinding reactionViewHolder;
  @NonNull
  public final LinearLayout rightChatBubble;
  @NonNull
  public final ImageView rightPlayImage;
  @NonNull
  public final ProgressBar rightProgressBar;
  @NonNull
  public final TextView rightVideoAckCountText;
  @NonNull
  public final LinearLayout rightVideoAckLayout;
  @NonNull
  public final TextView rightVideoAckTime;
  @NonNull
  public final LinearLayout rightVideoAckVisibilityLayout;
  @NonNull
  public final TextAwesome rightVideoAcknowledge;
  @NonNull
  public final CustomImageView rightVideoAttachmentPreview;
  @NonNull
  public final LinearLayout rightVideoBubbleMainLayout;
  @NonNull
  public final CheckBox rightVideoCheck;
  @NonNull
  public final LinearLayout rightVideoConversionTxtView;
  @NonNull
  public final ImageView rightVideoFailMsg;
  @NonNull
  public final LinearLayout rightVideoFailVisibilityLayout;
  @NonNull
  public final RelativeLayout rightVideoImageLyt;
  @NonNull
  public final TextAwesome rightVideoImportantIcon;
  @NonNull
  public final LinearLayout rightVideoImportantNotes;
  @NonNull
  public final CardView rightVideoInnerLayout;
  @NonNull
  public final TextView rightVideoMsgTxt;
  @NonNull
  public final LinearLayout rightVideoMsgTxtLayout;
  @NonNull
  public final PlayerView rightVideoPlayer;
  @NonNull
  public final SimpleDraweeView rightVideoPreviewSimpleDraweeViewImage;
  @NonNull
  public final View rightVideoSeparator;
  @NonNull
  public final TextView rightVideoTimeTxt;
  @NonNull
  public final TextView rightVideoTxtBottom;

  /**
   * Only stores its arguments and performs no lookups or checks; bind is the path that passes
   * children found under the same root.
   */
  public RightVideoLayoutBinding(LinearLayout root,
      @NonNull ChatMessageReactionLayoutBinding reactionViewHolder,
      @NonNull LinearLayout rightChatBubble, @NonNull ImageView rightPlayImage,
      @NonNull ProgressBar rightProgressBar, @NonNull TextView rightVideoAckCountText,
      @NonNull LinearLayout rightVideoAckLayout, @NonNull TextView rightVideoAckTime,
      @NonNull LinearLayout rightVideoAckVisibilityLayout,
      @NonNull TextAwesome rightVideoAcknowledge,
      @NonNull CustomImageView rightVideoAttachmentPreview,
      @NonNull LinearLayout rightVideoBubbleMainLayout, @NonNull CheckBox rightVideoCheck,
      @NonNull LinearLayout rightVideoConversionTxtView, @NonNull ImageView rightVideoFailMsg,
      @NonNull LinearLayout rightVideoFailVisibilityLayout,
      @NonNull RelativeLayout rightVideoImageLyt, @NonNull TextAwesome rightVideoImportantIcon,
      @NonNull LinearLayout rightVideoImportantNotes, @NonNull CardView rightVideoInnerLayout,
      @NonNull TextView rightVideoMsgTxt, @NonNull LinearLayout rightVideoMsgTxtLayout,
      @NonNull PlayerView rightVideoPlayer,
      @NonNull SimpleDraweeView rightVideoPreviewSimpleDraweeViewImage,
      @NonNull View rightVideoSeparator, @NonNull TextView rightVideoTimeTxt,
      @NonNull TextView rightVideoTxtBottom) {
    this.root = root;
    this.reactionViewHolder = reactionViewHolder;
    this.rightChatBubble = rightChatBubble;
    this.rightPlayImage = rightPlayImage;
    this.rightProgressBar = rightProgressBar;
    this.rightVideoAckCountText = rightVideoAckCountText;
    this.rightVideoAckLayout = rightVideoAckLayout;
    this.rightVideoAckTime = rightVideoAckTime;
    this.rightVideoAckVisibilityLayout = rightVideoAckVisibilityLayout;
    this.rightVideoAcknowledge = rightVideoAcknowledge;
    this.rightVideoAttachmentPreview = rightVideoAttachmentPreview;
    this.rightVideoBubbleMainLayout = rightVideoBubbleMainLayout;
    this.rightVideoCheck = rightVideoCheck;
    this.rightVideoConversionTxtView = rightVideoConversionTxtView;
    this.rightVideoFailMsg = rightVideoFailMsg;
    this.rightVideoFailVisibilityLayout = rightVideoFailVisibilityLayout;
    this.rightVideoImageLyt = rightVideoImageLyt;
    this.rightVideoImportantIcon = rightVideoImportantIcon;
    this.rightVideoImportantNotes = rightVideoImportantNotes;
    this.rightVideoInnerLayout = rightVideoInnerLayout;
    this.rightVideoMsgTxt = rightVideoMsgTxt;
    this.rightVideoMsgTxtLayout = rightVideoMsgTxtLayout;
    this.rightVideoPlayer = rightVideoPlayer;
    this.rightVideoPreviewSimpleDraweeViewImage = rightVideoPreviewSimpleDraweeViewImage;
    this.rightVideoSeparator = rightVideoSeparator;
    this.rightVideoTimeTxt = rightVideoTimeTxt;
    this.rightVideoTxtBottom = rightVideoTxtBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root captured at construction, which stays the same for the life of the binding.
    return root;
  }

  @NonNull
  public static RightVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a parent and stays detached; the
    // caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from
    // parent, while attaching is left to the next step.
    View root = inflater.inflate(AppResources.layout.right_video_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing-child exception is thrown with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose tree holds these ids; once all children are found,
   * rootView must be a LinearLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static RightVideoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the block with its id.
    int id;
    // The labeled block replaces a chain of nested ifs: each null check breaks out to the shared
    // throw below and skips the constructor call.
    missingId: {
      id = AppResources.ViewIds.reaction_view_holder;
      View reactionViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (reactionViewHolder == null) {
        break missingId;
      }
      // The reaction child is bound before the remaining lookups, so anything its bind throws
      // surfaces before right_play_image and later ids are checked.
      ChatMessageReactionLayoutBinding binding_reactionViewHolder = ChatMessageReactionLayoutBinding.bind(reactionViewHolder);

      // The chat bubble is the root itself, not a child, so it is cast rather than looked up;
      // findChildViewById searches only below rootView and would not match the root.
      LinearLayout rightChatBubble = (LinearLayout) rootView;

      // The lookup order decides which id the error names when several are missing; with
      // right_play_image and right_progress_bar both absent, the message names right_play_image.
      id = AppResources.ViewIds.right_play_image;
      // The generic return is cast to the declared type at assignment, so a view with this id but
      // another class fails with ClassCastException, not the missing-view error.
      ImageView rightPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (rightPlayImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_progress_bar;
      ProgressBar rightProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rightProgressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_video_ack_count_text;
      TextView rightVideoAckCountText = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoAckCountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_video_ack_layout;
      LinearLayout rightVideoAckLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoAckLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_video_ack_time;
      TextView rightVideoAckTime = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoAckTime == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_video_ack_visibility_layout;
      LinearLayout rightVideoAckVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoAckVisibilityLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_video_acknowledge;
      TextAwesome rightVideoAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoAcknowledge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_video_attachment_preview;
      CustomImageView rightVideoAttachmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoAttachmentPreview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_video_bubble_main_layout;
      LinearLayout rightVideoBubbleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoBubbleMainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_video_check;
      CheckBox rightVideoCheck = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoCheck == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_video_conversion_txt_view;
      LinearLayout rightVideoConversionTxtView = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoConversionTxtView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_video_fail_msg;
      ImageView rightVideoFailMsg = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoFailMsg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_video_fail_visibility_layout;
      LinearLayout rightVideoFailVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoFailVisibilityLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_video_image_lyt;
      RelativeLayout rightVideoImageLyt = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoImageLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_video_important_icon;
      TextAwesome rightVideoImportantIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoImportantIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_video_important_notes;
      LinearLayout rightVideoImportantNotes = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoImportantNotes == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_video_inner_layout;
      CardView rightVideoInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoInnerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_video_msg_txt;
      TextView rightVideoMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoMsgTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_video_msg_txt_layout;
      LinearLayout rightVideoMsgTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoMsgTxtLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_video_player;
      PlayerView rightVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoPlayer == null) {
        break missingId;
      }

      // Unlike the snake_case ids around it, this id is written in camelCase; renaming it in the
      // layout means changing this line to match.
      id = AppResources.ViewIds.rightVideoPreviewSimpleDraweeViewImage;
      SimpleDraweeView rightVideoPreviewSimpleDraweeViewImage = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoPreviewSimpleDraweeViewImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_video_separator;
      View rightVideoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoSeparator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_video_time_txt;
      TextView rightVideoTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoTimeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_video_txt_bottom;
      TextView rightVideoTxtBottom = ViewBindings.findChildViewById(rootView, id);
      if (rightVideoTxtBottom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root parameter,
      // so root and rightChatBubble refer to one object.
      return new RightVideoLayoutBinding((LinearLayout) rootView, binding_reactionViewHolder,
          rightChatBubble, rightPlayImage, rightProgressBar, rightVideoAckCountText,
          rightVideoAckLayout, rightVideoAckTime, rightVideoAckVisibilityLayout,
          rightVideoAcknowledge, rightVideoAttachmentPreview, rightVideoBubbleMainLayout,
          rightVideoCheck, rightVideoConversionTxtView, rightVideoFailMsg,
          rightVideoFailVisibilityLayout, rightVideoImageLyt, rightVideoImportantIcon,
          rightVideoImportantNotes, rightVideoInnerLayout, rightVideoMsgTxt, rightVideoMsgTxtLayout,
          rightVideoPlayer, rightVideoPreviewSimpleDraweeViewImage, rightVideoSeparator,
          rightVideoTimeTxt, rightVideoTxtBottom);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName turns it
    // into the full package:type/entry name, so a missing right_video_player gives a message
    // ending in id/right_video_player.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a resource exception, reports the missing view, so code that
    // handles layout mismatches must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
