/*
 * Gives callers typed, final references into a colleague_item_basic view tree whose root must be a
 * MaterialCardView: the root plus fifteen named views, fourteen of them found by id and one being
 * the root again. Both inflate overloads end in bind. bind checks each required id in a fixed
 * order and throws a NullPointerException naming the first absent one, so a successfully built
 * instance never holds a null field.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.ms.engage.R;

public final class ColleagueItemBasicBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView activeChatBubbleImg;

  @NonNull
  public final TextView additionalInfoAboutItem;

  /**
   * Typed as plain View, so only generic View operations work on it without a cast.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking up a child id.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final SimpleDraweeView colleagueBadgeImg;

  @NonNull
  public final RelativeLayout colleagueContainer;

  @NonNull
  public final TextView guestText;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final TextView msgTxt;

  @NonNull
  public final ImageView presenceBottomImageview;

  @NonNull
  public final SimpleDraweeView profileImg;

  @NonNull
  public final FrameLayout profileImgLayout;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView statusTxt;

  public ColleagueItemBasicBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView activeChatBubbleImg, @NonNull TextView additionalInfoAboutItem,
      @NonNull View bottomDivider, @NonNull MaterialCardView cardView,
      @NonNull SimpleDraweeView colleagueBadgeImg, @NonNull RelativeLayout colleagueContainer,
      @NonNull TextView guestText, @NonNull LinearLayout msgLayout, @NonNull TextView msgTxt,
      @NonNull ImageView presenceBottomImageview, @NonNull SimpleDraweeView profileImg,
      @NonNull FrameLayout profileImgLayout, @NonNull ImageView rightIcon,
      @NonNull TextView separator, @NonNull TextView statusTxt) {
    this.rootView = rootView;
    this.activeChatBubbleImg = activeChatBubbleImg;
    this.additionalInfoAboutItem = additionalInfoAboutItem;
    this.bottomDivider = bottomDivider;
    this.cardView = cardView;
    this.colleagueBadgeImg = colleagueBadgeImg;
    this.colleagueContainer = colleagueContainer;
    this.guestText = guestText;
    this.msgLayout = msgLayout;
    this.msgTxt = msgTxt;
    this.presenceBottomImageview = presenceBottomImageview;
    this.profileImg = profileImg;
    this.profileImgLayout = profileImgLayout;
    this.rightIcon = rightIcon;
    this.separator = separator;
    this.statusTxt = statusTxt;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColleagueItemBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColleagueItemBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the manual addView below controls attachment. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.colleague_item_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColleagueItemBasicBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it still names the lookup that
    // returned null.
    int id;
    missingId: {
      id = R.id.active_chat_bubble_img;
      ImageView activeChatBubbleImg = ViewBindings.findChildViewById(rootView, id);
      if (activeChatBubbleImg == null) {
        break missingId;
      }

      id = R.id.additional_info_about_item;
      TextView additionalInfoAboutItem = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoAboutItem == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // This cast runs between lookups. If the root is not a MaterialCardView, ClassCastException
      // is thrown here whenever the first three ids were found, even if a later id such as
      // colleague_badge_img is missing. A missing active_chat_bubble_img,
      // additional_info_about_item or bottomDivider is reported first.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.colleague_badge_img;
      SimpleDraweeView colleagueBadgeImg = ViewBindings.findChildViewById(rootView, id);
      if (colleagueBadgeImg == null) {
        break missingId;
      }

      id = R.id.colleague_container;
      RelativeLayout colleagueContainer = ViewBindings.findChildViewById(rootView, id);
      if (colleagueContainer == null) {
        break missingId;
      }

      id = R.id.guest_text;
      TextView guestText = ViewBindings.findChildViewById(rootView, id);
      if (guestText == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      LinearLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.msg_txt;
      TextView msgTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgTxt == null) {
        break missingId;
      }

      id = R.id.presence_bottom_imageview;
      ImageView presenceBottomImageview = ViewBindings.findChildViewById(rootView, id);
      if (presenceBottomImageview == null) {
        break missingId;
      }

      id = R.id.profile_img;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.profile_img_layout;
      FrameLayout profileImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileImgLayout == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.status_txt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      // Repeats the cast already done above, so it cannot fail at this point. rootView and
      // cardView end up as the same object.
      return new ColleagueItemBasicBinding((MaterialCardView) rootView, activeChatBubbleImg,
          additionalInfoAboutItem, bottomDivider, cardView, colleagueBadgeImg, colleagueContainer,
          guestText, msgLayout, msgTxt, presenceBottomImageview, profileImg, profileImgLayout,
          rightIcon, separator, statusTxt);
    }
    // Example: with every view present except separator, id was last set to R.id.separator.
    // getResourceName turns it into the full package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
