/*
 * Binds one inflated right-side audio chat message layout to typed references for its child views,
 * so callers reach each widget through a field instead of calling findViewById themselves. Both
 * inflate overloads inflate the right_audio_layout resource and then pass its root to bind. bind
 * looks up every required child by ID, one after another, and builds the nested reaction binding
 * from the included reaction holder. It then passes all the references to the constructor. If any
 * required view is absent, bind stops at that view and throws a NullPointerException that names
 * its resource.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.CustomImageView;
import com.ms.engage.widget.TextAwesome;
import com.ms.engage.widget.WaveFormView;

/**
 * Immutable holder of view references: all fields are final and set once in the constructor, so a
 * new layout needs a new binding.
 */
public final class RightAudioLayoutBinding implements ViewBinding {
  /**
   * The inflated root. It is also stored as rightChatBubble, so both fields point to the same
   * LinearLayout instance.
   */
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarUnit;

  @NonNull
  public final ChatMessageReactionLayoutBinding reactionViewHolder;

  @NonNull
  public final TextView rightAudioAckCountText;

  @NonNull
  public final LinearLayout rightAudioAckLayout;

  @NonNull
  public final TextView rightAudioAckTime;

  @NonNull
  public final LinearLayout rightAudioAckVisibilityLayout;

  @NonNull
  public final TextAwesome rightAudioAcknowledge;

  @NonNull
  public final LinearLayout rightAudioAttachmentProgress;

  @NonNull
  public final LinearLayout rightAudioBubbleMainLayout;

  @NonNull
  public final ImageView rightAudioCancelBtn;

  @NonNull
  public final CheckBox rightAudioCheck;

  @NonNull
  public final ImageView rightAudioFailMsg;

  @NonNull
  public final LinearLayout rightAudioFailVisibilityLayout;

  @NonNull
  public final TextAwesome rightAudioImportantIcon;

  @NonNull
  public final LinearLayout rightAudioImportantNotes;

  @NonNull
  public final LinearLayout rightAudioInnerLayout;

  @NonNull
  public final TextView rightAudioMsgTxt;

  @NonNull
  public final LinearLayout rightAudioMsgTxtLayout;

  @NonNull
  public final ImageView rightAudioPlayBtn;

  @NonNull
  public final CustomImageView rightAudioPreview;

  @NonNull
  public final View rightAudioSeparator;

  @NonNull
  public final TextView rightAudioTimeTxt;

  @NonNull
  public final TextView rightAudioTxtBottom;

  /**
   * This view is not found by ID. It is the root cast to LinearLayout, so any change through this
   * field also applies to rootView.
   */
  @NonNull
  public final LinearLayout rightChatBubble;

  @NonNull
  public final LinearLayout rightInnerLayout;

  @NonNull
  public final WaveFormView rightWaveView;

