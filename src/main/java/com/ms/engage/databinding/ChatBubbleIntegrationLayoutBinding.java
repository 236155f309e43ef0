/*
 * Gives typed access to the views of the integration chat bubble layout, whose root is a
 * LinearLayout. inflate loads the layout and passes its root to bind, and bind can also be called
 * on a root inflated elsewhere. bind checks the required children in field order and throws a
 * NullPointerException naming the first missing id. Two fields differ from plain lookups:
 * chatBubbleIntegration is the root itself rather than a child, and reactionViewHolder is a nested
 * ChatMessageReactionLayoutBinding built from the view found under reaction_view_holder.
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

public final class ChatBubbleIntegrationLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot. When built by bind, chatBubbleIntegration refers to this same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout ackLayout;

  @NonNull
  public final ImageView arrowImg;

  /**
   * Not a separate child: bind assigns the root view here, so it and rootView are one object.
   */
  @NonNull
  public final LinearLayout chatBubbleIntegration;

  @NonNull
  public final LinearLayout integrationBubbleInnerLayout;

  @NonNull
  public final CheckBox integrationCheck;

  @NonNull
  public final LinearLayout integrationInnerLayout;

  @NonNull
  public final LinearLayout lyt;

  @NonNull
  public final TextView msgTxt;

  @NonNull
  public final SimpleDraweeView profileImage;

  @NonNull
  public final RelativeLayout profileImageLayout;

  /**
   * Holds a nested binding object rather than a View. It is created by calling
   * ChatMessageReactionLayoutBinding.bind on the view with id reaction_view_holder.
   */
  @NonNull
  public final ChatMessageReactionLayoutBinding reactionViewHolder;

  @NonNull
  public final TextView senderNameTxt;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final RelativeLayout withoutAttachLayout;

  /**
   * Stores the arguments as given, with no checks. bind passes the same root for both rootView and
   * chatBubbleIntegration, but a direct caller is not held to that.
   */
  public ChatBubbleIntegrationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ackLayout, @NonNull ImageView arrowImg,
      @NonNull LinearLayout chatBubbleIntegration,
      @NonNull LinearLayout integrationBubbleInnerLayout, @NonNull CheckBox integrationCheck,
      @NonNull LinearLayout integrationInnerLayout, @NonNull LinearLayout lyt,
      @NonNull TextView msgTxt, @NonNull SimpleDraweeView profileImage,
      @NonNull RelativeLayout profileImageLayout,
      @NonNull ChatMessageReactionLayoutBinding reactionViewHolder,
      @NonNull TextView senderNameTxt, @NonNull TextView timeTxt,
      @NonNull RelativeLayout withoutAttachLayout) {
    this.rootView = rootView;
    this.ackLayout = ackLayout;
    this.arrowImg = arrowImg;
    this.chatBubbleIntegration = chatBubbleIntegration;
    this.integrationBubbleInnerLayout = integrationBubbleInnerLayout;
    this.integrationCheck = integrationCheck;
    this.integrationInnerLayout = integrationInnerLayout;
    this.lyt = lyt;
    this.msgTxt = msgTxt;
    this.profileImage = profileImage;
    this.profileImageLayout = profileImageLayout;
    this.reactionViewHolder = reactionViewHolder;
    this.senderNameTxt = senderNameTxt;
    this.timeTxt = timeTxt;
    this.withoutAttachLayout = withoutAttachLayout;
  }

  /**
   * Returns the LinearLayout root, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout params from the layout file take no effect until the
   * caller adds it to a container.
   */
  @NonNull
  public static ChatBubbleIntegrationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs layout params during inflation, and the inflater is told not to attach.
   * Attachment happens through addView only when attachToParent is true, which then needs a
   * non-null parent.
   */
  @NonNull
  public static ChatBubbleIntegrationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.chat_bubble_integration_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in field order. The root is not among them, since chatBubbleIntegration
   * comes from casting rootView.
   */
  @NonNull
  public static ChatBubbleIntegrationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the first id whose view is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id naming the view that failed. With
      // ack_layout and time_txt both missing, ack_layout is reported.
      id = AppResources.ViewIds.ack_layout;
      LinearLayout ackLayout = ViewBindings.findChildViewById(rootView, id);
      if (ackLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      // No lookup happens here: the root doubles as chatBubbleIntegration, so id is unchanged. A
      // failed cast at this point throws ClassCastException rather than the missing-view error.
      LinearLayout chatBubbleIntegration = (LinearLayout) rootView;

      id = AppResources.ViewIds.integration_bubble_inner_layout;
      LinearLayout integrationBubbleInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (integrationBubbleInnerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.integration_check;
      CheckBox integrationCheck = ViewBindings.findChildViewById(rootView, id);
      if (integrationCheck == null) {
        break missingId;
      }

      id = AppResources.ViewIds.integration_inner_layout;
      LinearLayout integrationInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (integrationInnerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt;
      LinearLayout lyt = ViewBindings.findChildViewById(rootView, id);
      if (lyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.msg_txt;
      TextView msgTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_image;
      SimpleDraweeView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_image_layout;
      RelativeLayout profileImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileImageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_view_holder;
      // Found as a plain View because only the nested binding built from it is kept.
      View reactionViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (reactionViewHolder == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups. Anything it throws therefore surfaces
      // before sender_name_txt, time_txt or without_attach_layout are checked.
      ChatMessageReactionLayoutBinding binding_reactionViewHolder = ChatMessageReactionLayoutBinding.bind(reactionViewHolder);

      id = AppResources.ViewIds.sender_name_txt;
      TextView senderNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (senderNameTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.without_attach_layout;
      RelativeLayout withoutAttachLayout = ViewBindings.findChildViewById(rootView, id);
      if (withoutAttachLayout == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The root goes in twice in effect: once as
      // rootView and once through chatBubbleIntegration.
      return new ChatBubbleIntegrationLayoutBinding((LinearLayout) rootView, ackLayout, arrowImg,
          chatBubbleIntegration, integrationBubbleInnerLayout, integrationCheck,
          integrationInnerLayout, lyt, msgTxt, profileImage, profileImageLayout,
          binding_reactionViewHolder, senderNameTxt, timeTxt, withoutAttachLayout);
    }
    // Builds the message from the resource entry name, e.g. a missing msg_txt gives one ending in
    // id/msg_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
