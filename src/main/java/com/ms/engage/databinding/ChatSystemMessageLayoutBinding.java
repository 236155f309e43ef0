/*
 * Binds the chat_system_message_layout. It exposes the root RelativeLayout twice, as rootView and
 * as chatSystemMsgInfoMain, along with a check box, an image view and two text views found by id.
 * inflate passes the new view to bind. bind casts the root, then looks up the four children in
 * order. It throws and names the first child it cannot find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ChatSystemMessageLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * chatSystemMsgInfoMain is the same object as rootView, because bind passes the root in for
   * both.
   */
  @NonNull
  public final RelativeLayout chatSystemMsgInfoMain;

  @NonNull
  public final CheckBox systemCheck;

  @NonNull
  public final ImageView systemMsgImageView;

  @NonNull
  public final TextView systemMsgTxt;

  @NonNull
  public final TextView timeTxt;

  /**
   * The constructor does not check that rootView and chatSystemMsgInfoMain are the same view; only
   * bind ensures that.
   */
  public ChatSystemMessageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatSystemMsgInfoMain, @NonNull CheckBox systemCheck,
      @NonNull ImageView systemMsgImageView, @NonNull TextView systemMsgTxt,
      @NonNull TextView timeTxt) {
    this.rootView = rootView;
    this.chatSystemMsgInfoMain = chatSystemMsgInfoMain;
    this.systemCheck = systemCheck;
    this.systemMsgImageView = systemMsgImageView;
    this.systemMsgTxt = systemMsgTxt;
    this.timeTxt = timeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSystemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSystemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.chat_system_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSystemMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup and needs no id of its own, so a root that is not a
      // RelativeLayout throws ClassCastException before any missing-id check.
      RelativeLayout chatSystemMsgInfoMain = (RelativeLayout) rootView;

      // id is first set here, so any break below carries one of the four child ids.
      id = AppResources.ids.system_check;
      CheckBox systemCheck = ViewBindings.findChildViewById(rootView, id);
      if (systemCheck == null) {
        break missingId;
      }

      id = AppResources.ids.system_msg_imageView;
      ImageView systemMsgImageView = ViewBindings.findChildViewById(rootView, id);
      if (systemMsgImageView == null) {
        break missingId;
      }

      id = AppResources.ids.system_msg_txt;
      TextView systemMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (systemMsgTxt == null) {
        break missingId;
      }

      // time_txt is checked last; if both it and system_msg_txt are absent, the error names
      // system_msg_txt.
      id = AppResources.ids.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      // rootView is cast a second time here, so both root arguments end up as the same view.
      return new ChatSystemMessageLayoutBinding((RelativeLayout) rootView, chatSystemMsgInfoMain,
          systemCheck, systemMsgImageView, systemMsgTxt, timeTxt);
    }
    // The failing id is turned into its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
