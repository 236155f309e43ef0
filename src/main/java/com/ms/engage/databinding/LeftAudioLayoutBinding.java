/*
 * Holds typed references to every view of the left_audio_layout layout so callers can reach them
 * without repeated id lookups. Construction always goes through bind, either directly or after one
 * of the inflate overloads has created the view tree. bind looks up each required child by its id,
 * in a fixed order, and hands them all to the constructor. The outer LinearLayout is not looked
 * up: it is taken from the root itself. The reaction area becomes its own nested binding. If any
 * required view is absent, bind throws a NullPointerException naming the resource of the first one
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.CustomImageView;
import com.ms.engage.widget.TextAwesome;
import com.ms.engage.widget.WaveFormView;

/**
 * Instances are immutable once built: every field is final and set exactly once in the
 * constructor. When created through bind, every field is non-null, because the constructor only
 * runs after all lookups have succeeded.
 */
public final class LeftAudioLayoutBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is the same object as leftChatBubble, since bind casts
   * one rootView argument into both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioMarkAsRead;

  @NonNull
  public final TextView leftAudioAckCountText;

  @NonNull
  public final LinearLayout leftAudioAckLayout;

  @NonNull
  public final ProgressBar leftAudioAckProgressBar;

  @NonNull
  public final LinearLayout leftAudioAckVisibilityLayout;

  @NonNull
  public final LinearLayout leftAudioAttachmentProgress;

  @NonNull
  public final LinearLayout leftAudioBubbleMainLayout;

  @NonNull
  public final ImageView leftAudioCancelBtn;

  @NonNull
  public final CheckBox leftAudioCheck;

  @NonNull
  public final ImageView leftAudioDecisionIcon;

  @NonNull
  public final LinearLayout leftAudioDecisionLayout;

  @NonNull
  public final TextAwesome leftAudioImportantIcon;

  @NonNull
  public final LinearLayout leftAudioImportantNotes;

  @NonNull
  public final LinearLayout leftAudioInnerLayout;

  @NonNull
  public final TextView leftAudioMsgTxt;

  @NonNull
  public final LinearLayout leftAudioMsgTxtLayout;

  @NonNull
  public final ImageView leftAudioPlayBtn;

  @NonNull
  public final CustomImageView leftAudioPreview;

  @NonNull
  public final SimpleDraweeView leftAudioProfileImage;

  @NonNull
  public final RelativeLayout leftAudioProfileImageLayout;

  @NonNull
  public final TextView leftAudioSenderNameTxt;

  /**
   * Typed as a plain View, so bind accepts any view class carrying the left_audio_separator id.
   */
  @NonNull
  public final View leftAudioSeparator;

  @NonNull
  public final TextView leftAudioTimeTxt;

  @NonNull
  public final TextView leftAudioTxtBottom;

  /**
   * Not found by id: bind fills this with the root view itself, so changing the layout so that
   * another view becomes the root also changes what this field points to.
   */
  @NonNull
  public final LinearLayout leftChatBubble;

  @NonNull
  public final LinearLayout leftInnerLayout;

  @NonNull
  public final WaveFormView leftWaveView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarUnit;

  /**
   * A nested binding rather than a view. It was built by ChatMessageReactionLayoutBinding.bind
   * over the child with id reaction_view_holder, so that child's own views are reached through
   * this object.
   */
  @NonNull
  public final ChatMessageReactionLayoutBinding reactionViewHolder;

  public LeftAudioLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioMarkAsRead, @NonNull TextView leftAudioAckCountText,
      @NonNull LinearLayout leftAudioAckLayout, @NonNull ProgressBar leftAudioAckProgressBar,
      @NonNull LinearLayout leftAudioAckVisibilityLayout,
      @NonNull LinearLayout leftAudioAttachmentProgress,
      @NonNull LinearLayout leftAudioBubbleMainLayout, @NonNull ImageView leftAudioCancelBtn,
      @NonNull CheckBox leftAudioCheck, @NonNull ImageView leftAudioDecisionIcon,
      @NonNull LinearLayout leftAudioDecisionLayout, @NonNull TextAwesome leftAudioImportantIcon,
      @NonNull LinearLayout leftAudioImportantNotes, @NonNull LinearLayout leftAudioInnerLayout,
      @NonNull TextView leftAudioMsgTxt, @NonNull LinearLayout leftAudioMsgTxtLayout,
      @NonNull ImageView leftAudioPlayBtn, @NonNull CustomImageView leftAudioPreview,
      @NonNull SimpleDraweeView leftAudioProfileImage,
      @NonNull RelativeLayout leftAudioProfileImageLayout,
      @NonNull TextView leftAudioSenderNameTxt, @NonNull View leftAudioSeparator,
      @NonNull TextView leftAudioTimeTxt, @NonNull TextView leftAudioTxtBottom,
      @NonNull LinearLayout leftChatBubble, @NonNull LinearLayout leftInnerLayout,
      @NonNull WaveFormView leftWaveView, @NonNull ProgressBar progressBar,
      @NonNull TextView progressBarUnit,
      @NonNull ChatMessageReactionLayoutBinding reactionViewHolder) {
    this.rootView = rootView;
    this.audioMarkAsRead = audioMarkAsRead;
    this.leftAudioAckCountText = leftAudioAckCountText;
    this.leftAudioAckLayout = leftAudioAckLayout;
    this.leftAudioAckProgressBar = leftAudioAckProgressBar;
    this.leftAudioAckVisibilityLayout = leftAudioAckVisibilityLayout;
    this.leftAudioAttachmentProgress = leftAudioAttachmentProgress;
    this.leftAudioBubbleMainLayout = leftAudioBubbleMainLayout;
    this.leftAudioCancelBtn = leftAudioCancelBtn;
    this.leftAudioCheck = leftAudioCheck;
    this.leftAudioDecisionIcon = leftAudioDecisionIcon;
    this.leftAudioDecisionLayout = leftAudioDecisionLayout;
    this.leftAudioImportantIcon = leftAudioImportantIcon;
    this.leftAudioImportantNotes = leftAudioImportantNotes;
    this.leftAudioInnerLayout = leftAudioInnerLayout;
    this.leftAudioMsgTxt = leftAudioMsgTxt;
    this.leftAudioMsgTxtLayout = leftAudioMsgTxtLayout;
    this.leftAudioPlayBtn = leftAudioPlayBtn;
    this.leftAudioPreview = leftAudioPreview;
    this.leftAudioProfileImage = leftAudioProfileImage;
    this.leftAudioProfileImageLayout = leftAudioProfileImageLayout;
    this.leftAudioSenderNameTxt = leftAudioSenderNameTxt;
    this.leftAudioSeparator = leftAudioSeparator;
    this.leftAudioTimeTxt = leftAudioTimeTxt;
    this.leftAudioTxtBottom = leftAudioTxtBottom;
    this.leftChatBubble = leftChatBubble;
    this.leftInnerLayout = leftInnerLayout;
    this.leftWaveView = leftWaveView;
    this.progressBar = progressBar;
    this.progressBarUnit = progressBarUnit;
    this.reactionViewHolder = reactionViewHolder;
  }

  /**
   * Returns the same LinearLayout passed as rootView. A caller that inflated with attachToParent
   * false adds this view to its container itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the new view tree is left unattached.
   */
  @NonNull
  public static LeftAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater.inflate is always told not to attach. With a parent and attach set to true it
    // would return the parent instead of the layout's own root, and bind would then look for the
    // child ids under the wrong view. Passing parent still lets the inflater build layout params
    // suited to that container.
    View root = inflater.inflate(AppResources.layout.left_audio_layout, parent, false);
    // Attaching is done by hand after inflation. Calling with attachToParent true and a null
    // parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout that contains every required id. Views are checked in
   * field order. A missing view ends the search at once, so only the first absent id is ever
   * reported even if several are missing.
   */
  @NonNull
  public static LeftAudioLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block can only be left by break, because its last statement returns. Any path
    // that reaches the code after the block therefore has id set to a view that was not found.
    missingId: {
      // Each id is written to the shared variable before its lookup, so that after a break it
      // names the failing view. For example, if audio_mark_as_read is found but
      // left_audio_ack_count_text is not, the break happens with id still holding
      // left_audio_ack_count_text, and the exception message names that resource.
      id = AppResources.ViewIds.audio_mark_as_read;
      LinearLayout audioMarkAsRead = ViewBindings.findChildViewById(rootView, id);
      if (audioMarkAsRead == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_audio_ack_count_text;
      TextView leftAudioAckCountText = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioAckCountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_audio_ack_layout;
      LinearLayout leftAudioAckLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioAckLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_audio_ack_progress_bar;
      ProgressBar leftAudioAckProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioAckProgressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_audio_ack_visibility_layout;
      LinearLayout leftAudioAckVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioAckVisibilityLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_audio_attachment_progress;
      LinearLayout leftAudioAttachmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioAttachmentProgress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_audio_bubble_main_layout;
      LinearLayout leftAudioBubbleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioBubbleMainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_audio_cancel_btn;
      ImageView leftAudioCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioCancelBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_audio_check;
      CheckBox leftAudioCheck = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioCheck == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_audio_decision_icon;
      ImageView leftAudioDecisionIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioDecisionIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_audio_decision_layout;
      LinearLayout leftAudioDecisionLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioDecisionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_audio_important_icon;
      TextAwesome leftAudioImportantIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioImportantIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_audio_important_notes;
      LinearLayout leftAudioImportantNotes = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioImportantNotes == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_audio_inner_layout;
      LinearLayout leftAudioInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioInnerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_audio_msg_txt;
      TextView leftAudioMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioMsgTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_audio_msg_txt_layout;
      LinearLayout leftAudioMsgTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioMsgTxtLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_audio_play_btn;
      ImageView leftAudioPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioPlayBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_audio_preview;
      CustomImageView leftAudioPreview = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioPreview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_audio_profile_image;
      SimpleDraweeView leftAudioProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioProfileImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_audio_profile_image_layout;
      RelativeLayout leftAudioProfileImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioProfileImageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_audio_sender_name_txt;
      TextView leftAudioSenderNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioSenderNameTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_audio_separator;
      View leftAudioSeparator = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioSeparator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_audio_time_txt;
      TextView leftAudioTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioTimeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_audio_txt_bottom;
      TextView leftAudioTxtBottom = ViewBindings.findChildViewById(rootView, id);
      if (leftAudioTxtBottom == null) {
        break missingId;
      }

      // Unchecked cast of the root, made after the first twenty-four lookups. A root that is not a
      // LinearLayout gives a ClassCastException here, but a NullPointerException instead if one of
      // those earlier views is missing first.
      LinearLayout leftChatBubble = (LinearLayout) rootView;

      id = AppResources.ViewIds.left_inner_layout;
      LinearLayout leftInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftInnerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_waveView;
      WaveFormView leftWaveView = ViewBindings.findChildViewById(rootView, id);
      if (leftWaveView == null) {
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

      // This lookup only proves the container exists. Its contents are checked by the nested bind
      // call below.
      id = AppResources.ViewIds.reaction_view_holder;
      View reactionViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (reactionViewHolder == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view exception for views inside the reaction
      // container. In that case the error names an id from that layout rather than one from this
      // file's list.
      ChatMessageReactionLayoutBinding binding_reactionViewHolder = ChatMessageReactionLayoutBinding.bind(reactionViewHolder);

      // rootView is cast again for the first argument, and leftChatBubble holds the same
      // reference, so both constructor parameters receive one object.
      return new LeftAudioLayoutBinding((LinearLayout) rootView, audioMarkAsRead,
          leftAudioAckCountText, leftAudioAckLayout, leftAudioAckProgressBar,
          leftAudioAckVisibilityLayout, leftAudioAttachmentProgress, leftAudioBubbleMainLayout,
          leftAudioCancelBtn, leftAudioCheck, leftAudioDecisionIcon, leftAudioDecisionLayout,
          leftAudioImportantIcon, leftAudioImportantNotes, leftAudioInnerLayout, leftAudioMsgTxt,
          leftAudioMsgTxtLayout, leftAudioPlayBtn, leftAudioPreview, leftAudioProfileImage,
          leftAudioProfileImageLayout, leftAudioSenderNameTxt, leftAudioSeparator, leftAudioTimeTxt,
          leftAudioTxtBottom, leftChatBubble, leftInnerLayout, leftWaveView, progressBar,
          progressBarUnit, binding_reactionViewHolder);
    }
    // Turns the numeric id into its full resource name, so the message shows a readable identifier
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null. Callers never get a partially
    // filled binding and must catch this exception if they want to tolerate a layout without these
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
