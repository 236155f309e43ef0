/*
 * Binds the edit_profile_fragment layout, rooted in a NestedScrollView, to thirteen required
 * descendants, among them three TextAwesome icons, a SimpleDraweeView, two ProgressBar views and a
 * SwitchCompat. The inflate overloads create the view and pass it to bind. bind resolves ids in a
 * fixed order and stops at the first absent one, reporting it by resource name. Otherwise it
 * constructs the binding with every reference set, after which the object only exposes these final
 * references and getRoot.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class EditProfileFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextAwesome add;

  /**
   * Typed as plain View, so bind accepts any view class under this id; callers needing a specific
   * type must cast it themselves.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextAwesome infoIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final SwitchCompat isPrivate;

  /**
   * Not the ViewGroup passed to inflate, which is never stored; this is a LinearLayout found
   * inside the layout under the id parent.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ProgressBar picProgressBar;

  @NonNull
  public final TextAwesome profileImage1;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final SimpleDraweeView roundedImage;

  @NonNull
  public final TextView tapOnIconText;

  public EditProfileFragmentBinding(@NonNull NestedScrollView rootView, @NonNull TextAwesome add,
      @NonNull View divider, @NonNull TextAwesome infoIcon, @NonNull LinearLayout infoLayout,
      @NonNull SwitchCompat isPrivate, @NonNull LinearLayout parent,
      @NonNull ProgressBar picProgressBar, @NonNull TextAwesome profileImage1,
      @NonNull LinearLayout profileLayout, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rlPhoto, @NonNull SimpleDraweeView roundedImage,
      @NonNull TextView tapOnIconText) {
    this.rootView = rootView;
    this.add = add;
    this.divider = divider;
    this.infoIcon = infoIcon;
    this.infoLayout = infoLayout;
    this.isPrivate = isPrivate;
    this.parent = parent;
    this.picProgressBar = picProgressBar;
    this.profileImage1 = profileImage1;
    this.profileLayout = profileLayout;
    this.progress = progress;
    this.rlPhoto = rlPhoto;
    this.roundedImage = roundedImage;
    this.tapOnIconText = tapOnIconText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here; attaching happens below through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.edit_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the last id tried names the missing one.
    int id;
    // Lookups run from add to tapOnIconText, and the block is left at the first null, so a layout
    // lacking both divider and progress reports only divider.
    missingId: {
      id = AppResources.ViewIds.add;
      TextAwesome add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.infoIcon;
      TextAwesome infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.isPrivate;
      SwitchCompat isPrivate = ViewBindings.findChildViewById(rootView, id);
      if (isPrivate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pic_progress_bar;
      ProgressBar picProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (picProgressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_image1;
      TextAwesome profileImage1 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profileLayout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rlPhoto;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rounded_image;
      SimpleDraweeView roundedImage = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tapOnIconText;
      TextView tapOnIconText = ViewBindings.findChildViewById(rootView, id);
      if (tapOnIconText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast then requires the layout root to
      // be a NestedScrollView, or ClassCastException is thrown.
      return new EditProfileFragmentBinding((NestedScrollView) rootView, add, divider, infoIcon,
          infoLayout, isPrivate, parent, picProgressBar, profileImage1, profileLayout, progress,
          rlPhoto, roundedImage, tapOnIconText);
    }
    // The numeric id is converted to its package:type/entry name so the message identifies the
    // layout element; an id unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
