/*
 * Binds the header bar's profile image button: a RelativeLayout root holding a SimpleDraweeView
 * image and a count badge TextView. inflate builds the tree and hands it to bind, which looks up
 * the image and the badge by id. The layout field is taken from the root itself, so rootView and
 * profileMenuIconLayout are one object.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class HeaderbarDraweeButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView profileMenuIcon;

  @NonNull
  public final RelativeLayout profileMenuIconLayout;

  @NonNull
  public final TextView updateCountIcon;

  /**
   * The parameter order differs from the field order: the layout comes second and the image last,
   * so positional callers must follow the signature, not the field list.
   */
  public HeaderbarDraweeButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout profileMenuIconLayout, @NonNull TextView updateCountIcon,
      @NonNull SimpleDraweeView profileMenuIcon) {
    this.rootView = rootView;
    this.profileMenuIcon = profileMenuIcon;
    this.profileMenuIconLayout = profileMenuIconLayout;
    this.updateCountIcon = updateCountIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderbarDraweeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderbarDraweeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. The view is added afterwards, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.headerbar_drawee_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderbarDraweeButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.profile_menu_icon;
      SimpleDraweeView profileMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuIcon == null) {
        break missingId;
      }

      // Taken from the root without an id check, so this step cannot break out of the block.
      RelativeLayout profileMenuIconLayout = (RelativeLayout) rootView;

      id = AppResources.ViewIds.updateCountIcon;
      TextView updateCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateCountIcon == null) {
        break missingId;
      }

      // Arguments are passed in constructor order, not lookup order.
      return new HeaderbarDraweeButtonBinding((RelativeLayout) rootView, profileMenuIconLayout,
          updateCountIcon, profileMenuIcon);
    }
    // If both children are missing, profile_menu_icon is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
