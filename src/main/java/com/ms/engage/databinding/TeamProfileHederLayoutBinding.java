/*
 * Binds a header layout with a RelativeLayout root and exposes ten of its descendants as final
 * typed fields: button and profile containers, text views, an ImageView, a drawer control and a
 * Fresco SimpleDraweeView for the profile image. inflate creates the view tree and hands it to
 * bind; only bind resolves children. bind searches by ID from btn_layout through status_update_btn
 * in that order. It returns a binding only if every lookup succeeds, and otherwise throws
 * NullPointerException carrying the resource name of the first view it could not find. Callers
 * then read the fields directly; nothing here updates them after construction.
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
import com.ms.engage.widget.TextAwesome;

public final class TeamProfileHederLayoutBinding implements ViewBinding {
  /**
   * The same view that getRoot returns. bind casts the passed view to RelativeLayout, so the
   * layout's top view must have that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextAwesome closeDrawer;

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

  /**
   * The constructor only stores references and checks nothing. Code that calls it directly instead
   * of bind must supply the non-null views its annotations promise.
   */
  public TeamProfileHederLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull TextAwesome closeDrawer,
      @NonNull TextView lastActiveTime, @NonNull ImageView presenceBottomImageview,
      @NonNull SimpleDraweeView profileImage, @NonNull RelativeLayout profileImgContainer,
      @NonNull LinearLayout profileLayout, @NonNull TextView projectName,
      @NonNull TextView sendImBtn, @NonNull TextView statusUpdateBtn) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.closeDrawer = closeDrawer;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamProfileHederLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamProfileHederLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; the parent is given only so the inflater can build
    // layout params for the root, and attaching happens below.
    View root = inflater.inflate(AppResources.layout.team_profile_heder_layout, parent, false);
    // An attachToParent of true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamProfileHederLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is updated before each search, so a break leaves it on the failing view.
    // If both btn_layout and status_update_btn were missing, the exception would name btn_layout,
    // because it is checked first.
    missingId: {
      id = AppResources.ViewIds.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.closeDrawer;
      TextAwesome closeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (closeDrawer == null) {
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
      // The lookup is generic, so a view with this ID that is not a SimpleDraweeView fails with
      // ClassCastException at this assignment rather than returning null.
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

      return new TeamProfileHederLayoutBinding((RelativeLayout) rootView, btnLayout, closeDrawer,
          lastActiveTime, presenceBottomImageview, profileImage, profileImgContainer, profileLayout,
          projectName, sendImBtn, statusUpdateBtn);
    }
    // Reached only after a break. The ID is converted to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
