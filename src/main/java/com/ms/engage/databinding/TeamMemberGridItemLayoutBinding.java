/*
 * Holds typed references to the views of the team member grid item layout, so callers can use them
 * without repeated lookups. Either inflate overload inflates the layout detached, optionally adds
 * it to the given parent, and then passes the root to bind. bind finds each required child by ID
 * and builds the binding. The root is exposed twice, as rootView and as memberLayout, and both
 * hold the same RelativeLayout. A lookup that finds no view makes bind throw a
 * NullPointerException naming the missing resource.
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

import com.ms.engage.AppResources;
import com.ms.engage.widget.RoundedPhotoView;

public final class TeamMemberGridItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView defaultImg;

  @NonNull
  public final RelativeLayout memberLayout;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final RoundedPhotoView profileImage;

  @NonNull
  public final RelativeLayout profileImageLayout;

  public TeamMemberGridItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView defaultImg, @NonNull RelativeLayout memberLayout,
      @NonNull TextView memberName, @NonNull RoundedPhotoView profileImage,
      @NonNull RelativeLayout profileImageLayout) {
    this.rootView = rootView;
    this.defaultImg = defaultImg;
    this.memberLayout = memberLayout;
    this.memberName = memberName;
    this.profileImage = profileImage;
    this.profileImageLayout = profileImageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMemberGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMemberGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root rather than the parent, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(AppResources.layout.team_member_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMemberGridItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error code below while id still
    // holds the resource that was not found; for example, if member_name is absent, id equals
    // member_name when control reaches the throw.
    missingId: {
      id = AppResources.id.default_img;
      TextView defaultImg = ViewBindings.findChildViewById(rootView, id);
      if (defaultImg == null) {
        break missingId;
      }

      // No lookup is made here: the root is cast directly, so the root must be a RelativeLayout or
      // a ClassCastException follows.
      RelativeLayout memberLayout = (RelativeLayout) rootView;

      id = AppResources.id.member_name;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = AppResources.id.profile_image;
      RoundedPhotoView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = AppResources.id.profile_image_layout;
      RelativeLayout profileImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileImageLayout == null) {
        break missingId;
      }

      return new TeamMemberGridItemLayoutBinding((RelativeLayout) rootView, defaultImg,
          memberLayout, memberName, profileImage, profileImageLayout);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
