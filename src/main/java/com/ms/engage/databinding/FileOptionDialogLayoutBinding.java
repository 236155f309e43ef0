/*
 * Binds the views of the file option dialog layout to typed fields, so callers reach each option
 * row, icon and label without their own lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each required child by id and builds the object only when
 * all are found; otherwise it throws, naming the first id it could not find. The root must be a
 * RelativeLayout, and bind stores that same root object in both rootView and parent. The fields
 * are final, so a binding stays tied to the tree it was made from.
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

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

/**
 * Holds one final reference per required child of the layout, each set once in the constructor and
 * read directly by callers.
 */
public final class FileOptionDialogLayoutBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; unlike the children it is cast from the view bind
   * receives, not searched for.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final TextAwesome chooseFileIcon;

  @NonNull
  public final LinearLayout chooseFileLayout;

  @NonNull
  public final LinearLayout createFolder;

  @NonNull
  public final TextAwesome createFolderIcon;

  @NonNull
  public final TextView createFolderName;

  @NonNull
  public final LinearLayout createNewFile;

  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout multiSelection;

  @NonNull
  public final TextAwesome multiSelectionIcon;

  @NonNull
  public final TextView multiSelectionTxt;

  @NonNull
  public final LinearLayout optionMainLayout;

  /**
   * Not a separate child: bind casts the root itself into this field, so for a binding made by
   * bind parent and rootView are the same object.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextAwesome pickFromGalleryIcon;

  @NonNull
  public final LinearLayout pickFromGalleryLayout;

  @NonNull
  public final TextAwesome recordAudioIcon;

  @NonNull
  public final LinearLayout recordAudioLayout;

  @NonNull
  public final LinearLayout sortAction;

  @NonNull
  public final TextAwesome sortActionIcon;

  @NonNull
  public final TextView sortActionTxt;

  @NonNull
  public final TextAwesome takePhotoIcon;

  @NonNull
  public final LinearLayout takePhotoLayout;

  @NonNull
  public final TextAwesome textAwesome;

  /**
   * Stores the references exactly as given, with no checks of its own; bind is the path that
   * ensures every argument was actually found in the tree.
   */
  public FileOptionDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowUp, @NonNull TextAwesome chooseFileIcon,
      @NonNull LinearLayout chooseFileLayout, @NonNull LinearLayout createFolder,
      @NonNull TextAwesome createFolderIcon, @NonNull TextView createFolderName,
      @NonNull LinearLayout createNewFile, @NonNull View divider1,
      @NonNull LinearLayout multiSelection, @NonNull TextAwesome multiSelectionIcon,
      @NonNull TextView multiSelectionTxt, @NonNull LinearLayout optionMainLayout,
      @NonNull RelativeLayout parent, @NonNull TextAwesome pickFromGalleryIcon,
      @NonNull LinearLayout pickFromGalleryLayout, @NonNull TextAwesome recordAudioIcon,
      @NonNull LinearLayout recordAudioLayout, @NonNull LinearLayout sortAction,
      @NonNull TextAwesome sortActionIcon, @NonNull TextView sortActionTxt,
      @NonNull TextAwesome takePhotoIcon, @NonNull LinearLayout takePhotoLayout,
      @NonNull TextAwesome textAwesome) {
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.chooseFileIcon = chooseFileIcon;
    this.chooseFileLayout = chooseFileLayout;
    this.createFolder = createFolder;
    this.createFolderIcon = createFolderIcon;
    this.createFolderName = createFolderName;
    this.createNewFile = createNewFile;
    this.divider1 = divider1;
    this.multiSelection = multiSelection;
    this.multiSelectionIcon = multiSelectionIcon;
    this.multiSelectionTxt = multiSelectionTxt;
    this.optionMainLayout = optionMainLayout;
    this.parent = parent;
    this.pickFromGalleryIcon = pickFromGalleryIcon;
    this.pickFromGalleryLayout = pickFromGalleryLayout;
    this.recordAudioIcon = recordAudioIcon;
    this.recordAudioLayout = recordAudioLayout;
    this.sortAction = sortAction;
    this.sortActionIcon = sortActionIcon;
    this.sortActionTxt = sortActionTxt;
    this.takePhotoIcon = takePhotoIcon;
    this.takePhotoLayout = takePhotoLayout;
    this.textAwesome = textAwesome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileOptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileOptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind needs; passing it the parent anyway still lets the inflater build layout parameters
    // suited to that container.
    View root = inflater.inflate(AppResources.layout.file_option_dialog_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; the view is
      // attached before bind runs, so a missing child throws with the root already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileOptionDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the one that failed;
    // the label only marks the exit, and the later local String missingId does not clash with it.
    missingId: {
      id = AppResources.ViewIds.arrow_up;
      // findChildViewById searches the views under rootView and returns null when none of them has
      // this id.
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = AppResources.ViewIds.choose_file_icon;
      TextAwesome chooseFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (chooseFileIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.choose_file_layout;
      LinearLayout chooseFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseFileLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.create_folder;
      LinearLayout createFolder = ViewBindings.findChildViewById(rootView, id);
      if (createFolder == null) {
        break missingId;
      }

      id = AppResources.ViewIds.create_folder_icon;
      TextAwesome createFolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (createFolderIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.create_folder_name;
      TextView createFolderName = ViewBindings.findChildViewById(rootView, id);
      if (createFolderName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.create_new_file;
      LinearLayout createNewFile = ViewBindings.findChildViewById(rootView, id);
      if (createNewFile == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multi_selection;
      LinearLayout multiSelection = ViewBindings.findChildViewById(rootView, id);
      if (multiSelection == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multi_selection_icon;
      TextAwesome multiSelectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectionIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multi_selection_txt;
      TextView multiSelectionTxt = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectionTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.option_main_layout;
      LinearLayout optionMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionMainLayout == null) {
        break missingId;
      }

      // The root fills the parent field without a lookup or null check; a root that is not a
      // RelativeLayout throws ClassCastException here, after the twelve earlier lookups have
      // succeeded.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = AppResources.ViewIds.pick_from_gallery_icon;
      TextAwesome pickFromGalleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickFromGalleryIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pick_from_gallery_layout;
      LinearLayout pickFromGalleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickFromGalleryLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.record_audio_icon;
      TextAwesome recordAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordAudioIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.record_audio_layout;
      LinearLayout recordAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordAudioLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sort_action;
      LinearLayout sortAction = ViewBindings.findChildViewById(rootView, id);
      if (sortAction == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sort_action_icon;
      TextAwesome sortActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortActionIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sort_action_txt;
      TextView sortActionTxt = ViewBindings.findChildViewById(rootView, id);
      if (sortActionTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.take_photo_icon;
      TextAwesome takePhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.take_photo_layout;
      LinearLayout takePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textAwesome;
      TextAwesome textAwesome = ViewBindings.findChildViewById(rootView, id);
      if (textAwesome == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the root is cast again for
      // rootView, giving the same object already stored in parent.
      return new FileOptionDialogLayoutBinding((RelativeLayout) rootView, arrowUp, chooseFileIcon,
          chooseFileLayout, createFolder, createFolderIcon, createFolderName, createNewFile,
          divider1, multiSelection, multiSelectionIcon, multiSelectionTxt, optionMainLayout, parent,
          pickFromGalleryIcon, pickFromGalleryLayout, recordAudioIcon, recordAudioLayout,
          sortAction, sortActionIcon, sortActionTxt, takePhotoIcon, takePhotoLayout, textAwesome);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example one ending in id/arrow_up when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
