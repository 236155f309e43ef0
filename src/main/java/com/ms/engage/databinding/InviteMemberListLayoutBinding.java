/*
 * Turns the invite-member header layout into an object with typed view fields. The fields cover a
 * title, an info line, a title container and three images. inflate builds the tree and calls bind,
 * which resolves each required child by id in a fixed order. The first child that cannot be found
 * ends the lookup and raises a NullPointerException naming it. Both rootView and inviteMainLayout
 * hold the same RelativeLayout, so changes made through either field show on the same view.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class InviteMemberListLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout inviteMainLayout;

  @NonNull
  public final LinearLayout inviteTitleLayout;

  @NonNull
  public final ImageView plusImage;

  @NonNull
  public final ImageView pushImg;

  @NonNull
  public final TextView titleInfoTxt;

  @NonNull
  public final TextView titleTxt;

  /**
   * Parameters follow field order. Several share a type, such as two TextViews and three
   * ImageViews, so swapping them would still compile but bind the wrong views.
   */
  public InviteMemberListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowImg, @NonNull RelativeLayout inviteMainLayout,
      @NonNull LinearLayout inviteTitleLayout, @NonNull ImageView plusImage,
      @NonNull ImageView pushImg, @NonNull TextView titleInfoTxt, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.inviteMainLayout = inviteMainLayout;
    this.inviteTitleLayout = inviteTitleLayout;
    this.plusImage = plusImage;
    this.pushImg = pushImg;
    this.titleInfoTxt = titleInfoTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards, so bind always receives the layout root
    // whatever attachToParent is.
    View root = inflater.inflate(AppResources.layout.invite_member_list_layout, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteMemberListLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The break target keeps the last assigned id, which is the first view in this order that was
    // not found.
    missingId: {
      id = AppResources.ViewIds.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      // The main layout is the root itself, so it is cast from rootView instead of being searched
      // for; a child search would not match the root.
      RelativeLayout inviteMainLayout = (RelativeLayout) rootView;

      id = AppResources.ViewIds.invite_title_layout;
      LinearLayout inviteTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitleLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.plus_image;
      ImageView plusImage = ViewBindings.findChildViewById(rootView, id);
      if (plusImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.push_img;
      ImageView pushImg = ViewBindings.findChildViewById(rootView, id);
      if (pushImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_info_txt;
      TextView titleInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleInfoTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The RelativeLayout cast runs again here but cannot fail, because the same cast above
      // already succeeded.
      return new InviteMemberListLayoutBinding((RelativeLayout) rootView, arrowImg,
          inviteMainLayout, inviteTitleLayout, plusImage, pushImg, titleInfoTxt, titleTxt);
    }
    // The missing view is reported by resource name, for example one ending in id/title_txt, which
    // reads more easily than a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
