/*
 * Binds the attachment_option_layout layout: a RelativeLayout root holding six LinearLayout
 * containers, two TextAwesome views, a plain View divider and three TextViews. The inflate
 * overloads build the tree and hand it to bind. bind resolves the twelve children by id in a fixed
 * order and passes them, along with the root, to the constructor. A child absent from the tree
 * ends the lookups and becomes a NullPointerException naming that child's resource.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;
import com.ms.engage.widget.TextAwesome;

/**
 * All fields are public and final references into one inflated tree, and getRoot returns the
 * RelativeLayout that bind received.
 */
public final class AttachmentOptionLayoutBinding implements ViewBinding {
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout addCameraLayout;

  @NonNull
  public final LinearLayout addFileLayout;

  @NonNull
  public final LinearLayout addGiphyLayout;

  @NonNull
  public final LinearLayout addSpecialMessage;

  @NonNull
  public final LinearLayout addTalkLayout;

  @NonNull
  public final LinearLayout galleryViewLayout;

  /**
   * Declared as TextAwesome, so the view with this id must be of that class. A view of another
   * class fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextAwesome iconSpclMenu;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View talkDividerView;

  @NonNull
  public final TextAwesome talkImage;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView titleSpecialMenu;

  @NonNull
  public final TextView txtTalk;

  /**
   * Assigns the thirteen references without validation. Instances built here directly skip the
   * existence checks that bind performs.
   */
  public AttachmentOptionLayoutBinding(RelativeLayout rootLayout, LinearLayout addCameraLayout,
      LinearLayout addFileLayout, LinearLayout addGiphyLayout, LinearLayout addSpecialMessage,
      LinearLayout addTalkLayout, LinearLayout galleryViewLayout, TextAwesome iconSpclMenu,
      View talkDividerView, TextAwesome talkImage, TextView textView2,
      TextView titleSpecialMenu, TextView txtTalk) {
    this.rootLayout = rootLayout;
    this.addCameraLayout = addCameraLayout;
    this.addFileLayout = addFileLayout;
    this.addGiphyLayout = addGiphyLayout;
    this.addSpecialMessage = addSpecialMessage;
    this.addTalkLayout = addTalkLayout;
    this.galleryViewLayout = galleryViewLayout;
    this.iconSpclMenu = iconSpclMenu;
    this.talkDividerView = talkDividerView;
    this.talkImage = talkImage;
    this.textView2 = textView2;
    this.titleSpecialMenu = titleSpecialMenu;
    this.txtTalk = txtTalk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates detached, with no parent and no container layout params.
   */
  @NonNull
  public static AttachmentOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the explicit addView below does that when asked, so a
    // null parent is acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.attachment_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentOptionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Each null result breaks out of this block, which bypasses the return inside it and reaches
    // the error path below.
    missingId: {
      id = R.id.add_camera_layout;
      LinearLayout addCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCameraLayout == null) {
        break missingId;
      }

      id = R.id.add_file_layout;
      LinearLayout addFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFileLayout == null) {
        break missingId;
      }

      id = R.id.add_giphy_layout;
      LinearLayout addGiphyLayout = ViewBindings.findChildViewById(rootView, id);
      if (addGiphyLayout == null) {
        break missingId;
      }

      id = R.id.add_special_message;
      LinearLayout addSpecialMessage = ViewBindings.findChildViewById(rootView, id);
      if (addSpecialMessage == null) {
        break missingId;
      }

      id = R.id.add_talk_layout;
      LinearLayout addTalkLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTalkLayout == null) {
        break missingId;
      }

      id = R.id.gallery_view_layout;
      LinearLayout galleryViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewLayout == null) {
        break missingId;
      }

      id = R.id.icon_spcl_menu;
      TextAwesome iconSpclMenu = ViewBindings.findChildViewById(rootView, id);
      if (iconSpclMenu == null) {
        break missingId;
      }

      id = R.id.talk_divider_view;
      // This lookup fails only when no view at all has this id, because the declared type accepts
      // any View.
      View talkDividerView = ViewBindings.findChildViewById(rootView, id);
      if (talkDividerView == null) {
        break missingId;
      }

      id = R.id.talk_image;
      TextAwesome talkImage = ViewBindings.findChildViewById(rootView, id);
      if (talkImage == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title_special_menu;
      TextView titleSpecialMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleSpecialMenu == null) {
        break missingId;
      }

      id = R.id.txt_talk;
      TextView txtTalk = ViewBindings.findChildViewById(rootView, id);
      if (txtTalk == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root that is not a
      // RelativeLayout fails here with a ClassCastException rather than the missing-view error.
      return new AttachmentOptionLayoutBinding((RelativeLayout) rootView, addCameraLayout,
          addFileLayout, addGiphyLayout, addSpecialMessage, addTalkLayout, galleryViewLayout,
          iconSpclMenu, talkDividerView, talkImage, textView2, titleSpecialMenu, txtTalk);
    }
    // id holds the lookup that returned null. If both talk_image and txt_talk are missing,
    // talk_image is reported because it is searched earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
