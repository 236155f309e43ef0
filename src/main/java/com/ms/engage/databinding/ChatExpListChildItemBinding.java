/*
 * Binds one child row of the chat expandable list. inflate loads the chat_exp_list_child_item
 * layout and passes its root to bind. bind finds each required child view by id and builds a
 * holder whose final fields give callers direct access to the row's text, image, card and layout
 * views. The holder keeps no state beyond these references. If any required child is absent,
 * construction stops with an exception, so a partly filled binding is never returned.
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
import com.google.android.material.card.MaterialCardView;
import com.ms.engage.AppResources;

/**
 * Each field is set once in the constructor and refers to a view inside the same inflated tree, so
 * one instance belongs to exactly one row view.
 */
public final class ChatExpListChildItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ackImg;

  @NonNull
  public final TextView additionalInfoAboutItem;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView dashLayout;

  @NonNull
  public final LinearLayout iconsLayout;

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
  public final ImageView oldImportantDivider;

  @NonNull
  public final ImageView presenceBottomImageview;

  @NonNull
  public final SimpleDraweeView profileImg;

  @NonNull
  public final TextView pushImg;

  @NonNull
  public final LinearLayout swipeMenuLayout;

  /**
   * Stores the given views without checking them; bind is the path that has already rejected
   * missing views before calling this.
   */
  public ChatExpListChildItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ackImg,
      @NonNull TextView additionalInfoAboutItem, @NonNull MaterialCardView cardview,
      @NonNull LinearLayout content, @NonNull TextView dashLayout,
      @NonNull LinearLayout iconsLayout, @NonNull ImageView importantDivider,
      @NonNull TextView importantTxt, @NonNull TextView msgTimeTxt, @NonNull TextView msgTxt,
      @NonNull ImageView muteImg, @NonNull TextView name1Txt, @NonNull TextView nameNewTxt,
      @NonNull TextView nameTxt, @NonNull ImageView oldImportantDivider,
      @NonNull ImageView presenceBottomImageview, @NonNull SimpleDraweeView profileImg,
      @NonNull TextView pushImg, @NonNull LinearLayout swipeMenuLayout) {
    this.rootView = rootView;
    this.ackImg = ackImg;
    this.additionalInfoAboutItem = additionalInfoAboutItem;
    this.cardview = cardview;
    this.content = content;
    this.dashLayout = dashLayout;
    this.iconsLayout = iconsLayout;
    this.importantDivider = importantDivider;
    this.importantTxt = importantTxt;
    this.msgTimeTxt = msgTimeTxt;
    this.msgTxt = msgTxt;
    this.muteImg = muteImg;
    this.name1Txt = name1Txt;
    this.nameNewTxt = nameNewTxt;
    this.nameTxt = nameTxt;
    this.oldImportantDivider = oldImportantDivider;
    this.presenceBottomImageview = presenceBottomImageview;
    this.profileImg = profileImg;
    this.pushImg = pushImg;
    this.swipeMenuLayout = swipeMenuLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the row is created detached, and the caller adds
   * getRoot to a container itself.
   */
  @NonNull
  public static ChatExpListChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatExpListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the inflater returns the row's own root rather than
    // the parent, while a non-null parent still lets it build layout params for that container
    // type.
    View root = inflater.inflate(AppResources.layout.chat_exp_list_child_item, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one not found, so only
   * that id is reported even if several are missing. For example, if ack_img is found but
   * additional_info_about_item is not, id still holds additional_info_about_item when the block
   * exits, and that name goes into the exception.
   */
  @NonNull
  public static ChatExpListChildItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each break jumps past the return to the error code below the block; reaching the return
    // means every lookup succeeded.
    missingId: {
      id = AppResources.ViewIds.ack_img;
      // The generic result is narrowed to the declared field type on assignment, so a view that
      // has the right id but the wrong class throws ClassCastException instead of the missing-view
      // error.
      ImageView ackImg = ViewBindings.findChildViewById(rootView, id);
      if (ackImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.additional_info_about_item;
      TextView additionalInfoAboutItem = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoAboutItem == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dashLayout;
      TextView dashLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icons_layout;
      LinearLayout iconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.important_divider;
      ImageView importantDivider = ViewBindings.findChildViewById(rootView, id);
      if (importantDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.important_txt;
      TextView importantTxt = ViewBindings.findChildViewById(rootView, id);
      if (importantTxt == null) {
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

      id = AppResources.ViewIds.mute_img;
      ImageView muteImg = ViewBindings.findChildViewById(rootView, id);
      if (muteImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name1_txt;
      TextView name1Txt = ViewBindings.findChildViewById(rootView, id);
      if (name1Txt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name_new_txt;
      TextView nameNewTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameNewTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.old_important_divider;
      ImageView oldImportantDivider = ViewBindings.findChildViewById(rootView, id);
      if (oldImportantDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.presence_bottom_imageview;
      ImageView presenceBottomImageview = ViewBindings.findChildViewById(rootView, id);
      if (presenceBottomImageview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_img;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.push_img;
      TextView pushImg = ViewBindings.findChildViewById(rootView, id);
      if (pushImg == null) {
        break missingId;
      }

      // The root is cast rather than searched for; findChildViewById looks only below rootView. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout swipeMenuLayout = (LinearLayout) rootView;

      return new ChatExpListChildItemBinding((LinearLayout) rootView, ackImg,
          additionalInfoAboutItem, cardview, content, dashLayout, iconsLayout, importantDivider,
          importantTxt, msgTimeTxt, msgTxt, muteImg, name1Txt, nameNewTxt, nameTxt,
          oldImportantDivider, presenceBottomImageview, profileImg, pushImg, swipeMenuLayout);
    }
    // getResourceName turns the numeric id stored by the failed step into its package:id/name
    // form, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time surfaces a layout that lacks a required view before any caller
    // reads a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
