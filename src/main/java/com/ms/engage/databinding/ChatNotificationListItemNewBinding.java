/*
 * Binds the chat_notification_list_item_new layout, which bind checks for the same nine ids as the
 * plain notification item plus a tenth, push_img. inflate builds the view and hands it to bind,
 * and bind finds each child in a fixed order. bind returns a holder only when all ten are present;
 * otherwise it throws a NullPointerException that names the first missing id. The holder's fields
 * never change after construction, so the references stay tied to one inflated view.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ChatNotificationListItemNewBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts the view it is given to RelativeLayout to fill it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ackImg;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView importantDivider;

  @NonNull
  public final TextView importantTxt;

  @NonNull
  public final TextView msgTimeTxt;

  @NonNull
  public final TextView msgTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView presenceBottomImageview;

  @NonNull
  public final SimpleDraweeView profileImg;

  /**
   * pushImg is typed as a TextView, so callers get only TextView methods on it without a further
   * cast.
   */
  @NonNull
  public final TextView pushImg;

  /**
   * Argument order matches the order of the fields and of the lookups in bind, with pushImg last;
   * the constructor checks none of them.
   */
  public ChatNotificationListItemNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ackImg, @NonNull LinearLayout content, @NonNull ImageView importantDivider,
      @NonNull TextView importantTxt, @NonNull TextView msgTimeTxt, @NonNull TextView msgTxt,
      @NonNull TextView nameTxt, @NonNull ImageView presenceBottomImageview,
      @NonNull SimpleDraweeView profileImg, @NonNull TextView pushImg) {
    this.rootView = rootView;
    this.ackImg = ackImg;
    this.content = content;
    this.importantDivider = importantDivider;
    this.importantTxt = importantTxt;
    this.msgTimeTxt = msgTimeTxt;
    this.msgTxt = msgTxt;
    this.nameTxt = nameTxt;
    this.presenceBottomImageview = presenceBottomImageview;
    this.profileImg = profileImg;
    this.pushImg = pushImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNotificationListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the parent only shapes the layout parameters; when
   * attachToParent is true, the code adds the view itself and needs a non-null parent.
   */
  @NonNull
  public static ChatNotificationListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.chat_notification_list_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatNotificationListItemNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before it runs, so a break out of the labeled block leaves
    // the failing id ready for the error message.
    int id;
    missingId: {
      id = AppResources.ids.ack_img;
      ImageView ackImg = ViewBindings.findChildViewById(rootView, id);
      if (ackImg == null) {
        break missingId;
      }

      id = AppResources.ids.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = AppResources.ids.important_divider;
      ImageView importantDivider = ViewBindings.findChildViewById(rootView, id);
      if (importantDivider == null) {
        break missingId;
      }

      id = AppResources.ids.important_txt;
      TextView importantTxt = ViewBindings.findChildViewById(rootView, id);
      if (importantTxt == null) {
        break missingId;
      }

      id = AppResources.ids.msg_time_txt;
      TextView msgTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgTimeTxt == null) {
        break missingId;
      }

      id = AppResources.ids.msg_txt;
      TextView msgTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgTxt == null) {
        break missingId;
      }

      id = AppResources.ids.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = AppResources.ids.presence_bottom_imageview;
      ImageView presenceBottomImageview = ViewBindings.findChildViewById(rootView, id);
      if (presenceBottomImageview == null) {
        break missingId;
      }

      id = AppResources.ids.profile_img;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      // push_img is checked last, so a layout that lacks both push_img and an earlier id reports
      // the earlier one.
      id = AppResources.ids.push_img;
      TextView pushImg = ViewBindings.findChildViewById(rootView, id);
      if (pushImg == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ChatNotificationListItemNewBinding((RelativeLayout) rootView, ackImg, content,
          importantDivider, importantTxt, msgTimeTxt, msgTxt, nameTxt, presenceBottomImageview,
          profileImg, pushImg);
    }
    // The numeric id is turned into its resource name so that the exception text shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
