/*
 * Holds typed references to the views of the user profile header layout, so callers reach them
 * without repeated lookups. A caller gets an instance from inflate, which inflates the layout and
 * passes the root to bind, or calls bind directly on a view that is already inflated. bind looks
 * up nine child views by id in a fixed order. It either returns a binding with all of them set or
 * throws, so every field of a binding returned by bind is non-null.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class UserProfileHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView lastActiveTime;

  @NonNull
  public final ImageView presenceBottomImageview;

  @NonNull
  public final SimpleDraweeView profileImage;

  @NonNull
  public final RelativeLayout profileImgContainer;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView sendImBtn;

  @NonNull
  public final TextView statusUpdateBtn;

  public UserProfileHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull TextView lastActiveTime,
      @NonNull ImageView presenceBottomImageview, @NonNull SimpleDraweeView profileImage,
      @NonNull RelativeLayout profileImgContainer, @NonNull LinearLayout profileLayout,
      @NonNull TextView projectName, @NonNull TextView sendImBtn,
      @NonNull TextView statusUpdateBtn) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.lastActiveTime = lastActiveTime;
    this.presenceBottomImageview = presenceBottomImageview;
    this.profileImage = profileImage;
    this.profileImgContainer = profileImgContainer;
    this.profileLayout = profileLayout;
    this.projectName = projectName;
    this.sendImBtn = sendImBtn;
    this.statusUpdateBtn = statusUpdateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The XML root's layout_ attributes then have no container to resolve
    // against, and the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout parameters that
    // fit parent's type, while the attach itself is done just below. So attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.user_profile_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileHeaderLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the id
    // whose lookup just failed, and the code after the block can name it.
    int id;
    missingId: {
      id = AppResources.ViewIds.btn_layout;
      // The lookups follow the order of the constructor's parameters. The first null result leaves
      // the block, and no later view is searched.
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.last_active_time;
      TextView lastActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (lastActiveTime == null) {
        break missingId;
      }

      id = AppResources.ViewIds.presence_bottom_imageview;
      ImageView presenceBottomImageview = ViewBindings.findChildViewById(rootView, id);
      if (presenceBottomImageview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_image;
      SimpleDraweeView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_img_container;
      RelativeLayout profileImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileImgContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_layout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.send_im_btn;
      TextView sendImBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendImBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.status_update_btn;
      TextView statusUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusUpdateBtn == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout, or it fails with ClassCastException.
      return new UserProfileHeaderLayoutBinding((LinearLayout) rootView, btnLayout, lastActiveTime,
          presenceBottomImageview, profileImage, profileImgContainer, profileLayout, projectName,
          sendImBtn, statusUpdateBtn);
    }
    // Example: if btn_layout and last_active_time exist but presence_bottom_imageview does not, id
    // was last set to presence_bottom_imageview and the message names that entry. Only the first
    // missing view is reported, so restoring it may expose the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
