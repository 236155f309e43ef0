/*
 * Binds the messenger_list_item layout, a RelativeLayout row, to fourteen looked-up child views
 * plus convContainer. Either inflate overload creates the row and hands it to bind. bind checks
 * each child ID in a fixed order and constructs the binding only when every one is found;
 * otherwise it throws a NullPointerException naming the first absent ID. convContainer is not
 * looked up: bind uses the root view for it, so convContainer and rootView refer to the same
 * object in any binding bind creates.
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

public final class MessengerListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ackImg;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final LinearLayout content;

  /**
   * The same view as rootView when bind creates the binding, so changes made through either field
   * affect one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout convContainer;

  @NonNull
  public final ImageView importantDivider;

  @NonNull
  public final TextView importantTxt;

  @NonNull
  public final TextView msgTimeTxt;

  @NonNull
  public final TextView msgTxt;

  @NonNull
  public final ImageView muteImg;

  @NonNull
  public final TextView name1Txt;

  @NonNull
  public final TextView nameNewTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView presenceBottomImageview;

  /**
   * A Fresco SimpleDraweeView. The generic lookup result is cast on assignment, so a layout
   * element of another type with this ID fails with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView profileImg;

  @NonNull
  public final TextView pushImg;

  /**
   * Assigns fields in parameter order with no checks. Passing rootView and convContainer as
   * different views would break the sameness that bind keeps.
   */
  public MessengerListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ackImg,
      @NonNull ImageView arrowImg, @NonNull LinearLayout content,
      @NonNull RelativeLayout convContainer, @NonNull ImageView importantDivider,
      @NonNull TextView importantTxt, @NonNull TextView msgTimeTxt, @NonNull TextView msgTxt,
      @NonNull ImageView muteImg, @NonNull TextView name1Txt, @NonNull TextView nameNewTxt,
      @NonNull TextView nameTxt, @NonNull ImageView presenceBottomImageview,
      @NonNull SimpleDraweeView profileImg, @NonNull TextView pushImg) {
    this.rootView = rootView;
    this.ackImg = ackImg;
    this.arrowImg = arrowImg;
    this.content = content;
    this.convContainer = convContainer;
    this.importantDivider = importantDivider;
    this.importantTxt = importantTxt;
    this.msgTimeTxt = msgTimeTxt;
    this.msgTxt = msgTxt;
    this.muteImg = muteImg;
    this.name1Txt = name1Txt;
    this.nameNewTxt = nameNewTxt;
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
  public static MessengerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessengerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent still supplies layout params, so the row's width and
    // height attributes are honored, and the row is returned unattached.
    View root = inflater.inflate(AppResources.layout.messenger_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessengerListItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block and reports that view's ID.
    int id;
    missingId: {
      // Order matters for error reporting. For example, if ack_img and push_img are both absent,
      // only ack_img is reported, because the block is left at the first failure.
      id = AppResources.id.ack_img;
      ImageView ackImg = ViewBindings.findChildViewById(rootView, id);
      if (ackImg == null) {
        break missingId;
      }

      id = AppResources.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = AppResources.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root view doubles as convContainer, so no lookup or null check is needed. The cast
      // throws ClassCastException right here, before the remaining lookups, if the root is not a
      // RelativeLayout.
      RelativeLayout convContainer = (RelativeLayout) rootView;

      id = AppResources.id.important_divider;
      ImageView importantDivider = ViewBindings.findChildViewById(rootView, id);
      if (importantDivider == null) {
        break missingId;
      }

      id = AppResources.id.important_txt;
      TextView importantTxt = ViewBindings.findChildViewById(rootView, id);
      if (importantTxt == null) {
        break missingId;
      }

      id = AppResources.id.msg_time_txt;
      TextView msgTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgTimeTxt == null) {
        break missingId;
      }

      id = AppResources.id.msg_txt;
      TextView msgTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgTxt == null) {
        break missingId;
      }

      id = AppResources.id.mute_img;
      ImageView muteImg = ViewBindings.findChildViewById(rootView, id);
      if (muteImg == null) {
        break missingId;
      }

      id = AppResources.id.name1_txt;
      TextView name1Txt = ViewBindings.findChildViewById(rootView, id);
      if (name1Txt == null) {
        break missingId;
      }

      id = AppResources.id.name_new_txt;
      TextView nameNewTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameNewTxt == null) {
        break missingId;
      }

      id = AppResources.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = AppResources.id.presence_bottom_imageview;
      ImageView presenceBottomImageview = ViewBindings.findChildViewById(rootView, id);
      if (presenceBottomImageview == null) {
        break missingId;
      }

      id = AppResources.id.profile_img;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = AppResources.id.push_img;
      TextView pushImg = ViewBindings.findChildViewById(rootView, id);
      if (pushImg == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The first argument and convContainer are
      // the same root view.
      return new MessengerListItemBinding((RelativeLayout) rootView, ackImg, arrowImg, content,
          convContainer, importantDivider, importantTxt, msgTimeTxt, msgTxt, muteImg, name1Txt,
          nameNewTxt, nameTxt, presenceBottomImageview, profileImg, pushImg);
    }
    // id still holds the failed lookup's ID, because it is reassigned just before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
