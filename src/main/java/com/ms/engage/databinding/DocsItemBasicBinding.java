/*
 * Holds a typed, final reference to each of the 28 required child views of a layout whose root is
 * a LinearLayout, so callers read fields instead of repeating view lookups. Both inflate overloads
 * turn the layout resource into a view tree and pass it to bind. bind searches for every child id
 * in a fixed order and builds the object only when all of them are found. Otherwise it throws,
 * naming the first id it could not find. getRoot hands back the root view so the caller can place
 * it in a list or container.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.EllipsizeTextView;
import com.ms.engage.widget.TextAwesome;

public final class DocsItemBasicBinding implements ViewBinding {
  /**
   * The very view passed to bind after a cast to LinearLayout, so it is the same object that sits
   * in the view hierarchy.
   */
  public final LinearLayout rootView;

  @NonNull
  public final TextView autoDelete;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView downloadImg;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final MaterialCardView feedsListItemId;

  @NonNull
  public final LinearLayout feedsListItemLayout;

  @NonNull
  public final EllipsizeTextView filePath;

  @NonNull
  public final TextView fileUpdateBtn;

  @NonNull
  public final LinearLayout fileUpdateProgressView;

  @NonNull
  public final RelativeLayout fileUpdateView;

  @NonNull
  public final TextAwesome folderImg;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final ImageView moreAction;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final TextView msgTxt;

  @NonNull
  public final TextAwesome pinItImg;

  @NonNull
  public final TextAwesome playImage;

  @NonNull
  public final SimpleDraweeView profileImg;

  @NonNull
  public final RelativeLayout profileImgLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarUnit;

  @NonNull
  public final TextView saveOfflineTxt;

  @NonNull
  public final TextView sizeTxt;

  @NonNull
  public final TextView team;

  @NonNull
  public final TextView visibiltyItem;

  /**
   * Stores the views exactly as given and checks none of them. bind calls it only after every
   * lookup has succeeded, so any direct caller must supply views from one matching tree itself.
   */
  public DocsItemBasicBinding(@NonNull LinearLayout rootView, @NonNull TextView autoDelete,
      @NonNull CheckBox checkBox, @NonNull TextView dateTxt, @NonNull View divider,
      @NonNull ImageView downloadImg, @NonNull ProgressBar downloadProgressBar,
      @NonNull MaterialCardView feedsListItemId, @NonNull LinearLayout feedsListItemLayout,
      @NonNull EllipsizeTextView filePath, @NonNull TextView fileUpdateBtn,
      @NonNull LinearLayout fileUpdateProgressView, @NonNull RelativeLayout fileUpdateView,
      @NonNull TextAwesome folderImg, @NonNull LinearLayout iconLayout,
      @NonNull LinearLayout imgLayout, @NonNull ImageView moreAction,
      @NonNull LinearLayout msgLayout, @NonNull TextView msgTxt, @NonNull TextAwesome pinItImg,
      @NonNull TextAwesome playImage, @NonNull SimpleDraweeView profileImg,
      @NonNull RelativeLayout profileImgLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView progressBarUnit, @NonNull TextView saveOfflineTxt, @NonNull TextView sizeTxt,
      @NonNull TextView team, @NonNull TextView visibiltyItem) {
    this.rootView = rootView;
    this.autoDelete = autoDelete;
    this.checkBox = checkBox;
    this.dateTxt = dateTxt;
    this.divider = divider;
    this.downloadImg = downloadImg;
    this.downloadProgressBar = downloadProgressBar;
    this.feedsListItemId = feedsListItemId;
    this.feedsListItemLayout = feedsListItemLayout;
    this.filePath = filePath;
    this.fileUpdateBtn = fileUpdateBtn;
    this.fileUpdateProgressView = fileUpdateProgressView;
    this.fileUpdateView = fileUpdateView;
    this.folderImg = folderImg;
    this.iconLayout = iconLayout;
    this.imgLayout = imgLayout;
    this.moreAction = moreAction;
    this.msgLayout = msgLayout;
    this.msgTxt = msgTxt;
    this.pinItImg = pinItImg;
    this.playImage = playImage;
    this.profileImg = profileImg;
    this.profileImgLayout = profileImgLayout;
    this.progressBar = progressBar;
    this.progressBarUnit = progressBarUnit;
    this.saveOfflineTxt = saveOfflineTxt;
    this.sizeTxt = sizeTxt;
    this.team = team;
    this.visibiltyItem = visibiltyItem;
  }

  /**
   * Returns the same LinearLayout held in rootView, which meets the ViewBinding contract so code
   * that only knows that interface can attach or show the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to derive layout params from, so the root's own
   * layout_ attributes are dropped. Use the three-argument form when the final container is known.
   */
  @NonNull
  public static DocsItemBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocsItemBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent only shapes layout
    // params, and inflate returns the inflated root rather than the parent, which bind needs.
    View root = inflater.inflate(AppResources.layout.docs_item_basic, parent, false);
    // Passing attachToParent true with a null parent fails on addView, so attaching requires a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a child is missing the exception is thrown
    // with the view already added to parent.
    return bind(root);
  }

  /**
   * Accepts any existing tree of this layout, not only one from inflate. Children are searched
   * below rootView one at a time, and the single return inside the block is reached only if none
   * of the 28 lookups comes back null.
   */
  @NonNull
  public static DocsItemBasicBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // The labeled block can only be left through break, so the code after it runs only when id
    // names a view that was not found.
    missingId: {
      id = AppResources.ViewIds.autoDelete;
      TextView autoDelete = ViewBindings.findChildViewById(rootView, id);
      if (autoDelete == null) {
        break missingId;
      }

      id = AppResources.ViewIds.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Example: if date_txt is absent, the autoDelete and checkBox lookups succeed, id takes
      // date_txt's value, the lookup returns null and break jumps to the throw. The 25 later views
      // are never searched.
      id = AppResources.ViewIds.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      // Declared as plain View, so whatever view class carries this id is accepted. The typed
      // lookups elsewhere fail with ClassCastException if the found view is not of the declared
      // class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.download_img;
      ImageView downloadImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.download_progress_bar;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feeds_list_item_id;
      MaterialCardView feedsListItemId = ViewBindings.findChildViewById(rootView, id);
      if (feedsListItemId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feeds_list_item_layout;
      LinearLayout feedsListItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedsListItemLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.file_path;
      EllipsizeTextView filePath = ViewBindings.findChildViewById(rootView, id);
      if (filePath == null) {
        break missingId;
      }

      id = AppResources.ViewIds.file_update_btn;
      TextView fileUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (fileUpdateBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.file_update_progress_view;
      LinearLayout fileUpdateProgressView = ViewBindings.findChildViewById(rootView, id);
      if (fileUpdateProgressView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.file_update_view;
      RelativeLayout fileUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (fileUpdateView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.folder_img;
      TextAwesome folderImg = ViewBindings.findChildViewById(rootView, id);
      if (folderImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon_layout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img_layout;
      LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.more_action;
      ImageView moreAction = ViewBindings.findChildViewById(rootView, id);
      if (moreAction == null) {
        break missingId;
      }

      id = AppResources.ViewIds.msg_layout;
      LinearLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.msg_txt;
      TextView msgTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pin_it_img;
      TextAwesome pinItImg = ViewBindings.findChildViewById(rootView, id);
      if (pinItImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.play_image;
      TextAwesome playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_img;
      SimpleDraweeView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profile_img_layout;
      RelativeLayout profileImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileImgLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bar_unit;
      TextView progressBarUnit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUnit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.save_offline_txt;
      TextView saveOfflineTxt = ViewBindings.findChildViewById(rootView, id);
      if (saveOfflineTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.size_txt;
      TextView sizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (sizeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.team;
      TextView team = ViewBindings.findChildViewById(rootView, id);
      if (team == null) {
        break missingId;
      }

      id = AppResources.ViewIds.visibiltyItem;
      TextView visibiltyItem = ViewBindings.findChildViewById(rootView, id);
      if (visibiltyItem == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new DocsItemBasicBinding((LinearLayout) rootView, autoDelete, checkBox, dateTxt,
          divider, downloadImg, downloadProgressBar, feedsListItemId, feedsListItemLayout, filePath,
          fileUpdateBtn, fileUpdateProgressView, fileUpdateView, folderImg, iconLayout, imgLayout,
          moreAction, msgLayout, msgTxt, pinItImg, playImage, profileImg, profileImgLayout,
          progressBar, progressBarUnit, saveOfflineTxt, sizeTxt, team, visibiltyItem);
    }
    // getResourceName gives the full package:type/entry name for the message. It throws
    // Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing-view case surfaces as NullPointerException, and only the first absent id in
    // lookup order is named, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
