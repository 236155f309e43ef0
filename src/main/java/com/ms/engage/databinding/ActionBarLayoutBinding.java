/*
 * Holds typed references to the action bar layout: the root RelativeLayout plus sixteen descendant
 * views found by ID. Either inflate overload builds the view tree from
 * AppResources.layout.action_bar_layout and hands its root to bind. bind looks up each required
 * child in a fixed order and either returns a fully populated instance or throws with the name of
 * the first ID it could not find. Every field is final and set once by the constructor, so the
 * references never change after construction.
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

import com.ms.engage.AppResources;

public final class ActionBarLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot; the sixteen other fields are
   * descendants of it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ImageView activityTitleBackground;

  @NonNull
  public final ImageView activityTitleImg;

  @NonNull
  public final ImageButton appHeaderLogo;

  @NonNull
  public final RelativeLayout backWraper;

  @NonNull
  public final ImageButton headerBackBtn;

  @NonNull
  public final ProgressBar headerLoader;

  @NonNull
  public final LinearLayout headerbarActions;

  @NonNull
  public final LinearLayout headerbarActionsBeforeNotification;

  @NonNull
  public final LinearLayout notifIconLayout;

  @NonNull
  public final RelativeLayout screenTitleOuter;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final RelativeLayout titleHeaderLayout;

  @NonNull
  public final ImageView unreadImg;

  @NonNull
  public final RelativeLayout unreadLayout;

  @NonNull
  public final TextView updateUnreadCountIcon;

  /**
   * The constructor only stores its arguments and does no lookups or checks, so a caller other
   * than bind must pass views that really come from one inflated tree.
   */
  public ActionBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityTitle, @NonNull ImageView activityTitleBackground,
      @NonNull ImageView activityTitleImg, @NonNull ImageButton appHeaderLogo,
      @NonNull RelativeLayout backWraper, @NonNull ImageButton headerBackBtn,
      @NonNull ProgressBar headerLoader, @NonNull LinearLayout headerbarActions,
      @NonNull LinearLayout headerbarActionsBeforeNotification,
      @NonNull LinearLayout notifIconLayout, @NonNull RelativeLayout screenTitleOuter,
      @NonNull RelativeLayout titleContainer, @NonNull RelativeLayout titleHeaderLayout,
      @NonNull ImageView unreadImg, @NonNull RelativeLayout unreadLayout,
      @NonNull TextView updateUnreadCountIcon) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.activityTitleBackground = activityTitleBackground;
    this.activityTitleImg = activityTitleImg;
    this.appHeaderLogo = appHeaderLogo;
    this.backWraper = backWraper;
    this.headerBackBtn = headerBackBtn;
    this.headerLoader = headerLoader;
    this.headerbarActions = headerbarActions;
    this.headerbarActionsBeforeNotification = headerbarActionsBeforeNotification;
    this.notifIconLayout = notifIconLayout;
    this.screenTitleOuter = screenTitleOuter;
    this.titleContainer = titleContainer;
    this.titleHeaderLayout = titleHeaderLayout;
    this.unreadImg = unreadImg;
    this.unreadLayout = unreadLayout;
    this.updateUnreadCountIcon = updateUnreadCountIcon;
  }

  /**
   * Returns the RelativeLayout type rather than plain View, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are generated for the root and it stays detached;
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params for the
    // root from the parent without adding the view yet.
    View root = inflater.inflate(AppResources.layout.action_bar_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the sixteen IDs in the same order as the fields; no field can end up null, because any
   * absent view stops the walk before the constructor runs.
   */
  @NonNull
  public static ActionBarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that was not
      // found; for example, if activity_title is found but activity_title_background is not, the
      // second assignment is the last one made and that name is reported.
      id = AppResources.ViewIds.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.activity_title_background;
      ImageView activityTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleBackground == null) {
        break missingId;
      }

      id = AppResources.ViewIds.activity_title_img;
      ImageView activityTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.app_header_logo;
      ImageButton appHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (appHeaderLogo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.back_wraper;
      RelativeLayout backWraper = ViewBindings.findChildViewById(rootView, id);
      if (backWraper == null) {
        break missingId;
      }

      id = AppResources.ViewIds.header_back_btn;
      ImageButton headerBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerBackBtn == null) {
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

      id = AppResources.ViewIds.headerbar_actions_before_notification;
      LinearLayout headerbarActionsBeforeNotification = ViewBindings.findChildViewById(rootView, id);
      if (headerbarActionsBeforeNotification == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notif_icon_layout;
      LinearLayout notifIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifIconLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.screen_title_outer;
      RelativeLayout screenTitleOuter = ViewBindings.findChildViewById(rootView, id);
      if (screenTitleOuter == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_header_layout;
      RelativeLayout titleHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderLayout == null) {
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

      // The cast requires the layout root to be a RelativeLayout; any other root type raises
      // ClassCastException here even after every child was found.
      return new ActionBarLayoutBinding((RelativeLayout) rootView, activityTitle,
          activityTitleBackground, activityTitleImg, appHeaderLogo, backWraper, headerBackBtn,
          headerLoader, headerbarActions, headerbarActionsBeforeNotification, notifIconLayout,
          screenTitleOuter, titleContainer, titleHeaderLayout, unreadImg, unreadLayout,
          updateUnreadCountIcon);
    }
    // getResourceName turns the integer ID into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception instead of a partly filled binding, so code using
    // the fields never has to null-check them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