  public RightAudioLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView progressBarUnit, @NonNull ChatMessageReactionLayoutBinding reactionViewHolder,
      @NonNull TextView rightAudioAckCountText, @NonNull LinearLayout rightAudioAckLayout,
      @NonNull TextView rightAudioAckTime, @NonNull LinearLayout rightAudioAckVisibilityLayout,
      @NonNull TextAwesome rightAudioAcknowledge,
      @NonNull LinearLayout rightAudioAttachmentProgress,
      @NonNull LinearLayout rightAudioBubbleMainLayout, @NonNull ImageView rightAudioCancelBtn,
      @NonNull CheckBox rightAudioCheck, @NonNull ImageView rightAudioFailMsg,
      @NonNull LinearLayout rightAudioFailVisibilityLayout,
      @NonNull TextAwesome rightAudioImportantIcon, @NonNull LinearLayout rightAudioImportantNotes,
      @NonNull LinearLayout rightAudioInnerLayout, @NonNull TextView rightAudioMsgTxt,
      @NonNull LinearLayout rightAudioMsgTxtLayout, @NonNull ImageView rightAudioPlayBtn,
      @NonNull CustomImageView rightAudioPreview, @NonNull View rightAudioSeparator,
      @NonNull TextView rightAudioTimeTxt, @NonNull TextView rightAudioTxtBottom,
      @NonNull LinearLayout rightChatBubble, @NonNull LinearLayout rightInnerLayout,
      @NonNull WaveFormView rightWaveView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressBarUnit = progressBarUnit;
    this.reactionViewHolder = reactionViewHolder;
    this.rightAudioAckCountText = rightAudioAckCountText;
    this.rightAudioAckLayout = rightAudioAckLayout;
    this.rightAudioAckTime = rightAudioAckTime;
    this.rightAudioAckVisibilityLayout = rightAudioAckVisibilityLayout;
    this.rightAudioAcknowledge = rightAudioAcknowledge;
    this.rightAudioAttachmentProgress = rightAudioAttachmentProgress;
    this.rightAudioBubbleMainLayout = rightAudioBubbleMainLayout;
    this.rightAudioCancelBtn = rightAudioCancelBtn;
    this.rightAudioCheck = rightAudioCheck;
    this.rightAudioFailMsg = rightAudioFailMsg;
    this.rightAudioFailVisibilityLayout = rightAudioFailVisibilityLayout;
    this.rightAudioImportantIcon = rightAudioImportantIcon;
    this.rightAudioImportantNotes = rightAudioImportantNotes;
    this.rightAudioInnerLayout = rightAudioInnerLayout;
    this.rightAudioMsgTxt = rightAudioMsgTxt;
    this.rightAudioMsgTxtLayout = rightAudioMsgTxtLayout;
    this.rightAudioPlayBtn = rightAudioPlayBtn;
    this.rightAudioPreview = rightAudioPreview;
    this.rightAudioSeparator = rightAudioSeparator;
    this.rightAudioTimeTxt = rightAudioTimeTxt;
    this.rightAudioTxtBottom = rightAudioTxtBottom;
    this.rightChatBubble = rightChatBubble;
    this.rightInnerLayout = rightInnerLayout;
    this.rightWaveView = rightWaveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, but attaching is always false
    // here. Attaching is done below with addView, so the returned root is the inflated layout and
    // not the parent.
    View root = inflater.inflate(AppResources.layout.right_audio_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view fails only after the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static RightAudioLayoutBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so the error path after the block knows which
    // view was missing.
    int id;
    // Any break leaves this labeled block and skips the remaining lookups. Control then falls
    // through to the throw, so a successful bind returns only from inside the block.
    missingId: {
      id = AppResources.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.progress_bar_unit;
      TextView progressBarUnit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUnit == null) {
        break missingId;
      }

      id = AppResources.id.reaction_view_holder;
      View reactionViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (reactionViewHolder == null) {
        break missingId;
      }
      // The nested bind checks the children of the reaction holder and can throw its own
      // missing-view exception before the lookups below run.
      ChatMessageReactionLayoutBinding binding_reactionViewHolder = ChatMessageReactionLayoutBinding.bind(reactionViewHolder);

      id = AppResources.id.right_audio_ack_count_text;
      TextView rightAudioAckCountText = ViewBindings.findChildViewById(rootView, id);
      if (rightAudioAckCountText == null) {
        break missingId;
      }

      id = AppResources.id.right_audio_ack_layout;
      LinearLayout rightAudioAckLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightAudioAckLayout == null) {
        break missingId;
      }

      id = AppResources.id.right_audio_ack_time;
      TextView rightAudioAckTime = ViewBindings.findChildViewById(rootView, id);
      if (rightAudioAckTime == null) {
        break missingId;
      }

