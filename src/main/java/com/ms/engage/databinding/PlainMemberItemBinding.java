/*
 * Holds the views of a member row: a picture inside its own layout, a name text, a role text and a
 * role icon. inflate creates the row and delegates to bind, which resolves each child by id in a
 * fixed order, stops at the first one that is absent and throws with that id's name. The main
 * layout field is not a child but the root itself.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class PlainMemberItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRole;

  /**
   * Always the same object as rootView; bind takes it from the root rather than looking it up.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final SimpleDraweeView memberImage;

  @NonNull
  public final RelativeLayout memberImageLayout;

  @NonNull
  public final TextView memberNameTxt;

  @NonNull
  public final TextView txtUserRole;

  public PlainMemberItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRole,
      @NonNull RelativeLayout mainLayout, @NonNull SimpleDraweeView memberImage,
      @NonNull RelativeLayout memberImageLayout, @NonNull TextView memberNameTxt,
      @NonNull TextView txtUserRole) {
    this.rootView = rootView;
    this.imgRole = imgRole;
    this.mainLayout = mainLayout;
    this.memberImage = memberImage;
    this.memberImageLayout = memberImageLayout;
    this.memberNameTxt = memberNameTxt;
    this.txtUserRole = txtUserRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlainMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlainMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.plain_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlainMemberItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = AppResources.ViewIds.img_role;
      ImageView imgRole = ViewBindings.findChildViewById(rootView, id);
      if (imgRole == null) {
        break missingId;
      }

      // No lookup happens here and id keeps its previous value. The next step overwrites id before
      // any further break, so a later failure still reports the view that is actually missing.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = AppResources.ViewIds.member_image;
      SimpleDraweeView memberImage = ViewBindings.findChildViewById(rootView, id);
      if (memberImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.member_image_layout;
      RelativeLayout memberImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberImageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.member_name_txt;
      TextView memberNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (memberNameTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txt_user_role;
      TextView txtUserRole = ViewBindings.findChildViewById(rootView, id);
      if (txtUserRole == null) {
        break missingId;
      }

      // The root and mainLayout arguments both come from the same view cast to RelativeLayout. A
      // root of another type therefore throws ClassCastException here, after every child was
      // found.
      return new PlainMemberItemBinding((RelativeLayout) rootView, imgRole, mainLayout,
          memberImage, memberImageLayout, memberNameTxt, txtUserRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
