/*
 * Holds typed, non-null references to the views of a message-bubble layout whose root is a
 * LinearLayout. It also holds a nested binding for an included reaction section. The inflate
 * overloads create the tree and pass its root to bind. bind searches for each child in field
 * order, reuses the root as one field, and binds the reaction container through its own binding
 * class before building the immutable instance. The first child not found ends bind with a
 * NullPointerException naming that child's resource id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.DottedProgressBar;

@SuppressWarnings("NullableProblems")
public final class AckMsgBubbleLayoutBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; leftChatBubble refers to this same view.
   */
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout ackBubbleMainLayout;

  @NonNull
  public final CheckBox ackCheck;

  @NonNull
  public final ImageView ackDecisionIcon;

  @NonNull
  public final LinearLayout ackDecisionLayout;

  @NonNull
  public final LinearLayout ackLayout;

  @NonNull
  public final RelativeLayout ackMessageLayout;

  @NonNull
  public final SimpleDraweeView ackProfileImage;

  @NonNull
  public final RelativeLayout ackProfileImageLayout;

  @NonNull
  public final DottedProgressBar ackProgressBar;

  @NonNull
  public final TextView ackSenderNameTxt;

  @NonNull
  public final TextView ackTimeTxt;

  @NonNull
  public final TextView ackTxtBottom;

  @NonNull
  public final LinearLayout leftChatBubble;

  @NonNull
  public final LinearLayout lytAckNote;

  /**
   * Holds a binding object rather than a raw View, so callers reach the reaction section's views
   * through this nested binding's own fields.
   */
  @NonNull
  public final ChatMessageReactionLayoutBinding reactionViewHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtTapHere;

  public AckMsgBubbleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ackBubbleMainLayout, @NonNull CheckBox ackCheck,
      @NonNull ImageView ackDecisionIcon, @NonNull LinearLayout ackDecisionLayout,
      @NonNull LinearLayout ackLayout, @NonNull RelativeLayout ackMessageLayout,
      @NonNull SimpleDraweeView ackProfileImage, @NonNull RelativeLayout ackProfileImageLayout,
      @NonNull DottedProgressBar ackProgressBar, @NonNull TextView ackSenderNameTxt,
      @NonNull TextView ackTimeTxt, @NonNull TextView ackTxtBottom,
      @NonNull LinearLayout leftChatBubble, @NonNull LinearLayout lytAckNote,
      @NonNull ChatMessageReactionLayoutBinding reactionViewHolder, @NonNull View separator,
      @NonNull TextView txtTapHere) {
    this.rootView = rootView;
    this.ackBubbleMainLayout = ackBubbleMainLayout;
    this.ackCheck = ackCheck;
    this.ackDecisionIcon = ackDecisionIcon;
    this.ackDecisionLayout = ackDecisionLayout;
    this.ackLayout = ackLayout;
    this.ackMessageLayout = ackMessageLayout;
    this.ackProfileImage = ackProfileImage;
    this.ackProfileImageLayout = ackProfileImageLayout;
    this.ackProgressBar = ackProgressBar;
    this.ackSenderNameTxt = ackSenderNameTxt;
    this.ackTimeTxt = ackTimeTxt;
    this.ackTxtBottom = ackTxtBottom;
    this.leftChatBubble = leftChatBubble;
    this.lytAckNote = lytAckNote;
    this.reactionViewHolder = reactionViewHolder;
    this.separator = separator;
    this.txtTapHere = txtTapHere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AckMsgBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AckMsgBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but stays detached until the explicit addView below.
    // That runs only when attachToParent is true, which then needs a non-null parent. bind always
    // receives the layout's root, not the parent.
    View root = inflater.inflate(AppResources.layout.ack_msg_bubble_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AckMsgBubbleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the view being looked for, so after a break it holds the
    // first absent view. For example, if every view through ack_txt_bottom is found but
    // lyt_ack_note is not, the message names lyt_ack_note, and the reaction, separator and
    // tap-here lookups never run.
    missingId: {
      id = AppResources.ViewIds.ack_bubble_main_layout;
      LinearLayout ackBubbleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (ackBubbleMainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ack_check;
      CheckBox ackCheck = ViewBindings.findChildViewById(rootView, id);
      if (ackCheck == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ack_decision_icon;
      ImageView ackDecisionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ackDecisionIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ack_decision_layout;
      LinearLayout ackDecisionLayout = ViewBindings.findChildViewById(rootView, id);
      if (ackDecisionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ack_layout;
      LinearLayout ackLayout = ViewBindings.findChildViewById(rootView, id);
      if (ackLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ack_message_layout;
      RelativeLayout ackMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ackMessageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ack_profile_image;
      SimpleDraweeView ackProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ackProfileImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ack_profile_image_layout;
      RelativeLayout ackProfileImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ackProfileImageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ack_progress_bar;
      DottedProgressBar ackProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ackProgressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ack_sender_name_txt;
      TextView ackSenderNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (ackSenderNameTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ack_time_txt;
      TextView ackTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (ackTimeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ack_txt_bottom;
      TextView ackTxtBottom = ViewBindings.findChildViewById(rootView, id);
      if (ackTxtBottom == null) {
        break missingId;
      }

      // This view is the root itself, not a child, so it is cast rather than searched for. A root
      // that is not a LinearLayout throws ClassCastException here, before the remaining lookups.
      LinearLayout leftChatBubble = (LinearLayout) rootView;

      id = AppResources.ViewIds.lyt_ack_note;
      LinearLayout lytAckNote = ViewBindings.findChildViewById(rootView, id);
      if (lytAckNote == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_view_holder;
      // Only the container's presence is checked here; the views inside it are bound by the nested
      // binding's own bind call below.
      View reactionViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (reactionViewHolder == null) {
        break missingId;
      }
      ChatMessageReactionLayoutBinding binding_reactionViewHolder = ChatMessageReactionLayoutBinding.bind(reactionViewHolder);

      id = AppResources.ViewIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txt_tap_here;
      TextView txtTapHere = ViewBindings.findChildViewById(rootView, id);
      if (txtTapHere == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and leftChatBubble end up as
      // the same object.
      return new AckMsgBubbleLayoutBinding((LinearLayout) rootView, ackBubbleMainLayout, ackCheck,
          ackDecisionIcon, ackDecisionLayout, ackLayout, ackMessageLayout, ackProfileImage,
          ackProfileImageLayout, ackProgressBar, ackSenderNameTxt, ackTimeTxt, ackTxtBottom,
          leftChatBubble, lytAckNote, binding_reactionViewHolder, separator, txtTapHere);
    }
    // Reached only through a break; getResourceName converts the saved id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
