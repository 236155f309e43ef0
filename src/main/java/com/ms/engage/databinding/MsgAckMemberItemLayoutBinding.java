/*
 * Binds the msg_ack_member_item_layout layout: a RelativeLayout root with four TextViews, a
 * LinearLayout and a SimpleDraweeView, each reached through a public final field. inflate builds
 * the tree and calls bind. bind checks the six ids in a fixed order (initials, name,
 * profile_img_layout, read_status, rprofile_img, time) and throws a NullPointerException naming
 * the first one it cannot find.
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

public final class MsgAckMemberItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout profileImgLayout;

  @NonNull
  public final TextView readStatus;

  /**
   * SimpleDraweeView comes from the Fresco image library; the lookup below casts to it, so this id
   * must name that view class or a subclass.
   */
  @NonNull
  public final SimpleDraweeView rprofileImg;

  @NonNull
  public final TextView time;

  public MsgAckMemberItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView initials, @NonNull TextView name,
      @NonNull LinearLayout profileImgLayout, @NonNull TextView readStatus,
      @NonNull SimpleDraweeView rprofileImg, @NonNull TextView time) {
    this.rootView = rootView;
    this.initials = initials;
    this.name = name;
    this.profileImgLayout = profileImgLayout;
    this.readStatus = readStatus;
    this.rprofileImg = rprofileImg;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgAckMemberItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgAckMemberItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached with parent supplying only layout params, and it is attached
    // below only when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.msg_ack_member_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MsgAckMemberItemLayoutBinding.bind(root);
  }

  @NonNull
  public static MsgAckMemberItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these six lookups decides which id is reported: if both read_status and time
      // are missing, only read_status appears in the message and time is never searched.
      id = AppResources.ViewIds.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_img_layout;
      LinearLayout profileImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileImgLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.read_status;
      TextView readStatus = ViewBindings.findChildViewById(rootView, id);
      if (readStatus == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rprofile_img;
      SimpleDraweeView rprofileImg = ViewBindings.findChildViewById(rootView, id);
      if (rprofileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new MsgAckMemberItemLayoutBinding((RelativeLayout) rootView, initials, name,
          profileImgLayout, readStatus, rprofileImg, time);
    }
    // The id left from the failed step is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
