/*
 * Holds typed references to the views of the right_gif_layout chat row, so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * Bind looks up each required child by id, binds the nested reaction sub-layout through
 * ChatMessageReactionLayoutBinding, and passes all the references to the constructor. The
 * constructor only stores them in final fields, so the object reflects the view tree as it was
 * found at bind time. A required view that is missing from the tree makes bind throw rather than
 * return a partial binding.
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
import com.ms.engage.widget.TextAwesome;

public final class RightGifLayoutBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the row. Bind casts the view it receives to this type, so the layout
   * root must be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the binding built from the view with id reaction_view_holder, not that view itself.
   */
  @NonNull
  public final ChatMessageReactionLayoutBinding reactionViewHolder;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout rightChatBubble;

  @NonNull
  public final LinearLayout rightGifAckLayout;

  @NonNull
  public final TextAwesome rightGifAcknowledge;

  @NonNull
  public final LinearLayout rightGifBubbleMainLayout;

  @NonNull
  public final CheckBox rightGifCheck;

  @NonNull
  public final ImageView rightGifFailMsg;

  @NonNull
  public final LinearLayout rightGifFailVisibilityLayout;

  @NonNull
  public final RelativeLayout rightGifImageLyt;

  @NonNull
  public final LinearLayout rightGifInnerLayout;

  @NonNull
  public final SimpleDraweeView rightGifPriviewImg;

  @NonNull
  public final TextView rightGifTimeTxt;

  @NonNull
  public final LinearLayout rightImageMsgTxtLayout;

  @NonNull
  public final TextView rightTenorIcon;

  /**
   * Stores the references without checking them. Only bind ensures that each one is non-null and
   * was found under the same root.
   */
  public RightGifLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ChatMessageReactionLayoutBinding reactionViewHolder,
      @NonNull LinearLayout rightChatBubble, @NonNull LinearLayout rightGifAckLayout,
      @NonNull TextAwesome rightGifAcknowledge, @NonNull LinearLayout rightGifBubbleMainLayout,
      @NonNull CheckBox rightGifCheck, @NonNull ImageView rightGifFailMsg,
      @NonNull LinearLayout rightGifFailVisibilityLayout, @NonNull RelativeLayout rightGifImageLyt,
      @NonNull LinearLayout rightGifInnerLayout, @NonNull SimpleDraweeView rightGifPriviewImg,
      @NonNull TextView rightGifTimeTxt, @NonNull LinearLayout rightImageMsgTxtLayout,
      @NonNull TextView rightTenorIcon) {
    this.rootView = rootView;
    this.reactionViewHolder = reactionViewHolder;
    this.rightChatBubble = rightChatBubble;
    this.rightGifAckLayout = rightGifAckLayout;
    this.rightGifAcknowledge = rightGifAcknowledge;
    this.rightGifBubbleMainLayout = rightGifBubbleMainLayout;
    this.rightGifCheck = rightGifCheck;
    this.rightGifFailMsg = rightGifFailMsg;
    this.rightGifFailVisibilityLayout = rightGifFailVisibilityLayout;
    this.rightGifImageLyt = rightGifImageLyt;
    this.rightGifInnerLayout = rightGifInnerLayout;
    this.rightGifPriviewImg = rightGifPriviewImg;
    this.rightGifTimeTxt = rightGifTimeTxt;
    this.rightImageMsgTxtLayout = rightImageMsgTxtLayout;
    this.rightTenorIcon = rightTenorIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static RightGifLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand when attachToParent
   * is true, so parent must then be non-null. Passing a parent while attachToParent is false still
   * lets the inflater build layout params for the root from that parent.
   */
  @NonNull
  public static RightGifLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.right_gif_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so a break leaves id naming the view that
   * was not found. For example, if right_gif_check is absent, the lookups from
   * reaction_view_holder through right_gif_bubble_main_layout succeed, id holds the check box id,
   * and the exception names it.
   */
  @NonNull
  public static RightGifLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.reaction_view_holder;
      View reactionViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (reactionViewHolder == null) {
        break missingId;
      }
      // Any exception thrown while binding the nested layout propagates out of bind unchanged,
      // ahead of any later missing-view check.
      ChatMessageReactionLayoutBinding binding_reactionViewHolder = ChatMessageReactionLayoutBinding.bind(reactionViewHolder);

      // The root is reused for this field because findChildViewById searches only the descendants
      // of rootView, so the root itself could never be found by lookup.
      LinearLayout rightChatBubble = (LinearLayout) rootView;

      id = AppResources.ViewIds.right_gif_ack_layout;
      LinearLayout rightGifAckLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightGifAckLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_gif_acknowledge;
      TextAwesome rightGifAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (rightGifAcknowledge == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_gif_bubble_main_layout;
      LinearLayout rightGifBubbleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightGifBubbleMainLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_gif_check;
      CheckBox rightGifCheck = ViewBindings.findChildViewById(rootView, id);
      if (rightGifCheck == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_gif_fail_msg;
      ImageView rightGifFailMsg = ViewBindings.findChildViewById(rootView, id);
      if (rightGifFailMsg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_gif_fail_visibility_layout;
      LinearLayout rightGifFailVisibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightGifFailVisibilityLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_gif_image_lyt;
      RelativeLayout rightGifImageLyt = ViewBindings.findChildViewById(rootView, id);
      if (rightGifImageLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_gif_inner_layout;
      LinearLayout rightGifInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightGifInnerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_gif_priview_img;
      SimpleDraweeView rightGifPriviewImg = ViewBindings.findChildViewById(rootView, id);
      if (rightGifPriviewImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_gif_time_txt;
      TextView rightGifTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (rightGifTimeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_image_msg_txt_layout;
      LinearLayout rightImageMsgTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightImageMsgTxtLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_tenor_icon;
      TextView rightTenorIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightTenorIcon == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is cast again for rootView, so
      // rootView and rightChatBubble point at the same LinearLayout.
      return new RightGifLayoutBinding((LinearLayout) rootView, binding_reactionViewHolder,
          rightChatBubble, rightGifAckLayout, rightGifAcknowledge, rightGifBubbleMainLayout,
          rightGifCheck, rightGifFailMsg, rightGifFailVisibilityLayout, rightGifImageLyt,
          rightGifInnerLayout, rightGifPriviewImg, rightGifTimeTxt, rightImageMsgTxtLayout,
          rightTenorIcon);
    }
    // Turns the numeric id left by the break into its resource name for the message. Callers that
    // handle a failed bind must catch NullPointerException, because that is the type thrown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
