/*
 * Gives typed access to the children of the file_tiitle_layout resource: text views, icon views,
 * an image view, a progress bar, a linear layout and a divider under one RelativeLayout root.
 * inflate creates the tree and bind resolves each child by id, throwing on the first one not
 * found. docTitleLayout is not a child lookup. bind fills it with the root itself, so for any
 * binding made by bind it and rootView are the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.EllipsizeTextView;
import com.ms.engage.widget.TextAwesome;

public final class FileTiitleLayoutBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot and cast from the view bind receives.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Filled from the root by a cast rather than a search, so bind never checks it for null.
   */
  @NonNull
  public final RelativeLayout docTitleLayout;

  @NonNull
  public final TextView dotTxt;

  @NonNull
  public final EllipsizeTextView fileNameView;

  @NonNull
  public final TextView fileParentNameView;

  @NonNull
  public final TextAwesome folderImg;

  @NonNull
  public final TextAwesome govIcon;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final TextAwesome playImage;

  @NonNull
  public final SimpleDraweeView profileImg;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView subWikiCount;

  /**
   * Assigns every argument unchanged; nothing here checks for null, so the guarantee that each
   * view exists comes only from bind.
   */
  public FileTiitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout docTitleLayout, @NonNull TextView dotTxt,
      @NonNull EllipsizeTextView fileNameView, @NonNull TextView fileParentNameView,
      @NonNull TextAwesome folderImg, @NonNull TextAwesome govIcon,
      @NonNull LinearLayout imgLayout, @NonNull TextAwesome playImage,
      @NonNull SimpleDraweeView profileImg, @NonNull ProgressBar progressView,
      @NonNull TextView subWikiCount) {
    this.rootView = rootView;
    this.divider = divider;
    this.docTitleLayout = docTitleLayout;
    this.dotTxt = dotTxt;
    this.fileNameView = fileNameView;
    this.fileParentNameView = fileParentNameView;
    this.folderImg = folderImg;
    this.govIcon = govIcon;
    this.imgLayout = imgLayout;
    this.playImage = playImage;
    this.profileImg = profileImg;
    this.progressView = progressView;
    this.subWikiCount = subWikiCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileTiitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileTiitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only so it can build layout parameters for the root;
    // attachToRoot stays false so the returned view is the root itself and not the parent.
    View root = inflater.inflate(AppResources.layout.file_tiitle_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the root is added before bind
      // runs, so a later missing-view exception leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileTiitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view; when
    // several are missing, only the earliest is reported.
    missingId: {
      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Unlike in bindings whose root cast comes last, this cast happens after only the divider
      // lookup; a root that is not a RelativeLayout throws ClassCastException here, before the
      // remaining lookups run.
      RelativeLayout docTitleLayout = (RelativeLayout) rootView;

      id = AppResources.ViewIds.dot_txt;
      TextView dotTxt = ViewBindings.findChildViewById(rootView, id);
      if (dotTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.file_name_view;
      EllipsizeTextView fileNameView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.file_parent_name_view;
      TextView fileParentNameView = ViewBindings.findChildViewById(rootView, id);
      if (fileParentNameView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.folder_img;
      TextAwesome folderImg = ViewBindings.findChildViewById(rootView, id);
      if (folderImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.govIcon;
      TextAwesome govIcon = ViewBindings.findChildViewById(rootView, id);
      if (govIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img_layout;
      LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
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

      id = AppResources.ViewIds.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sub_wiki_count;
      TextView subWikiCount = ViewBindings.findChildViewById(rootView, id);
      if (subWikiCount == null) {
        break missingId;
      }

      // Reached only when all eleven searched children exist; rootView and docTitleLayout receive
      // the same root object.
      return new FileTiitleLayoutBinding((RelativeLayout) rootView, divider, docTitleLayout, dotTxt,
          fileNameView, fileParentNameView, folderImg, govIcon, imgLayout, playImage, profileImg,
          progressView, subWikiCount);
    }
    // Converts the failed id into its full resource name, such as one ending in id/divider, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
