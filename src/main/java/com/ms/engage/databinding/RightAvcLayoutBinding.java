/*
 * Binds one inflated right-side audio/video call message layout to typed references for its child
 * views. Both inflate overloads inflate right_avc_layout and pass its root to bind. bind finds
 * each required child by ID, in a fixed order, and wraps the included reaction holder in its own
 * nested binding. It stops at the first missing view and throws a NullPointerException naming that
 * view's resource.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

/**
 * All fields are final and are set only in the constructor, so each inflated layout gets its own
 * binding instance.
 */
public final class RightAvcLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * bind creates this nested binding from the included reaction layout, so a fault in that layout
   * surfaces while this one is being bound.
   */
  @NonNull
  public final ChatMessageReactionLayoutBinding reactionViewHolder;

  @NonNull
  public final TextView replayRightBtn;

  @NonNull
  public final TextView rightAckCountText;

  @NonNull
  public final LinearLayout rightAckLayout;

  @NonNull
  public final TextView rightAckTime;

  @NonNull
  public final LinearLayout rightAckVisibilityLayout;

  @NonNull
  public final TextAwesome rightAcknowledge;

  @NonNull
  public final TextAwesome rightAvcImportantIcon;

  @NonNull
  public final LinearLayout rightBubbleMainLayout;

  @NonNull
  public final CheckBox rightChatCheck;

  @NonNull
  public final LinearLayout rightChatImportantNotes;

  @NonNull
  public final ImageView rightFailMsg;

  @NonNull
  public final LinearLayout rightFailVisibilityLayout;

  @NonNull
  public final LinearLayout rightLytAckNote;

  @NonNull
  public final TextView rightMsgTxt;

  @NonNull
  public final TextView rightTimeTxt;

  @NonNull
  public final TextView rightTxtBottom;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView videoCallJoin;

  /**
   * Performs only assignments and no checks. Non-null values are guaranteed only when the binding
   * comes from bind.
   */
  public RightAvcLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ChatMessageReactionLayoutBinding reactionViewHolder,
      @NonNull TextView replayRightBtn, @NonNull TextView rightAckCountText,
      @NonNull LinearLayout rightAckLayout, @NonNull TextView rightAckTime,
      @NonNull LinearLayout rightAckVisibilityLayout, @NonNull TextAwesome rightAcknowledge,
      @NonNull TextAwesome rightAvcImportantIcon, @NonNull LinearLayout rightBubbleMainLayout,
      @NonNull CheckBox rightChatCheck, @NonNull LinearLayout rightChatImportantNotes,
      @NonNull ImageView rightFailMsg, @NonNull LinearLayout rightFailVisibilityLayout,
      @NonNull LinearLayout rightLytAckNote, @NonNull TextView rightMsgTxt,
      @NonNull TextView rightTimeTxt, @NonNull TextView rightTxtBottom, @NonNull View separator,
      @NonNull TextView videoCallJoin) {
    this.rootView = rootView;
    this.reactionViewHolder = reactionViewHolder;
    this.replayRightBtn = replayRightBtn;
    this.rightAckCountText = rightAckCountText;
    this.rightAckLayout = rightAckLayout;
    this.rightAckTime = rightAckTime;
    this.rightAckVisibilityLayout = rightAckVisibilityLayout;
    this.rightAcknowledge = rightAcknowledge;
    this.rightAvcImportantIcon = rightAvcImportantIcon;
    this.rightBubbleMainLayout = rightBubbleMainLayout;
    this.rightChatCheck = rightChatCheck;
    this.rightChatImportantNotes = rightChatImportantNotes;
    this.rightFailMsg = rightFailMsg;
    this.rightFailVisibilityLayout = rightFailVisibilityLayout;
    this.rightLytAckNote = rightLytAckNote;
    this.rightMsgTxt = rightMsgTxt;
    this.rightTimeTxt = rightTimeTxt;
    this.rightTxtBottom = rightTxtBottom;
    this.separator = separator;
    this.videoCallJoin = videoCallJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightAvcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightAvcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root compatible layout params, while the false flag keeps the
    // inflater from attaching. The root stays the return value, and attaching is done explicitly
    // below.
    View root = inflater.inflate(AppResources.layout.right_avc_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    // The root is attached before binding, so a bind failure leaves it already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static RightAvcLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it always names the view being searched for when a break
    // occurs.
    int id;
    // Breaking out skips every later lookup and runs the error path below. Only a full pass
    // reaches the return inside the block.
    missingId: {
      id = AppResources.id.reaction_view_holder;
      View reactionViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (reactionViewHolder == null) {
        break missingId;
      }
      // Can throw from inside the nested bind if a child of the reaction layout is missing, before
      // replay_right_btn is checked.
      ChatMessageReactionLayoutBinding binding_reactionViewHolder = ChatMessageReactionLayoutBinding.bind(reactionViewHolder);

      id = AppResources.id.replay_right_btn;
      TextView replayRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (replayRightBtn == null) {
        break missingId;
      }

      id = AppResources.id.right_ack_count_text;
      TextView rightAckCountText = ViewBindings.findChildViewById(rootView, id);
      if (rightAckCountText == null) {
        break missingId;
      }

      id = AppResources.id.right_ack_layout;
      LinearLayout rightAckLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightAckLayout == null) {
        break missingId;
      }

      id = AppResources.id.right_ack_time;
      TextView rightAckTime = ViewBindings.findChildViewById(rootView, id);
      if (rightAckTime == null) {
        break missingId;
      }

      id = AppResources.id.right_ack_visibility_layout;
      LinearLayout rightAckVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightAckVisibilityLayout == null) {
        break missingId;
      }

      id = AppResources.id.right_acknowledge;
      TextAwesome rightAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (rightAcknowledge == null) {
        break missingId;
      }

      id = AppResources.id.right_avc_important_icon;
      TextAwesome rightAvcImportantIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightAvcImportantIcon == null) {
        break missingId;
      }

      id = AppResources.id.right_bubble_main_layout;
      LinearLayout rightBubbleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightBubbleMainLayout == null) {
        break missingId;
      }

      id = AppResources.id.right_chat_check;
      CheckBox rightChatCheck = ViewBindings.findChildViewById(rootView, id);
      if (rightChatCheck == null) {
        break missingId;
      }

      id = AppResources.id.right_chat_important_notes;
      LinearLayout rightChatImportantNotes = ViewBindings.findChildViewById(rootView, id);
      if (rightChatImportantNotes == null) {
        break missingId;
      }

      id = AppResources.id.right_fail_msg;
      ImageView rightFailMsg = ViewBindings.findChildViewById(rootView, id);
      if (rightFailMsg == null) {
        break missingId;
      }

      id = AppResources.id.right_fail_visibility_layout;
      LinearLayout rightFailVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightFailVisibilityLayout == null) {
        break missingId;
      }

      id = AppResources.id.right_lyt_ack_note;
      LinearLayout rightLytAckNote = ViewBindings.findChildViewById(rootView, id);
      if (rightLytAckNote == null) {
        break missingId;
      }

      id = AppResources.id.right_msg_txt;
      TextView rightMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (rightMsgTxt == null) {
        break missingId;
      }

      id = AppResources.id.right_time_txt;
      TextView rightTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (rightTimeTxt == null) {
        break missingId;
      }

      id = AppResources.id.right_txt_bottom;
      TextView rightTxtBottom = ViewBindings.findChildViewById(rootView, id);
      if (rightTxtBottom == null) {
        break missingId;
      }

      id = AppResources.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = AppResources.id.video_call_join;
      TextView videoCallJoin = ViewBindings.findChildViewById(rootView, id);
      if (videoCallJoin == null) {
        break missingId;
      }

      // Same-typed arguments are positional, so their order must match the constructor parameters
      // exactly. A mismatch compiles but points fields at the wrong widgets. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new RightAvcLayoutBinding((LinearLayout) rootView, binding_reactionViewHolder,
          replayRightBtn, rightAckCountText, rightAckLayout, rightAckTime, rightAckVisibilityLayout,
          rightAcknowledge, rightAvcImportantIcon, rightBubbleMainLayout, rightChatCheck,
          rightChatImportantNotes, rightFailMsg, rightFailVisibilityLayout, rightLytAckNote,
          rightMsgTxt, rightTimeTxt, rightTxtBottom, separator, videoCallJoin);
    }
    // Only a break reaches this line, so id is the first missing view in lookup order. For
    // example, a missing video_call_join means the other nineteen lookups were found, and the
    // message carries that ID's "package:type/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name in its message rather than coming from a
    // dereference, which makes a layout with a missing view show up at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
