/*
 * Wraps a RelativeLayout row holding a profile image, a username, a permission text, an arrow text
 * and a LinearLayout, all looked up by resource id. bind walks five ids in a fixed order and stops
 * at the first one absent, throwing an exception that names that resource. When every lookup
 * succeeds, the root is cast and all references are handed to the constructor. Both inflate
 * overloads create the view and pass it to bind, so the same checks guard every path.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class UserPermissionNoteBinding implements ViewBinding {

  public final RelativeLayout rootView;

  /**
   * arrow, userPermission and username are all TextView, so the compiler cannot catch a mix-up
   * between them in the constructor.
   */
  public final @NonNull TextView arrow;

  public final @NonNull SimpleDraweeView profileImg;

  public final @NonNull TextView userPermission;

  public final @NonNull LinearLayout userPermissionLayout;

  public final @NonNull TextView username;
  @NonNull
    @Override
    public RelativeLayout getRoot() {
      return rootView;
  }
  /**
   * Parameters follow the field order. Three of them share the TextView type, so any reordering
   * here has to be mirrored in bind's constructor call.
   */
  public UserPermissionNoteBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView arrow,
      @NonNull SimpleDraweeView profileImg,
      @NonNull TextView userPermission,
      @NonNull LinearLayout userPermissionLayout,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.profileImg = profileImg;
    this.userPermission = userPermission;
    this.userPermissionLayout = userPermissionLayout;
    this.username = username;
  }
  @NonNull
  public static UserPermissionNoteBinding bind(@NonNull View rootView) {

    int id;
    // Lookups go arrow, profile_img, userPermission, userPermissionLayout, username. With only
    // username missing, the first four succeed and the message names username.
    missingId: {
      id = AppResources.ViewIds.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_img;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.userPermission;
      TextView userPermission = ViewBindings.findChildViewById(rootView, id);
      if (userPermission == null) {
        break missingId;
      }

      id = AppResources.ViewIds.userPermissionLayout;
      // This LinearLayout is found as a child, not taken from the root, so a layout without this
      // id fails bind.
      LinearLayout userPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPermissionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here after all
      // five lookups have passed.
      return new UserPermissionNoteBinding((RelativeLayout) rootView, arrow, profileImg,
          userPermission, userPermissionLayout, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UserPermissionNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPermissionNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to the inflater is always false, and attaching goes through addView only when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.user_permission_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