      id = AppResources.id.right_audio_ack_visibility_layout;
      LinearLayout rightAudioAckVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightAudioAckVisibilityLayout == null) {
        break missingId;
      }

      id = AppResources.id.right_audio_acknowledge;
      TextAwesome rightAudioAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (rightAudioAcknowledge == null) {
        break missingId;
      }

      id = AppResources.id.right_audio_attachment_progress;
      LinearLayout rightAudioAttachmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (rightAudioAttachmentProgress == null) {
        break missingId;
      }

      id = AppResources.id.right_audio_bubble_main_layout;
      LinearLayout rightAudioBubbleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightAudioBubbleMainLayout == null) {
        break missingId;
      }

      id = AppResources.id.right_audio_cancel_btn;
      ImageView rightAudioCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightAudioCancelBtn == null) {
        break missingId;
      }

      id = AppResources.id.right_audio_check;
      CheckBox rightAudioCheck = ViewBindings.findChildViewById(rootView, id);
      if (rightAudioCheck == null) {
        break missingId;
      }

      id = AppResources.id.right_audio_fail_msg;
      ImageView rightAudioFailMsg = ViewBindings.findChildViewById(rootView, id);
      if (rightAudioFailMsg == null) {
        break missingId;
      }

      id = AppResources.id.right_audio_fail_visibility_layout;
      LinearLayout rightAudioFailVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightAudioFailVisibilityLayout == null) {
        break missingId;
      }

      id = AppResources.id.right_audio_important_icon;
      TextAwesome rightAudioImportantIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightAudioImportantIcon == null) {
        break missingId;
      }

      id = AppResources.id.right_audio_important_notes;
      LinearLayout rightAudioImportantNotes = ViewBindings.findChildViewById(rootView, id);
      if (rightAudioImportantNotes == null) {
        break missingId;
      }

      id = AppResources.id.right_audio_inner_layout;
      LinearLayout rightAudioInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightAudioInnerLayout == null) {
        break missingId;
      }

      id = AppResources.id.right_audio_msg_txt;
      TextView rightAudioMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (rightAudioMsgTxt == null) {
        break missingId;
      }

      id = AppResources.id.right_audio_msg_txt_layout;
      LinearLayout rightAudioMsgTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightAudioMsgTxtLayout == null) {
        break missingId;
      }

      id = AppResources.id.right_audio_play_btn;
      ImageView rightAudioPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightAudioPlayBtn == null) {
        break missingId;
      }

      id = AppResources.id.right_audio_preview;
      CustomImageView rightAudioPreview = ViewBindings.findChildViewById(rootView, id);
      if (rightAudioPreview == null) {
        break missingId;
      }

      id = AppResources.id.right_audio_separator;
      View rightAudioSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rightAudioSeparator == null) {
        break missingId;
      }

      id = AppResources.id.right_audio_time_txt;
      TextView rightAudioTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (rightAudioTimeTxt == null) {
        break missingId;
      }

      id = AppResources.id.right_audio_txt_bottom;
      TextView rightAudioTxtBottom = ViewBindings.findChildViewById(rootView, id);
      if (rightAudioTxtBottom == null) {
        break missingId;
      }

      // The chat bubble is the root view itself.
      LinearLayout rightChatBubble = (LinearLayout) rootView;

      // The lookups resume by ID after the root cast; id was not reassigned for the bubble,
      // because the cast cannot produce a null.
      id = AppResources.id.right_inner_layout;
      LinearLayout rightInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightInnerLayout == null) {
        break missingId;
      }

      id = AppResources.id.right_waveView;
      WaveFormView rightWaveView = ViewBindings.findChildViewById(rootView, id);
      if (rightWaveView == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, such as the TextViews and LinearLayouts.
      // Swapping two of them still compiles but wires the wrong widget to a field, so the order
      // must match the constructor exactly. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new RightAudioLayoutBinding((LinearLayout) rootView, progressBar, progressBarUnit,
          binding_reactionViewHolder, rightAudioAckCountText, rightAudioAckLayout, rightAudioAckTime,
          rightAudioAckVisibilityLayout, rightAudioAcknowledge, rightAudioAttachmentProgress,
          rightAudioBubbleMainLayout, rightAudioCancelBtn, rightAudioCheck, rightAudioFailMsg,
          rightAudioFailVisibilityLayout, rightAudioImportantIcon, rightAudioImportantNotes,
          rightAudioInnerLayout, rightAudioMsgTxt, rightAudioMsgTxtLayout, rightAudioPlayBtn,
          rightAudioPreview, rightAudioSeparator, rightAudioTimeTxt, rightAudioTxtBottom,
          rightChatBubble, rightInnerLayout, rightWaveView);
    }
    // Reached only by a break, so id is the first missing view in lookup order. For example, if
    // right_audio_play_btn is absent, the earlier views were found, the later ones were never
    // tried, and getResourceName returns that ID's "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced. Callers that catch it
    // can read the missing resource name from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
