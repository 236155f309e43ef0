/*
 * Gives typed, final references to the header_item_reader_post resource. It has a RelativeLayout
 * root and fifteen required children: five ImageButtons, two TextViews, four TextAwesome views,
 * two LinearLayouts, a RelativeLayout and an AppCompatSpinner. inflate builds the tree and passes
 * it to bind, which resolves each child by id in field order and constructs the instance in a
 * single call. Any missing child stops bind with an exception naming that id, so no partly filled
 * instance is returned.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class HeaderItemReaderPostBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the view it is passed to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ImageButton appHeaderLogo;

  @NonNull
  public final ImageButton commentBtn;

  @NonNull
  public final RelativeLayout headerBg;

  @NonNull
  public final ImageButton likeBtn;

  @NonNull
  public final TextAwesome moreMenu;

  @NonNull
  public final LinearLayout moreOptionLayout;

  @NonNull
  public final TextAwesome moreOptionMenu;

  /**
   * notificationIcon is typed LinearLayout, a ViewGroup, so it can hold other views; only the
   * container itself is bound here.
   */
  @NonNull
  public final LinearLayout notificationIcon;

  @NonNull
  public final TextAwesome podcastIcon;

  @NonNull
  public final ImageButton projectRHSMenu;

  @NonNull
  public final TextAwesome refreshIcon;

  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final AppCompatSpinner spinnerNav;

  /**
   * Typed as a plain TextView despite its name, so what it shows is text.
   */
  @NonNull
  public final TextView updateCountIcon;

  /**
   * Takes fifteen children plus the root, in the same order bind passes them. The constructor
   * itself does no lookup or null check.
   */
  public HeaderItemReaderPostBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityTitle, @NonNull ImageButton appHeaderLogo,
      @NonNull ImageButton commentBtn, @NonNull RelativeLayout headerBg,
      @NonNull ImageButton likeBtn, @NonNull TextAwesome moreMenu,
      @NonNull LinearLayout moreOptionLayout, @NonNull TextAwesome moreOptionMenu,
      @NonNull LinearLayout notificationIcon, @NonNull TextAwesome podcastIcon,
      @NonNull ImageButton projectRHSMenu, @NonNull TextAwesome refreshIcon,
      @NonNull ImageButton shareBtn, @NonNull AppCompatSpinner spinnerNav,
      @NonNull TextView updateCountIcon) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.appHeaderLogo = appHeaderLogo;
    this.commentBtn = commentBtn;
    this.headerBg = headerBg;
    this.likeBtn = likeBtn;
    this.moreMenu = moreMenu;
    this.moreOptionLayout = moreOptionLayout;
    this.moreOptionMenu = moreOptionMenu;
    this.notificationIcon = notificationIcon;
    this.podcastIcon = podcastIcon;
    this.projectRHSMenu = projectRHSMenu;
    this.refreshIcon = refreshIcon;
    this.shareBtn = shareBtn;
    this.spinnerNav = spinnerNav;
    this.updateCountIcon = updateCountIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied until it is added to
   * a container with params.
   */
  @NonNull
  public static HeaderItemReaderPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderItemReaderPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root. The parent, when present, still
    // supplies layout params, and the root is attached below only on request.
    View root = inflater.inflate(AppResources.layout.header_item_reader_post, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemReaderPostBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Fifteen lookups run in field order; if refreshIcon is the first absent one, the eleven views
    // found before it are discarded and the message names refreshIcon's id.
    missingId: {
      // Some id constants are snake_case (activity_title, app_header_logo) while others match
      // their field names, so each id must be read from its own line, not inferred from the field.
      id = AppResources.ViewIds.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.app_header_logo;
      ImageButton appHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (appHeaderLogo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.comment_btn;
      ImageButton commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.header_bg;
      RelativeLayout headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.like_btn;
      ImageButton likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.more_menu;
      TextAwesome moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      id = AppResources.ViewIds.more_option_layout;
      LinearLayout moreOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.more_option_menu;
      TextAwesome moreOptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionMenu == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notificationIcon;
      LinearLayout notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.podcastIcon;
      TextAwesome podcastIcon = ViewBindings.findChildViewById(rootView, id);
      if (podcastIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.projectRHSMenu;
      ImageButton projectRHSMenu = ViewBindings.findChildViewById(rootView, id);
      if (projectRHSMenu == null) {
        break missingId;
      }

      id = AppResources.ViewIds.refreshIcon;
      TextAwesome refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.share_btn;
      ImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.spinner_nav;
      // findChildViewById's result is cast to the variable's type, so a view under spinner_nav
      // that is not an AppCompatSpinner throws ClassCastException here instead of reaching the
      // null check.
      AppCompatSpinner spinnerNav = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNav == null) {
        break missingId;
      }

      id = AppResources.ViewIds.updateCountIcon;
      TextView updateCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateCountIcon == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new HeaderItemReaderPostBinding((RelativeLayout) rootView, activityTitle,
          appHeaderLogo, commentBtn, headerBg, likeBtn, moreMenu, moreOptionLayout, moreOptionMenu,
          notificationIcon, podcastIcon, projectRHSMenu, refreshIcon, shareBtn, spinnerNav,
          updateCountIcon);
    }
    // Only a break reaches this point; the exception carries the full resource name of the failed
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
