/*
 * Binds the views of the my_chat_notification_list_item layout, a linear layout row. The row shows
 * a profile image, a name, message text, a time, an importance icon, a mark-as-read text, and a
 * row of reaction images with a total count. inflate builds the tree and calls bind, which casts
 * the root and then finds seventeen child views by id in a fixed order. A null from any lookup
 * ends the search and raises an exception naming that view's resource, so a binding exists only
 * when every view was found.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class MyChatNotificationListItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind's cast requires it to be a
   * LinearLayout.
   */
  public final LinearLayout root;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View dummyView;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final TextAwesome impIcon;

  @NonNull
  public final TextView markAsReadBtn;

  @NonNull
  public final TextView msgTimeTxt;

  @NonNull
  public final TextView msgTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final SimpleDraweeView profileImg;

  @NonNull
  public final TextView reactionCountTotal;

  @NonNull
  public final ImageView reactionHahaImg;

  @NonNull
  public final ImageView reactionIcon;

  @NonNull
  public final ImageView reactionLikeImg;

  @NonNull
  public final ImageView reactionSadImg;

  @NonNull
  public final ImageView reactionSuperlikeImg;

  @NonNull
  public final LinearLayout reactionViewHolder;

  @NonNull
  public final ImageView reactionWowImg;

  @NonNull
  public final ImageView reactionYayImg;

  public MyChatNotificationListItemBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout content, @NonNull View dummyView,
      @NonNull LinearLayout iconLayout, @NonNull TextAwesome impIcon,
      @NonNull TextView markAsReadBtn, @NonNull TextView msgTimeTxt, @NonNull TextView msgTxt,
      @NonNull TextView nameTxt, @NonNull SimpleDraweeView profileImg,
      @NonNull TextView reactionCountTotal, @NonNull ImageView reactionHahaImg,
      @NonNull ImageView reactionIcon, @NonNull ImageView reactionLikeImg,
      @NonNull ImageView reactionSadImg, @NonNull ImageView reactionSuperlikeImg,
      @NonNull LinearLayout reactionViewHolder, @NonNull ImageView reactionWowImg,
      @NonNull ImageView reactionYayImg) {
    this.root = root;
    this.content = content;
    this.dummyView = dummyView;
    this.iconLayout = iconLayout;
    this.impIcon = impIcon;
    this.markAsReadBtn = markAsReadBtn;
    this.msgTimeTxt = msgTimeTxt;
    this.msgTxt = msgTxt;
    this.nameTxt = nameTxt;
    this.profileImg = profileImg;
    this.reactionCountTotal = reactionCountTotal;
    this.reactionHahaImg = reactionHahaImg;
    this.reactionIcon = reactionIcon;
    this.reactionLikeImg = reactionLikeImg;
    this.reactionSadImg = reactionSadImg;
    this.reactionSuperlikeImg = reactionSuperlikeImg;
    this.reactionViewHolder = reactionViewHolder;
    this.reactionWowImg = reactionWowImg;
    this.reactionYayImg = reactionYayImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyChatNotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout params are applied and the row is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyChatNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the row's own root rather than the parent,
    // which bind needs; the parent, if given, only supplies layout params. Attachment happens in
    // the next step, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.my_chat_notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyChatNotificationListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A break from any check below leaves this block with id still holding the failed lookup's id.
    // For instance, if msg_txt is absent, the five views before it were found and the exception
    // names msg_txt.
    missingId: {

      // The root layout doubles as the "content" view.
      LinearLayout root = (LinearLayout) rootView;
      id = AppResources.ViewIds.dummyView;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon_layout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imp_icon;
      TextAwesome impIcon = ViewBindings.findChildViewById(rootView, id);
      if (impIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mark_as_read_btn;
      TextView markAsReadBtn = ViewBindings.findChildViewById(rootView, id);
      if (markAsReadBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.msg_time_txt;
      TextView msgTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgTimeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.msg_txt;
      TextView msgTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_img;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_count_total;
      TextView reactionCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (reactionCountTotal == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_haha_img;
      ImageView reactionHahaImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionHahaImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_icon;
      ImageView reactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (reactionIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_like_img;
      ImageView reactionLikeImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionLikeImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_sad_img;
      ImageView reactionSadImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionSadImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_superlike_img;
      ImageView reactionSuperlikeImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionSuperlikeImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_view_holder;
      LinearLayout reactionViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (reactionViewHolder == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_wow_img;
      ImageView reactionWowImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionWowImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reaction_yay_img;
      ImageView reactionYayImg = ViewBindings.findChildViewById(rootView, id);
      if (reactionYayImg == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, since several
      // neighbours share a type and a swap would still compile.
      return new MyChatNotificationListItemBinding(root, root, dummyView, iconLayout, impIcon,
          markAsReadBtn, msgTimeTxt, msgTxt, nameTxt, profileImg, reactionCountTotal,
          reactionHahaImg, reactionIcon, reactionLikeImg, reactionSadImg, reactionSuperlikeImg,
          reactionViewHolder, reactionWowImg, reactionYayImg);
    }
    // getResourceName converts the int id to its package:type/name string; this line is reached
    // only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
