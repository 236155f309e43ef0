/*
 * Binds the views of chat_gif_layout. inflate loads the layout, and bind resolves by id its filter
 * field, progress bar, header text, back and close controls, previous and next buttons, pager,
 * list, preview and filter containers, separator and send text. Callers work with the screen
 * through these final references; the class holds no other state and never queries the tree again.
 * bind checks the views in a fixed order and throws at the first absent one, so an instance exists
 * only when every looked-up view was found. The root itself is not searched for; it is cast to
 * LinearLayout.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ms.engage.AppResources;

/**
 * All fields are final and set once, so a binding always refers to the tree it was built from;
 * inflating again produces a new instance.
 */
public final class ChatGifLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPrevious;

  @NonNull
  public final EditText filterEditText;

  @NonNull
  public final ProgressBar gifProgress;

  @NonNull
  public final TextView headerNameTxt;

  @NonNull
  public final LinearLayout imgBack;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ImageView imgRecent;

  @NonNull
  public final LinearLayout lytBottom;

  @NonNull
  public final RelativeLayout lytList;

  @NonNull
  public final RelativeLayout lytNextPre;

  @NonNull
  public final RelativeLayout lytPreview;

  @NonNull
  public final TextView messengerEmptyListLabel;

  @NonNull
  public final RelativeLayout messengerFilterLayout;

  @NonNull
  public final RelativeLayout messengerListLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View seperater;

  @NonNull
  public final TextView txtSend;

  public ChatGifLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull TextView btnPrevious, @NonNull EditText filterEditText,
      @NonNull ProgressBar gifProgress, @NonNull TextView headerNameTxt,
      @NonNull LinearLayout imgBack, @NonNull ImageView imgCross, @NonNull ImageView imgRecent,
      @NonNull LinearLayout lytBottom, @NonNull RelativeLayout lytList,
      @NonNull RelativeLayout lytNextPre, @NonNull RelativeLayout lytPreview,
      @NonNull TextView messengerEmptyListLabel, @NonNull RelativeLayout messengerFilterLayout,
      @NonNull RelativeLayout messengerListLayout, @NonNull ViewPager2 pager,
      @NonNull View seperater, @NonNull TextView txtSend) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.filterEditText = filterEditText;
    this.gifProgress = gifProgress;
    this.headerNameTxt = headerNameTxt;
    this.imgBack = imgBack;
    this.imgCross = imgCross;
    this.imgRecent = imgRecent;
    this.lytBottom = lytBottom;
    this.lytList = lytList;
    this.lytNextPre = lytNextPre;
    this.lytPreview = lytPreview;
    this.messengerEmptyListLabel = messengerEmptyListLabel;
    this.messengerFilterLayout = messengerFilterLayout;
    this.messengerListLayout = messengerListLayout;
    this.pager = pager;
    this.seperater = seperater;
    this.txtSend = txtSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGifLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGifLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call so the inflated root is returned; a non-null
    // parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(AppResources.layout.chat_gif_layout, parent, false);
    // parent must be non-null when this branch runs, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGifLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = AppResources.ViewIds.btn_previous;
      TextView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = AppResources.ViewIds.filter_edit_text;
      EditText filterEditText = ViewBindings.findChildViewById(rootView, id);
      if (filterEditText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gif_progress;
      ProgressBar gifProgress = ViewBindings.findChildViewById(rootView, id);
      if (gifProgress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.header_name_txt;
      TextView headerNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerNameTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img_back;
      LinearLayout imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img_cross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img_recent;
      ImageView imgRecent = ViewBindings.findChildViewById(rootView, id);
      if (imgRecent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_bottom;
      LinearLayout lytBottom = ViewBindings.findChildViewById(rootView, id);
      if (lytBottom == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_list;
      RelativeLayout lytList = ViewBindings.findChildViewById(rootView, id);
      if (lytList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_next_pre;
      RelativeLayout lytNextPre = ViewBindings.findChildViewById(rootView, id);
      if (lytNextPre == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_preview;
      RelativeLayout lytPreview = ViewBindings.findChildViewById(rootView, id);
      if (lytPreview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.messenger_empty_list_label;
      TextView messengerEmptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (messengerEmptyListLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.messenger_filter_layout;
      RelativeLayout messengerFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (messengerFilterLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.messenger_list_layout;
      RelativeLayout messengerListLayout = ViewBindings.findChildViewById(rootView, id);
      if (messengerListLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = AppResources.ViewIds.seperater;
      // Assigning to View performs no narrowing, so this lookup can fail only when the view is
      // absent, never because of its type.
      View seperater = ViewBindings.findChildViewById(rootView, id);
      if (seperater == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txt_send;
      TextView txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all children have been found; a root of
      // another type passes every lookup and then throws ClassCastException.
      return new ChatGifLayoutBinding((LinearLayout) rootView, btnNext, btnPrevious, filterEditText,
          gifProgress, headerNameTxt, imgBack, imgCross, imgRecent, lytBottom, lytList, lytNextPre,
          lytPreview, messengerEmptyListLabel, messengerFilterLayout, messengerListLayout, pager,
          seperater, txtSend);
    }
    // Reached only through a break; getResourceName maps the stored id to its package:id/name
    // string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
