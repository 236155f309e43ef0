/*
 * Holds typed references to the views of the chat_notification_list_item layout, so callers can
 * reach them without repeating id lookups. A caller either calls inflate, which passes the new
 * view to bind, or calls bind on a view it already has. bind finds each required child by id and
 * builds the holder, or it throws and names the first id it could not find. Every field is final
 * and set once in the constructor, so a holder keeps pointing at the same views for its whole
 * life.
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

public final class ChatNotificationListItemBinding implements ViewBinding {
  /**
   * This is the top view of the layout and the one getRoot returns; bind requires the view it
   * receives to be a RelativeLayout.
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
   * The constructor only stores its arguments and does no lookup or check, so code that calls it
   * directly must supply the matching views itself.
   */
  public ChatNotificationListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ackImg, @NonNull LinearLayout content, @NonNull ImageView importantDivider,
      @NonNull TextView importantTxt, @NonNull TextView msgTimeTxt, @NonNull TextView msgTxt,
      @NonNull TextView nameTxt, @NonNull ImageView presenceBottomImageview,
      @NonNull SimpleDraweeView profileImg) {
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the parent only supplies layout parameters;
   * the view is then added by hand when attachToParent is set, which means a true flag needs a
   * non-null parent.
   */
  @NonNull
  public static ChatNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.chat_notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatNotificationListItemBinding bind(@NonNull View rootView) {
    // id is written before every lookup, so when a lookup returns null and the break leaves the
    // labeled block, id still holds the identifier that failed and the code after the block can
    // name it.
    int id;
    missingId: {
      id = AppResources.ids.ack_img;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches; the lookups run in a fixed order and stop at the first null.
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

      // This line runs only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ChatNotificationListItemBinding((RelativeLayout) rootView, ackImg, content,
          importantDivider, importantTxt, msgTimeTxt, msgTxt, nameTxt, presenceBottomImageview,
          profileImg);
    }
    // getResourceName turns the numeric id into its resource name for the message; for example, a
    // layout without msg_txt gives a message ending in a name of the form <package>:id/msg_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
