/*
 * Binds the main header bar layout, exposing its root and fourteen child views. These are the
 * title text with its background and logo button, an app logo, the header background and loader,
 * an actions container, a notification icon area, a sender image, a title icon, the outer title
 * layout, and the unread indicator with its count text. The inflate overloads create the view tree
 * and hand its root to bind. bind finds each child by id in the same order as the fields and
 * either returns a complete binding or throws on the first id it cannot resolve. Nothing is
 * created lazily, so every field is usable once construction returns.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class HeaderbarBinding implements ViewBinding {
  /**
   * The inflated top-level view; getRoot returns this same object typed as RelativeLayout, so
   * callers need no cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ImageView activityTitleBackground;

  @NonNull
  public final ImageButton activityTitleLogo;

  @NonNull
  public final ImageView appHeaderLogo;

  @NonNull
  public final RelativeLayout headerBg;

  @NonNull
  public final ProgressBar headerLoader;

  @NonNull
  public final LinearLayout headerbarActions;

  @NonNull
  public final LinearLayout notifIconLayout;

  @NonNull
  public final SimpleDraweeView senderImage;

  @NonNull
  public final TextAwesome titleImage;

  @NonNull
  public final RelativeLayout titleOuterLayout;

  @NonNull
  public final ImageView unreadImg;

  @NonNull
  public final RelativeLayout unreadLayout;

  @NonNull
  public final TextView updateUnreadCountIcon;

  /**
   * Stores the given views as they are, with no checks. bind is the path that guarantees they are
   * present, so code calling this directly must supply the matching children itself.
   */
  public HeaderbarBinding(@NonNull RelativeLayout rootView, @NonNull TextView activityTitle,
      @NonNull ImageView activityTitleBackground, @NonNull ImageButton activityTitleLogo,
      @NonNull ImageView appHeaderLogo, @NonNull RelativeLayout headerBg,
      @NonNull ProgressBar headerLoader, @NonNull LinearLayout headerbarActions,
      @NonNull LinearLayout notifIconLayout, @NonNull SimpleDraweeView senderImage,
      @NonNull TextAwesome titleImage, @NonNull RelativeLayout titleOuterLayout,
      @NonNull ImageView unreadImg, @NonNull RelativeLayout unreadLayout,
      @NonNull TextView updateUnreadCountIcon) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.activityTitleBackground = activityTitleBackground;
    this.activityTitleLogo = activityTitleLogo;
    this.appHeaderLogo = appHeaderLogo;
    this.headerBg = headerBg;
    this.headerLoader = headerLoader;
    this.headerbarActions = headerbarActions;
    this.notifIconLayout = notifIconLayout;
    this.senderImage = senderImage;
    this.titleImage = titleImage;
    this.titleOuterLayout = titleOuterLayout;
    this.unreadImg = unreadImg;
    this.unreadLayout = unreadLayout;
    this.updateUnreadCountIcon = updateUnreadCountIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to produce layout parameters. Attaching is deferred to the
    // addView call so that bind always sees the same standalone root, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.headerbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.activity_title;
      // Each lookup searches rootView's descendants. A miss sets no field and jumps straight past
      // the constructor call, with id still holding the id just tried.
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.activity_title_background;
      ImageView activityTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleBackground == null) {
        break missingId;
      }

      id = AppResources.ViewIds.activity_title_logo;
      ImageButton activityTitleLogo = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleLogo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.app_header_logo;
      ImageView appHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (appHeaderLogo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.header_bg;
      RelativeLayout headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.header_loader;
      ProgressBar headerLoader = ViewBindings.findChildViewById(rootView, id);
      if (headerLoader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerbar_actions;
      LinearLayout headerbarActions = ViewBindings.findChildViewById(rootView, id);
      if (headerbarActions == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notif_icon_layout;
      LinearLayout notifIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifIconLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sender_image;
      // findChildViewById returns its result typed to the assignment target, so a view with this
      // id of another type fails here with a ClassCastException.
      SimpleDraweeView senderImage = ViewBindings.findChildViewById(rootView, id);
      if (senderImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleImage;
      TextAwesome titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_outer_layout;
      RelativeLayout titleOuterLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleOuterLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unread_img;
      ImageView unreadImg = ViewBindings.findChildViewById(rootView, id);
      if (unreadImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.unread_layout;
      RelativeLayout unreadLayout = ViewBindings.findChildViewById(rootView, id);
      if (unreadLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.updateUnreadCountIcon;
      TextView updateUnreadCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateUnreadCountIcon == null) {
        break missingId;
      }

      // Reached only after all fourteen children were found in field order. The root is cast
      // rather than checked, so a root of another type throws ClassCastException here.
      return new HeaderbarBinding((RelativeLayout) rootView, activityTitle, activityTitleBackground,
          activityTitleLogo, appHeaderLogo, headerBg, headerLoader, headerbarActions,
          notifIconLayout, senderImage, titleImage, titleOuterLayout, unreadImg, unreadLayout,
          updateUnreadCountIcon);
    }
    // Example: if only header_loader is missing, the first five lookups pass and the sixth breaks
    // out with id set to header_loader's id, so the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
