/*
 * Holds typed references to an inflated layout whose root is a LinearLayout, with three ImageViews
 * and two TextViews beneath it. inflate builds AppResources.layout.active_chat_item_layout,
 * optionally adds it to a parent, and passes the root to bind. bind finds each child by id and
 * either builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ActiveChatItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView activeChatBubbleImg;

  /**
   * Not a child: bind assigns the root itself, so this is the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout activeChatItemId;

  @NonNull
  public final TextView activeChatMsgTxt;

  @NonNull
  public final TextView activeChatPresenceTxt;

  @NonNull
  public final ImageView activeChatProfileImg;

  @NonNull
  public final ImageView presenceImg;

  public ActiveChatItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activeChatBubbleImg, @NonNull LinearLayout activeChatItemId,
      @NonNull TextView activeChatMsgTxt, @NonNull TextView activeChatPresenceTxt,
      @NonNull ImageView activeChatProfileImg, @NonNull ImageView presenceImg) {
    this.rootView = rootView;
    this.activeChatBubbleImg = activeChatBubbleImg;
    this.activeChatItemId = activeChatItemId;
    this.activeChatMsgTxt = activeChatMsgTxt;
    this.activeChatPresenceTxt = activeChatPresenceTxt;
    this.activeChatProfileImg = activeChatProfileImg;
    this.presenceImg = presenceImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent, when given, only
    // supplies layout params, and attachToParent then needs it non-null for addView.
    View root = inflater.inflate(AppResources.layout.active_chat_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveChatItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order, and the first null exits the block with id still set to that
    // view's id; success returns from inside the block.
    missingId: {
      id = AppResources.ViewIds.active_chat_bubble_img;
      ImageView activeChatBubbleImg = ViewBindings.findChildViewById(rootView, id);
      if (activeChatBubbleImg == null) {
        break missingId;
      }

      // The root is cast rather than searched; a root of another layout type throws
      // ClassCastException here, after active_chat_bubble_img was already found.
      LinearLayout activeChatItemId = (LinearLayout) rootView;

      id = AppResources.ViewIds.active_chat_msg_txt;
      TextView activeChatMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeChatMsgTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.active_chat_presence_txt;
      TextView activeChatPresenceTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeChatPresenceTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.active_chat_profile_img;
      ImageView activeChatProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (activeChatProfileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.presence_img;
      ImageView presenceImg = ViewBindings.findChildViewById(rootView, id);
      if (presenceImg == null) {
        break missingId;
      }

      return new ActiveChatItemLayoutBinding((LinearLayout) rootView, activeChatBubbleImg,
          activeChatItemId, activeChatMsgTxt, activeChatPresenceTxt, activeChatProfileImg,
          presenceImg);
    }
    // Only reached on a break; the id becomes its resource name for the message, for example one
    // ending in id/presence_img if the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
