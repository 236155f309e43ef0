/*
 * Holds typed references to the views of the left_avc_layout resource, so callers read fields
 * instead of repeating view lookups. Either inflate method builds the view tree and passes its
 * root to bind. bind looks up a fixed list of IDs under that root and stops at the first one that
 * is absent. Only when every lookup succeeds does it build the binding through the constructor.
 * The reaction area is wrapped in its own ChatMessageReactionLayoutBinding, and every field is
 * final, so a binding stays tied to the one view tree it was built from.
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
import com.ms.engage.widget.TextAwesome;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete layout type.
 */
public final class LeftAvcLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind also stores this same object in leftChatBubble, so both fields
   * refer to one LinearLayout.
   */
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatMarkAsRead;

  @NonNull
  public final TextView leftAckCountText;

  @NonNull
  public final LinearLayout leftAckLayout;

  @NonNull
  public final TextView leftAckTime;

  @NonNull
  public final LinearLayout leftAckVisibilityLayout;

  @NonNull
  public final TextAwesome leftAvcImportantIcon;

  @NonNull
  public final LinearLayout leftBubbleInnerLayout;

  @NonNull
  public final ProgressBar leftChatAckProgressBar;

  /**
   * No ID lookup backs this field: bind casts the root view itself, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final LinearLayout leftChatBubble;

  @NonNull
  public final CheckBox leftChatCheck;

  @NonNull
  public final LinearLayout leftChatImportantNotes;

  @NonNull
  public final ImageView leftDecisionIcon;

  @NonNull
  public final LinearLayout leftDecisionLayout;

  @NonNull
  public final TextView leftImportantAckCountText;

  @NonNull
  public final LinearLayout leftLytAckNote;

  @NonNull
  public final TextView leftMsgTxt;

  @NonNull
  public final SimpleDraweeView leftProfileImage;

  @NonNull
  public final RelativeLayout leftProfileImageLayout;

  @NonNull
  public final TextView leftSenderNameTxt;

  @NonNull
  public final TextView leftTimeTxt;

  @NonNull
  public final TextView leftTxtBottom;

  /**
   * A nested binding for the included reaction layout rather than a plain view; its child views
   * are reached through that binding's own fields.
   */
  @NonNull
  public final ChatMessageReactionLayoutBinding reactionViewHolder;

  @NonNull
  public final TextView replayBtnSplMsg;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView videoCallJoin;

  public LeftAvcLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chatMarkAsRead,
      @NonNull TextView leftAckCountText, @NonNull LinearLayout leftAckLayout,
      @NonNull TextView leftAckTime, @NonNull LinearLayout leftAckVisibilityLayout,
      @NonNull TextAwesome leftAvcImportantIcon, @NonNull LinearLayout leftBubbleInnerLayout,
      @NonNull ProgressBar leftChatAckProgressBar, @NonNull LinearLayout leftChatBubble,
      @NonNull CheckBox leftChatCheck, @NonNull LinearLayout leftChatImportantNotes,
      @NonNull ImageView leftDecisionIcon, @NonNull LinearLayout leftDecisionLayout,
      @NonNull TextView leftImportantAckCountText, @NonNull LinearLayout leftLytAckNote,
      @NonNull TextView leftMsgTxt, @NonNull SimpleDraweeView leftProfileImage,
      @NonNull RelativeLayout leftProfileImageLayout, @NonNull TextView leftSenderNameTxt,
      @NonNull TextView leftTimeTxt, @NonNull TextView leftTxtBottom,
      @NonNull ChatMessageReactionLayoutBinding reactionViewHolder,
      @NonNull TextView replayBtnSplMsg, @NonNull View separator, @NonNull TextView videoCallJoin) {
    this.rootView = rootView;
    this.chatMarkAsRead = chatMarkAsRead;
    this.leftAckCountText = leftAckCountText;
    this.leftAckLayout = leftAckLayout;
    this.leftAckTime = leftAckTime;
    this.leftAckVisibilityLayout = leftAckVisibilityLayout;
    this.leftAvcImportantIcon = leftAvcImportantIcon;
    this.leftBubbleInnerLayout = leftBubbleInnerLayout;
    this.leftChatAckProgressBar = leftChatAckProgressBar;
    this.leftChatBubble = leftChatBubble;
    this.leftChatCheck = leftChatCheck;
    this.leftChatImportantNotes = leftChatImportantNotes;
    this.leftDecisionIcon = leftDecisionIcon;
    this.leftDecisionLayout = leftDecisionLayout;
    this.leftImportantAckCountText = leftImportantAckCountText;
    this.leftLytAckNote = leftLytAckNote;
    this.leftMsgTxt = leftMsgTxt;
    this.leftProfileImage = leftProfileImage;
    this.leftProfileImageLayout = leftProfileImageLayout;
    this.leftSenderNameTxt = leftSenderNameTxt;
    this.leftTimeTxt = leftTimeTxt;
    this.leftTxtBottom = leftTxtBottom;
    this.reactionViewHolder = reactionViewHolder;
    this.replayBtnSplMsg = replayBtnSplMsg;
    this.separator = separator;
    this.videoCallJoin = videoCallJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance that bind also placed in leftChatBubble.
    return rootView;
  }

  @NonNull
  public static LeftAvcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters, so the
    // root's layout_ attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftAvcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching is done by hand below. The parent is still
    // passed so the root gets layout parameters suited to that container. Because of this, inflate
    // returns the layout's own root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(AppResources.layout.left_avc_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftAvcLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step assigns it before searching, so after a
    // break it names the view that was not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, and only falling through
    // to the return inside yields a binding. The lookup order decides which view is reported when
    // several are absent; if both chat_mark_as_read and video_call_join are missing, only
    // chat_mark_as_read is named.
    missingId: {
      id = AppResources.ViewIds.chat_mark_as_read;
      // Searches the tree under rootView and returns null when no view has this ID. The generic
      // result is cast to the variable's declared type, so a view of another class under this ID
      // fails with ClassCastException instead.
      LinearLayout chatMarkAsRead = ViewBindings.findChildViewById(rootView, id);
      if (chatMarkAsRead == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_ack_count_text;
      TextView leftAckCountText = ViewBindings.findChildViewById(rootView, id);
      if (leftAckCountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_ack_layout;
      LinearLayout leftAckLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftAckLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_ack_time;
      TextView leftAckTime = ViewBindings.findChildViewById(rootView, id);
      if (leftAckTime == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_ack_visibility_layout;
      LinearLayout leftAckVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftAckVisibilityLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_avc_important_icon;
      TextAwesome leftAvcImportantIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftAvcImportantIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_bubble_inner_layout;
      LinearLayout leftBubbleInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftBubbleInnerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_chat_ack_progress_bar;
      ProgressBar leftChatAckProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (leftChatAckProgressBar == null) {
        break missingId;
      }

      // A plain cast with no lookup: a root that is not a LinearLayout throws ClassCastException
      // here rather than producing the missing-view error.
      LinearLayout leftChatBubble = (LinearLayout) rootView;

      id = AppResources.ViewIds.left_chat_check;
      CheckBox leftChatCheck = ViewBindings.findChildViewById(rootView, id);
      if (leftChatCheck == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_chat_important_notes;
      LinearLayout leftChatImportantNotes = ViewBindings.findChildViewById(rootView, id);
      if (leftChatImportantNotes == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_decision_icon;
      ImageView leftDecisionIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftDecisionIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_decision_layout;
      LinearLayout leftDecisionLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftDecisionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_important_ack_count_text;
      TextView leftImportantAckCountText = ViewBindings.findChildViewById(rootView, id);
      if (leftImportantAckCountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_lyt_ack_note;
      LinearLayout leftLytAckNote = ViewBindings.findChildViewById(rootView, id);
      if (leftLytAckNote == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_msg_txt;
      TextView leftMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftMsgTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_profile_image;
      SimpleDraweeView leftProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (leftProfileImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_profile_image_layout;
      RelativeLayout leftProfileImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftProfileImageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_sender_name_txt;
      TextView leftSenderNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftSenderNameTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_time_txt;
      TextView leftTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftTimeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_txt_bottom;
      TextView leftTxtBottom = ViewBindings.findChildViewById(rootView, id);
      if (leftTxtBottom == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_view_holder;
      // Typed as View because only the included layout's root is needed here; its contents are
      // checked by the nested bind that follows.
      View reactionViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (reactionViewHolder == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises leaves this
      // method before replay_btn_spl_msg, separator and video_call_join are checked.
      ChatMessageReactionLayoutBinding binding_reactionViewHolder = ChatMessageReactionLayoutBinding.bind(reactionViewHolder);

      id = AppResources.ViewIds.replay_btn_spl_msg;
      TextView replayBtnSplMsg = ViewBindings.findChildViewById(rootView, id);
      if (replayBtnSplMsg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.video_call_join;
      TextView videoCallJoin = ViewBindings.findChildViewById(rootView, id);
      if (videoCallJoin == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. rootView is passed twice, once as the root
      // and once as leftChatBubble.
      return new LeftAvcLayoutBinding((LinearLayout) rootView, chatMarkAsRead, leftAckCountText,
          leftAckLayout, leftAckTime, leftAckVisibilityLayout, leftAvcImportantIcon,
          leftBubbleInnerLayout, leftChatAckProgressBar, leftChatBubble, leftChatCheck,
          leftChatImportantNotes, leftDecisionIcon, leftDecisionLayout, leftImportantAckCountText,
          leftLytAckNote, leftMsgTxt, leftProfileImage, leftProfileImageLayout, leftSenderNameTxt,
          leftTimeTxt, leftTxtBottom, binding_reactionViewHolder, replayBtnSplMsg, separator,
          videoCallJoin);
    }
    // Converts the numeric ID of the failed lookup into its full resource name, so the message
    // names the view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports an absent required view as a NullPointerException whose message carries the resource
    // name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
