/*
 * Binds the views of the dialog_share_screen_footer layout, whose root is a CardView, to typed
 * final fields so callers reach each child without their own lookups. Either inflate overload
 * inflates the layout and hands the root to bind. bind resolves the nineteen child ids in a fixed
 * order and builds the binding only when all of them are found. A missing child stops the lookup
 * and raises a NullPointerException naming that id's resource, so a partly bound instance is never
 * returned. Once built, the instance holds no other state, and its fields never change.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class DialogShareScreenFooterBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; it is the same object bind received, cast to
   * CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout attachFileDialogBtn;

  @NonNull
  public final LinearLayout attachGifDialogBtn;

  @NonNull
  public final View audioDivider;

  @NonNull
  public final LinearLayout cameraDialogBtn;

  @NonNull
  public final View fileDivider;

  @NonNull
  public final LinearLayout galleryDialogBtn;

  @NonNull
  public final TextView hashCount;

  @NonNull
  public final RelativeLayout hashtagDialogBtn;

  /**
   * icon and iconFolder are typed as the app's TextAwesome class, so the layout must declare these
   * ids with that class for bind to succeed.
   */
  @NonNull
  public final TextAwesome icon;

  @NonNull
  public final TextAwesome iconFolder;

  @NonNull
  public final LinearLayout postOptionsLayout;

  @NonNull
  public final LinearLayout postTemplateOptionsLayout;

  @NonNull
  public final LinearLayout recordAudioDialogBtn;

  @NonNull
  public final TextView recordAudioLayout;

  @NonNull
  public final TextView takePhoto;

  @NonNull
  public final TextView uploadGifLayout;

  @NonNull
  public final TextView uploadViaCameraLayout;

  @NonNull
  public final TextView uploadViaFileLayout;

  @NonNull
  public final TextView uploadViaGalleryLayout;

  /**
   * Only stores its arguments and checks nothing, so the non-null guarantee rests on the caller;
   * within this class that caller is bind.
   */
  public DialogShareScreenFooterBinding(@NonNull CardView rootView,
      @NonNull LinearLayout attachFileDialogBtn, @NonNull LinearLayout attachGifDialogBtn,
      @NonNull View audioDivider, @NonNull LinearLayout cameraDialogBtn, @NonNull View fileDivider,
      @NonNull LinearLayout galleryDialogBtn, @NonNull TextView hashCount,
      @NonNull RelativeLayout hashtagDialogBtn, @NonNull TextAwesome icon,
      @NonNull TextAwesome iconFolder, @NonNull LinearLayout postOptionsLayout,
      @NonNull LinearLayout postTemplateOptionsLayout, @NonNull LinearLayout recordAudioDialogBtn,
      @NonNull TextView recordAudioLayout, @NonNull TextView takePhoto,
      @NonNull TextView uploadGifLayout, @NonNull TextView uploadViaCameraLayout,
      @NonNull TextView uploadViaFileLayout, @NonNull TextView uploadViaGalleryLayout) {
    this.rootView = rootView;
    this.attachFileDialogBtn = attachFileDialogBtn;
    this.attachGifDialogBtn = attachGifDialogBtn;
    this.audioDivider = audioDivider;
    this.cameraDialogBtn = cameraDialogBtn;
    this.fileDivider = fileDivider;
    this.galleryDialogBtn = galleryDialogBtn;
    this.hashCount = hashCount;
    this.hashtagDialogBtn = hashtagDialogBtn;
    this.icon = icon;
    this.iconFolder = iconFolder;
    this.postOptionsLayout = postOptionsLayout;
    this.postTemplateOptionsLayout = postTemplateOptionsLayout;
    this.recordAudioDialogBtn = recordAudioDialogBtn;
    this.recordAudioLayout = recordAudioLayout;
    this.takePhoto = takePhoto;
    this.uploadGifLayout = uploadGifLayout;
    this.uploadViaCameraLayout = uploadViaCameraLayout;
    this.uploadViaFileLayout = uploadViaFileLayout;
    this.uploadViaGalleryLayout = uploadViaGalleryLayout;
  }

  /**
   * Narrows the ViewBinding return type to CardView so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not applied and nothing is
   * attached; the caller must add getRoot() itself.
   */
  @NonNull
  public static DialogShareScreenFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater but attach is always false, so the root's layout params
   * are generated from parent while adding stays under this method's control; when attachToParent
   * is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DialogShareScreenFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.dialog_share_screen_footer, parent, false);
    if (attachToParent) {
      // Adding here rather than through the inflater keeps the layout's own root as the returned
      // view, because inflating with attach true returns the parent instead.
      parent.addView(root);
    }
    // Binding happens after any attach, on the layout root in both branches.
    return bind(root);
  }

  /**
   * Resolves each child by id below rootView and builds the binding; rootView must be a CardView,
   * or the final cast throws ClassCastException even when every child is found.
   */
  @NonNull
  public static DialogShareScreenFooterBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    // The block's only normal exit is the return, which ends the method, so the lines after the
    // block run only after a break, with id holding the id that failed.
    missingId: {
      // Each step stores its id before the lookup so the failure path can report it; e.g. if
      // hashCount and icon were both missing, the break at hashCount leaves id set to hashCount,
      // and icon is never looked up.
      id = AppResources.ViewIds.attach_file_dialog_btn;
      // findChildViewById is generic, so assigning its result to a LinearLayout local casts it; a
      // view of another class under this id throws ClassCastException here instead of taking the
      // missing-view path.
      LinearLayout attachFileDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachFileDialogBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.attach_gif_dialog_btn;
      LinearLayout attachGifDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachGifDialogBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.audioDivider;
      View audioDivider = ViewBindings.findChildViewById(rootView, id);
      if (audioDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.camera_dialog_btn;
      LinearLayout cameraDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraDialogBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fileDivider;
      View fileDivider = ViewBindings.findChildViewById(rootView, id);
      if (fileDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gallery_dialog_btn;
      LinearLayout galleryDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryDialogBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hashCount;
      TextView hashCount = ViewBindings.findChildViewById(rootView, id);
      if (hashCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hashtag_dialog_btn;
      RelativeLayout hashtagDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (hashtagDialogBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon;
      TextAwesome icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon_folder;
      TextAwesome iconFolder = ViewBindings.findChildViewById(rootView, id);
      if (iconFolder == null) {
        break missingId;
      }

      id = AppResources.ViewIds.post_options_layout;
      LinearLayout postOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (postOptionsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.post_template_options_layout;
      LinearLayout postTemplateOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (postTemplateOptionsLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.record_audio_dialog_btn;
      LinearLayout recordAudioDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordAudioDialogBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.record_audio_layout;
      TextView recordAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordAudioLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.take_photo;
      TextView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = AppResources.ViewIds.upload_gif_layout;
      TextView uploadGifLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadGifLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.upload_via_camera_layout;
      TextView uploadViaCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadViaCameraLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.upload_via_file_layout;
      TextView uploadViaFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadViaFileLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.upload_via_gallery_layout;
      TextView uploadViaGalleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadViaGalleryLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so every constructor argument is
      // non-null.
      return new DialogShareScreenFooterBinding((CardView) rootView, attachFileDialogBtn,
          attachGifDialogBtn, audioDivider, cameraDialogBtn, fileDivider, galleryDialogBtn,
          hashCount, hashtagDialogBtn, icon, iconFolder, postOptionsLayout,
          postTemplateOptionsLayout, recordAudioDialogBtn, recordAudioLayout, takePhoto,
          uploadGifLayout, uploadViaCameraLayout, uploadViaFileLayout, uploadViaGalleryLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
