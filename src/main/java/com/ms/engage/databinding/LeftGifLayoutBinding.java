/*
 * Gives typed, non-null references to the views of the left_gif_layout resource. Either inflate
 * overload builds the tree and passes its root to bind. bind casts the root, looks up each
 * remaining child by id in a fixed order, wraps the reaction area in a
 * ChatMessageReactionLayoutBinding, and constructs the instance. A missing child stops the lookups
 * and raises an exception naming that id, so a returned binding has every field set.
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

public final class LeftGifLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same object in leftChatBubble.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout leftChatBubble;

  @NonNull
  public final LinearLayout leftGifAckLayout;

  @NonNull
  public final CheckBox leftGifCheck;

  @NonNull
  public final ImageView leftGifDecisionIcon;

  @NonNull
  public final LinearLayout leftGifDecisionLayout;

  @NonNull
  public final LinearLayout leftGifInnerLayout;

  @NonNull
  public final SimpleDraweeView leftGifPriviewImg;

  @NonNull
  public final SimpleDraweeView leftGifProfileImage;

  @NonNull
  public final RelativeLayout leftGifProfileImageLayout;

  @NonNull
  public final TextView leftGifSenderNameTxt;

  @NonNull
  public final TextView leftGifTimeTxt;

  @NonNull
  public final LinearLayout leftImageBubbleMainLayout;

  @NonNull
  public final LinearLayout leftImageMsgTxtLayout;

  @NonNull
  public final TextView leftTenorIcon;

  /**
   * Nested binding over the reaction_view_holder view, so the reaction views are reached through
   * this object rather than through direct fields.
   */
  @NonNull
  public final ChatMessageReactionLayoutBinding reactionViewHolder;

  /**
   * Arguments are positional and must follow the field order. Several share a type, so a swapped
   * pair still compiles but binds the wrong views; no checks are made here.
   */
  public LeftGifLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout leftChatBubble, @NonNull LinearLayout leftGifAckLayout,
      @NonNull CheckBox leftGifCheck, @NonNull ImageView leftGifDecisionIcon,
      @NonNull LinearLayout leftGifDecisionLayout, @NonNull LinearLayout leftGifInnerLayout,
      @NonNull SimpleDraweeView leftGifPriviewImg, @NonNull SimpleDraweeView leftGifProfileImage,
      @NonNull RelativeLayout leftGifProfileImageLayout, @NonNull TextView leftGifSenderNameTxt,
      @NonNull TextView leftGifTimeTxt, @NonNull LinearLayout leftImageBubbleMainLayout,
      @NonNull LinearLayout leftImageMsgTxtLayout, @NonNull TextView leftTenorIcon,
      @NonNull ChatMessageReactionLayoutBinding reactionViewHolder) {
    this.rootView = rootView;
    this.leftChatBubble = leftChatBubble;
    this.leftGifAckLayout = leftGifAckLayout;
    this.leftGifCheck = leftGifCheck;
    this.leftGifDecisionIcon = leftGifDecisionIcon;
    this.leftGifDecisionLayout = leftGifDecisionLayout;
    this.leftGifInnerLayout = leftGifInnerLayout;
    this.leftGifPriviewImg = leftGifPriviewImg;
    this.leftGifProfileImage = leftGifProfileImage;
    this.leftGifProfileImageLayout = leftGifProfileImageLayout;
    this.leftGifSenderNameTxt = leftGifSenderNameTxt;
    this.leftGifTimeTxt = leftGifTimeTxt;
    this.leftImageBubbleMainLayout = leftImageBubbleMainLayout;
    this.leftImageMsgTxtLayout = leftImageMsgTxtLayout;
    this.leftTenorIcon = leftTenorIcon;
    this.reactionViewHolder = reactionViewHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftGifLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout parameters are applied;
    // the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftGifLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the inflater returns the layout's own root rather than the
    // parent; parent must be non-null when attachToParent is true, because it is added to below.
    View root = inflater.inflate(AppResources.layout.left_gif_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftGifLayoutBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the id of the failed lookup is still available after the
    // break.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked. The root is cast rather than searched because
      // findChildViewById looks only below it.
      LinearLayout leftChatBubble = (LinearLayout) rootView;

      // id is set before each lookup; a lookup added without updating it would make the message
      // name the previous view.
      id = AppResources.ViewIds.left_gif_ack_layout;
      LinearLayout leftGifAckLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftGifAckLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_gif_check;
      CheckBox leftGifCheck = ViewBindings.findChildViewById(rootView, id);
      if (leftGifCheck == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_gif_decision_icon;
      ImageView leftGifDecisionIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftGifDecisionIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_gif_decision_layout;
      LinearLayout leftGifDecisionLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftGifDecisionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_gif_inner_layout;
      LinearLayout leftGifInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftGifInnerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_gif_priview_img;
      SimpleDraweeView leftGifPriviewImg = ViewBindings.findChildViewById(rootView, id);
      if (leftGifPriviewImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_gif_profile_image;
      SimpleDraweeView leftGifProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (leftGifProfileImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_gif_profile_image_layout;
      RelativeLayout leftGifProfileImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftGifProfileImageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_gif_sender_name_txt;
      TextView leftGifSenderNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftGifSenderNameTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_gif_time_txt;
      TextView leftGifTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftGifTimeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_image_bubble_main_layout;
      LinearLayout leftImageBubbleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftImageBubbleMainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_image_msg_txt_layout;
      LinearLayout leftImageMsgTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftImageMsgTxtLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_tenor_icon;
      TextView leftTenorIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftTenorIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_view_holder;
      // Only presence is checked here; the view's inner structure is left to the nested binding.
      View reactionViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (reactionViewHolder == null) {
        break missingId;
      }
      // The reaction layout gets its own binding, so its children are found under this view only.
      ChatMessageReactionLayoutBinding binding_reactionViewHolder = ChatMessageReactionLayoutBinding.bind(reactionViewHolder);

      // The first argument is the same object as leftChatBubble, so both fields refer to one view.
      return new LeftGifLayoutBinding((LinearLayout) rootView, leftChatBubble, leftGifAckLayout,
          leftGifCheck, leftGifDecisionIcon, leftGifDecisionLayout, leftGifInnerLayout,
          leftGifPriviewImg, leftGifProfileImage, leftGifProfileImageLayout, leftGifSenderNameTxt,
          leftGifTimeTxt, leftImageBubbleMainLayout, leftImageMsgTxtLayout, leftTenorIcon,
          binding_reactionViewHolder);
    }
    // Converts the failed numeric id into its resource name for the message; if the id has no
    // name, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
