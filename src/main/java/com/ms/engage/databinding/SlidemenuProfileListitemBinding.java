/*
 * Holds typed references to the slidemenu_profile_listitem layout: a root RelativeLayout and eight
 * required children, including a Fresco SimpleDraweeView, a ProgressBar, and text and TextAwesome
 * views. inflate creates the row and delegates to bind. bind resolves each child by ID in
 * declaration order. It either returns a fully populated holder or throws a NullPointerException
 * naming the first missing resource.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class SlidemenuProfileListitemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout menuIconLayout;

  @NonNull
  public final TextAwesome moreAction;

  @NonNull
  public final ImageView presenceIcon;

  /**
   * SimpleDraweeView is Fresco's image view. The binding only stores it, and no image is loaded by
   * this class.
   */
  @NonNull
  public final SimpleDraweeView profileMenuIcon;

  @NonNull
  public final TextView profileMenuLabel;

  @NonNull
  public final ProgressBar profilePhotoProgressbar;

  @NonNull
  public final TextView status;

  public SlidemenuProfileListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull View divider, @NonNull RelativeLayout menuIconLayout,
      @NonNull TextAwesome moreAction, @NonNull ImageView presenceIcon,
      @NonNull SimpleDraweeView profileMenuIcon, @NonNull TextView profileMenuLabel,
      @NonNull ProgressBar profilePhotoProgressbar, @NonNull TextView status) {
    this.rootView = rootView;
    this.divider = divider;
    this.menuIconLayout = menuIconLayout;
    this.moreAction = moreAction;
    this.presenceIcon = presenceIcon;
    this.profileMenuIcon = profileMenuIcon;
    this.profileMenuLabel = profileMenuLabel;
    this.profilePhotoProgressbar = profilePhotoProgressbar;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidemenuProfileListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidemenuProfileListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the row's root. addView then
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.slidemenu_profile_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidemenuProfileListitemBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its ID set.
    int id;
    missingId: {
      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.menu_icon_layout;
      RelativeLayout menuIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuIconLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.more_action;
      TextAwesome moreAction = ViewBindings.findChildViewById(rootView, id);
      if (moreAction == null) {
        break missingId;
      }

      // presence_icon is also looked up by SlidemenuListitemBinding. The same ID can appear in
      // both layouts because each binding searches only under the root it is given.
      id = AppResources.ViewIds.presence_icon;
      ImageView presenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (presenceIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_menu_icon;
      SimpleDraweeView profileMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_menu_label;
      TextView profileMenuLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuLabel == null) {
        break missingId;
      }

      // A view at this ID that is not a ProgressBar fails with ClassCastException on assignment,
      // rather than being treated as missing.
      id = AppResources.ViewIds.profile_photo_progressbar;
      ProgressBar profilePhotoProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoProgressbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only once all eight children are found. The root must be a RelativeLayout for the
      // cast to pass.
      return new SlidemenuProfileListitemBinding((RelativeLayout) rootView, divider,
          menuIconLayout, moreAction, presenceIcon, profileMenuIcon, profileMenuLabel,
          profilePhotoProgressbar, status);
    }
    // Example: if more_action is missing, divider and menu_icon_layout were found and id holds
    // more_action's ID. The five later views are never searched before the exception reports that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
