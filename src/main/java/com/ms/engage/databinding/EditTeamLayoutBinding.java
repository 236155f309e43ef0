/*
 * Binds the edit_team_layout layout, rooted in a ScrollView, to seven required descendants: a name
 * EditText, a Toolbar, an OK button, a ProgressBar, an ImageView, a RelativeLayout and a
 * SimpleDraweeView. inflate builds the view and delegates to bind. bind checks the ids in order
 * and throws on the first missing one; otherwise it passes all references to the constructor,
 * after which the binding just holds them.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class EditTeamLayoutBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditText editNameTxt;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final ProgressBar picProgressBar;

  /**
   * Unlike the edit_profile_fragment binding, profileImage1 here is a plain ImageView; the two
   * layouts share the id name but not the view type.
   */
  @NonNull
  public final ImageView profileImage1;

  @NonNull
  public final RelativeLayout profileImgViewLayout;

  @NonNull
  public final SimpleDraweeView roundedImage;

  public EditTeamLayoutBinding(@NonNull ScrollView rootView, @NonNull EditText editNameTxt,
      @NonNull Toolbar headerBar, @NonNull AppCompatButton okBtn,
      @NonNull ProgressBar picProgressBar, @NonNull ImageView profileImage1,
      @NonNull RelativeLayout profileImgViewLayout, @NonNull SimpleDraweeView roundedImage) {
    this.rootView = rootView;
    this.editNameTxt = editNameTxt;
    this.headerBar = headerBar;
    this.okBtn = okBtn;
    this.picProgressBar = picProgressBar;
    this.profileImage1 = profileImage1;
    this.profileImgViewLayout = profileImgViewLayout;
    this.roundedImage = roundedImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTeamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTeamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned root is this layout's own root; parent only
    // contributes layout params, and addView below needs it to be non-null.
    View root = inflater.inflate(AppResources.layout.edit_team_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTeamLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the last id tried names the missing one.
    int id;
    // A layout without both headerBar and rounded_image reports headerBar, since it is checked
    // second and the block exits there.
    missingId: {
      id = AppResources.ViewIds.edit_name_txt;
      EditText editNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (editNameTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ok_btn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pic_progress_bar;
      ProgressBar picProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (picProgressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_image1;
      ImageView profileImage1 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_img_view_layout;
      RelativeLayout profileImgViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileImgViewLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rounded_image;
      SimpleDraweeView roundedImage = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a ScrollView, or this cast
      // throws ClassCastException.
      return new EditTeamLayoutBinding((ScrollView) rootView, editNameTxt, headerBar, okBtn,
          picProgressBar, profileImage1, profileImgViewLayout, roundedImage);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message, and
    // throws Resources.NotFoundException if the id is not defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
