/*
 * Binds the app_rating_layout resource, whose root is a RelativeLayout, to typed references for
 * the buttons, text views and containers inside it. inflate inflates the layout and hands the root
 * to bind; bind can also be called on a view obtained elsewhere. bind resolves every child by id
 * in one fixed order and constructs the binding only when all are present; otherwise it throws,
 * naming the first absent id. Fields are final and set only in the constructor, so the references
 * never change after binding.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

/**
 * A view binding is a class that holds direct references to all views
 * within a layout resource file that have an assigned ID and provides
 * type-safe access.
 *
 * @see androidx.viewbinding.ViewBindings#findChildViewById
 */
public final class AppRatingLayoutBinding implements ViewBinding {
  /**
   * The [RelativeLayout] root view which is returned by [.getRoot].
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final LinearLayout chooseFileChooser;

  @NonNull
  public final LinearLayout chooseFileLayout;

  @NonNull
  public final TextView chooseFromLib;

  @NonNull
  public final LinearLayout createFolderName;

  @NonNull
  public final TextView deleteProfile;

  @NonNull
  public final LinearLayout deleteProfileLayout;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextAwesome iconFolder;

  @NonNull
  public final LinearLayout layoutRate;

  @NonNull
  public final AppCompatButton noThanksBtnId;

  @NonNull
  public final AppCompatButton rateAppBtnId;

  @NonNull
  public final LinearLayout recordAudioLayout;

  @NonNull
  public final AppCompatButton remindLaterBtnId;

  @NonNull
  public final ImageView seperatorLine1;

  @NonNull
  public final TextView takePhoto;

  @NonNull
  public final LinearLayout takePhotoLayout;

  @NonNull
  public final LinearLayout takePhotoVideoLayout;

  @NonNull
  public final TextView useUpdateAvatarTextview;

  /**
   * Stores each argument unchanged with no checks; bind is the path that ensures all twenty
   * references come from one hierarchy.
   */
  public AppRatingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout avatarLayout, @NonNull LinearLayout chooseFileChooser,
      @NonNull LinearLayout chooseFileLayout, @NonNull TextView chooseFromLib,
      @NonNull LinearLayout createFolderName, @NonNull TextView deleteProfile,
      @NonNull LinearLayout deleteProfileLayout, @NonNull View divider,
      @NonNull TextAwesome iconFolder, @NonNull LinearLayout layoutRate,
      @NonNull AppCompatButton noThanksBtnId, @NonNull AppCompatButton rateAppBtnId,
      @NonNull LinearLayout recordAudioLayout, @NonNull AppCompatButton remindLaterBtnId,
      @NonNull ImageView seperatorLine1, @NonNull TextView takePhoto,
      @NonNull LinearLayout takePhotoLayout, @NonNull LinearLayout takePhotoVideoLayout,
      @NonNull TextView useUpdateAvatarTextview) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.chooseFileChooser = chooseFileChooser;
    this.chooseFileLayout = chooseFileLayout;
    this.chooseFromLib = chooseFromLib;
    this.createFolderName = createFolderName;
    this.deleteProfile = deleteProfile;
    this.deleteProfileLayout = deleteProfileLayout;
    this.divider = divider;
    this.iconFolder = iconFolder;
    this.layoutRate = layoutRate;
    this.noThanksBtnId = noThanksBtnId;
    this.rateAppBtnId = rateAppBtnId;
    this.recordAudioLayout = recordAudioLayout;
    this.remindLaterBtnId = remindLaterBtnId;
    this.seperatorLine1 = seperatorLine1;
    this.takePhoto = takePhoto;
    this.takePhotoLayout = takePhotoLayout;
    this.takePhotoVideoLayout = takePhotoVideoLayout;
    this.useUpdateAvatarTextview = useUpdateAvatarTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same RelativeLayout that bind cast from its argument.
    return rootView;
  }

  /**
   * Inflate a new instance of layout app_rating_layout from the given XML.
   */
  @NonNull
  public static AppRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to produce layout params
    // from, so the caller supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout app_rating_layout related to the specified parent.
   */
  @NonNull
  public static AppRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent is, so the inflater returns the layout root
    // itself, which bind then casts to RelativeLayout. Attaching is done separately below.
    View root = inflater.inflate(AppResources.layout.app_rating_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given View to a new instance of [AppRatingLayoutBinding].
   *
   * @param rootView The absolute root view of the view hierarchy used to cache view
   * references from the specified ID
   * @return A new instance of [AppRatingLayoutBinding] for [rootView]
   */
  @NonNull
  public static AppRatingLayoutBinding bind(@NonNull View rootView) {
    // Id of the last lookup. A break leaves it set to the failing id, which the message after the
    // block then resolves.
    int id;
    // Single exit for all missing views. Lookups run in field order, so when both avatar_layout
    // and take_photo are absent, only avatar_layout is reported.
    missingId: {
      id = AppResources.ViewIds.avatar_layout;
      // findChildViewById returns null if no child of rootView carries the id, which sends control
      // to the throw below.
      LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.choose_file_chooser;
      LinearLayout chooseFileChooser = ViewBindings.findChildViewById(rootView, id);
      if (chooseFileChooser == null) {
        break missingId;
      }

      id = AppResources.ViewIds.choose_file_layout;
      LinearLayout chooseFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseFileLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.choose_from_lib;
      TextView chooseFromLib = ViewBindings.findChildViewById(rootView, id);
      if (chooseFromLib == null) {
        break missingId;
      }

      id = AppResources.ViewIds.create_folder_name;
      LinearLayout createFolderName = ViewBindings.findChildViewById(rootView, id);
      if (createFolderName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deleteProfile;
      TextView deleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (deleteProfile == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deleteProfileLayout;
      LinearLayout deleteProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteProfileLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      // The target type is View, so this lookup fails only when the id is absent, never because of
      // the view's class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon_folder;
      TextAwesome iconFolder = ViewBindings.findChildViewById(rootView, id);
      if (iconFolder == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layout_rate;
      LinearLayout layoutRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.no_thanks_btn_id;
      // The result is cast to AppCompatButton on assignment, so a view of another class with this
      // id throws ClassCastException here rather than the missing-id exception.
      AppCompatButton noThanksBtnId = ViewBindings.findChildViewById(rootView, id);
      if (noThanksBtnId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rate_app_btn_id;
      AppCompatButton rateAppBtnId = ViewBindings.findChildViewById(rootView, id);
      if (rateAppBtnId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.record_audio_layout;
      LinearLayout recordAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordAudioLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.remind_later_btn_id;
      AppCompatButton remindLaterBtnId = ViewBindings.findChildViewById(rootView, id);
      if (remindLaterBtnId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.seperator_line1;
      ImageView seperatorLine1 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.take_photo;
      TextView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = AppResources.ViewIds.take_photo_layout;
      LinearLayout takePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.take_photo_video_layout;
      LinearLayout takePhotoVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoVideoLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.use_update_avatar_textview;
      TextView useUpdateAvatarTextview = ViewBindings.findChildViewById(rootView, id);
      if (useUpdateAvatarTextview == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has passed, so a missing child
      // is reported before a wrong root type can surface as ClassCastException.
      return new AppRatingLayoutBinding((RelativeLayout) rootView, avatarLayout, chooseFileChooser,
          chooseFileLayout, chooseFromLib, createFolderName, deleteProfile, deleteProfileLayout,
          divider, iconFolder, layoutRate, noThanksBtnId, rateAppBtnId, recordAudioLayout,
          remindLaterBtnId, seperatorLine1, takePhoto, takePhotoLayout, takePhotoVideoLayout,
          useUpdateAvatarTextview);
    }
    // getResourceName converts the numeric id into its package:type/entry name; this resource
    // lookup runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an unchecked NullPointerException, which also propagates out of
    // both inflate methods unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
