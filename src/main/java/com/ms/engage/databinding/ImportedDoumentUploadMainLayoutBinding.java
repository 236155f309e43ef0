/*
 * Wraps the views of the document-upload screen layout in typed, non-null fields so callers can
 * reach them without repeated lookups. A binding comes either from inflate, which inflates the
 * layout resource and hands the new root to bind, or from calling bind on a root that is already
 * inflated. bind looks up each required child by resource id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so every field of a returned instance
 * is set. The moreDetails field is itself a binding for an included sub-layout, built from the
 * view found under its id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

/**
 * Holds one reference per required view; the fields are final and assigned once in the
 * constructor, so a binding stays tied to the view tree it was created from.
 */
public final class ImportedDoumentUploadMainLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView dividerAboveMoreDetails;

  @NonNull
  public final TextView docFolderPath;

  @NonNull
  public final ImageView docIcon;

  @NonNull
  public final RelativeLayout docIconLayout;

  @NonNull
  public final RelativeLayout docImageLayout;

  @NonNull
  public final ScrollView docScrollView;

  @NonNull
  public final TextView docSubTitle;

  @NonNull
  public final EditText docTitle;

  @NonNull
  public final LinearLayout docTitleView;

  @NonNull
  public final RelativeLayout docTypeBar;

  @NonNull
  public final TextView docTypeTxt;

  @NonNull
  public final LinearLayout docViewBg;

  @NonNull
  public final LinearLayout editBtnLayout;

  @NonNull
  public final TextView editDetailsBtn;

  @NonNull
  public final LinearLayout folderNameLayout;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final MoreDetailsForUploadDocLayoutBinding moreDetails;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView selectToUpload;

  @NonNull
  public final Button uploadBtn;

  @NonNull
  public final LinearLayout uploadBtnLayout;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each argument
   * was found, so a caller using this constructor directly must ensure that.
   */
  public ImportedDoumentUploadMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dividerAboveMoreDetails, @NonNull TextView docFolderPath,
      @NonNull ImageView docIcon, @NonNull RelativeLayout docIconLayout,
      @NonNull RelativeLayout docImageLayout, @NonNull ScrollView docScrollView,
      @NonNull TextView docSubTitle, @NonNull EditText docTitle,
      @NonNull LinearLayout docTitleView, @NonNull RelativeLayout docTypeBar,
      @NonNull TextView docTypeTxt, @NonNull LinearLayout docViewBg,
      @NonNull LinearLayout editBtnLayout, @NonNull TextView editDetailsBtn,
      @NonNull LinearLayout folderNameLayout,
      @NonNull Toolbar headerBar,
      @NonNull MoreDetailsForUploadDocLayoutBinding moreDetails, @NonNull ImageView playImage,
      @NonNull TextView selectToUpload, @NonNull Button uploadBtn,
      @NonNull LinearLayout uploadBtnLayout) {
    this.rootView = rootView;
    this.dividerAboveMoreDetails = dividerAboveMoreDetails;
    this.docFolderPath = docFolderPath;
    this.docIcon = docIcon;
    this.docIconLayout = docIconLayout;
    this.docImageLayout = docImageLayout;
    this.docScrollView = docScrollView;
    this.docSubTitle = docSubTitle;
    this.docTitle = docTitle;
    this.docTitleView = docTitleView;
    this.docTypeBar = docTypeBar;
    this.docTypeTxt = docTypeTxt;
    this.docViewBg = docViewBg;
    this.editBtnLayout = editBtnLayout;
    this.editDetailsBtn = editDetailsBtn;
    this.folderNameLayout = folderNameLayout;
    this.headerBar = headerBar;
    this.moreDetails = moreDetails;
    this.playImage = playImage;
    this.selectToUpload = selectToUpload;
    this.uploadBtn = uploadBtn;
    this.uploadBtnLayout = uploadBtnLayout;
  }

  /**
   * Returns the LinearLayout the layout was inflated or bound from, narrowing the ViewBinding
   * return type so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportedDoumentUploadMainLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when one fails, the code after the labeled block can
    // report exactly that id.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below;
    // the block's end is reached only by returning a complete binding.
    missingId: {
      id = AppResources.ViewIds.divider_above_more_details;
      // The generic result is cast to ImageView on assignment, so a view of another type under
      // this id fails with ClassCastException rather than returning null.
      ImageView dividerAboveMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (dividerAboveMoreDetails == null) {
        break missingId;
      }

      id = AppResources.ViewIds.doc_folder_path;
      TextView docFolderPath = ViewBindings.findChildViewById(rootView, id);
      if (docFolderPath == null) {
        break missingId;
      }

      id = AppResources.ViewIds.doc_icon;
      ImageView docIcon = ViewBindings.findChildViewById(rootView, id);
      if (docIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.doc_icon_layout;
      RelativeLayout docIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (docIconLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.doc_image_layout;
      RelativeLayout docImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (docImageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.doc_scroll_view;
      ScrollView docScrollView = ViewBindings.findChildViewById(rootView, id);
      if (docScrollView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.doc_sub_title;
      TextView docSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (docSubTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.doc_title;
      EditText docTitle = ViewBindings.findChildViewById(rootView, id);
      if (docTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.doc_title_view;
      LinearLayout docTitleView = ViewBindings.findChildViewById(rootView, id);
      if (docTitleView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.doc_type_bar;
      RelativeLayout docTypeBar = ViewBindings.findChildViewById(rootView, id);
      if (docTypeBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.doc_type_txt;
      TextView docTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (docTypeTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.doc_view_bg;
      LinearLayout docViewBg = ViewBindings.findChildViewById(rootView, id);
      if (docViewBg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.edit_btn_layout;
      LinearLayout editBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (editBtnLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.edit_details_btn;
      TextView editDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.folder_name_layout;
      LinearLayout folderNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (folderNameLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.more_details;
      // Only the included view is looked up here as a plain View; its own children are resolved by
      // MoreDetailsForUploadDocLayoutBinding.bind on the next line.
      View moreDetails = ViewBindings.findChildViewById(rootView, id);
      if (moreDetails == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it runs even if a later id
      // such as play_image turns out to be missing.
      MoreDetailsForUploadDocLayoutBinding binding_moreDetails = MoreDetailsForUploadDocLayoutBinding.bind(moreDetails);

      id = AppResources.ViewIds.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.select_to_upload;
      TextView selectToUpload = ViewBindings.findChildViewById(rootView, id);
      if (selectToUpload == null) {
        break missingId;
      }

      id = AppResources.ViewIds.upload_btn;
      Button uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.upload_btn_layout;
      LinearLayout uploadBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtnLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type throws ClassCastException here,
      // after every child lookup has succeeded.
      return new ImportedDoumentUploadMainLayoutBinding((LinearLayout) rootView,
          dividerAboveMoreDetails, docFolderPath, docIcon, docIconLayout, docImageLayout,
          docScrollView, docSubTitle, docTitle, docTitleView, docTypeBar, docTypeTxt, docViewBg,
          editBtnLayout, editDetailsBtn, folderNameLayout, headerBar, binding_moreDetails,
          playImage, selectToUpload, uploadBtn, uploadBtnLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a failure at the
    // doc_title lookup reports that entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImportedDoumentUploadMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportedDoumentUploadMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root without adding it; the returned view is then the layout's own root, which is what bind
    // needs.
    View root = inflater.inflate(AppResources.layout.imported_doument_upload_main_layout, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
