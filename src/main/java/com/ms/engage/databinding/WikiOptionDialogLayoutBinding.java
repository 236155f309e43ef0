/*
 * Holds typed references to a wiki options dialog layout, with rows for creating a folder,
 * creating a wiki, multi-selection and sorting, each paired with icon and label views. inflate
 * builds the layout and delegates to bind. bind checks thirteen child ids in order and throws with
 * the name of the first one missing. The root view is exposed twice, as root and as parent.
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

public final class WikiOptionDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final LinearLayout createFolder;

  /**
   * TextAwesome is the app's own widget class. The generic lookup result is checked at assignment,
   * so a view of another type under create_folder_icon throws ClassCastException in bind.
   */
  @NonNull
  public final TextAwesome createFolderIcon;

  @NonNull
  public final TextView createFolderName;

  @NonNull
  public final LinearLayout createNewWiki;

  /**
   * A plain View, so any view class may stand under divider1.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout multiSelection;

  @NonNull
  public final TextAwesome multiSelectionIcon;

  @NonNull
  public final TextView multiSelectionTxt;

  /**
   * Same object as root. bind casts rootView again instead of searching, because findChildViewById
   * never returns the root itself.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final LinearLayout sortAction;

  @NonNull
  public final TextAwesome sortActionIcon;

  @NonNull
  public final TextView sortActionTxt;

  /**
   * Bound from the textAwesome id, a separate child from the three icon fields.
   */
  @NonNull
  public final TextAwesome textAwesome;

  public WikiOptionDialogLayoutBinding(@NonNull RelativeLayout root, @NonNull ImageView arrowUp,
      @NonNull LinearLayout createFolder, @NonNull TextAwesome createFolderIcon,
      @NonNull TextView createFolderName, @NonNull LinearLayout createNewWiki,
      @NonNull View divider1, @NonNull LinearLayout multiSelection,
      @NonNull TextAwesome multiSelectionIcon, @NonNull TextView multiSelectionTxt,
      @NonNull RelativeLayout parent, @NonNull LinearLayout sortAction,
      @NonNull TextAwesome sortActionIcon, @NonNull TextView sortActionTxt,
      @NonNull TextAwesome textAwesome) {
    this.root = root;
    this.arrowUp = arrowUp;
    this.createFolder = createFolder;
    this.createFolderIcon = createFolderIcon;
    this.createFolderName = createFolderName;
    this.createNewWiki = createNewWiki;
    this.divider1 = divider1;
    this.multiSelection = multiSelection;
    this.multiSelectionIcon = multiSelectionIcon;
    this.multiSelectionTxt = multiSelectionTxt;
    this.parent = parent;
    this.sortAction = sortAction;
    this.sortActionIcon = sortActionIcon;
    this.sortActionTxt = sortActionTxt;
    this.textAwesome = textAwesome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WikiOptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WikiOptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only lends layout parameters; addView then attaches it,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.wiki_option_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WikiOptionDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first required view that was not found.
    int id;
    missingId: {
      id = AppResources.ViewIds.arrow_up;
      // Lookups stop at the first null, so later ids are never checked and each failure reports
      // only one missing view.
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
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

      id = AppResources.ViewIds.create_new_wiki;
      LinearLayout createNewWiki = ViewBindings.findChildViewById(rootView, id);
      if (createNewWiki == null) {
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

      // Taken between the multi-selection and sort lookups but needs no null check: it is rootView
      // itself, cast rather than searched, and a non-RelativeLayout root throws ClassCastException
      // here.
      RelativeLayout parent = (RelativeLayout) rootView;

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

      id = AppResources.ViewIds.textAwesome;
      // This is the last required child. After it, the constructor receives fifteen values, with
      // root and parent both set to rootView.
      TextAwesome textAwesome = ViewBindings.findChildViewById(rootView, id);
      if (textAwesome == null) {
        break missingId;
      }

      return new WikiOptionDialogLayoutBinding((RelativeLayout) rootView, arrowUp, createFolder,
          createFolderIcon, createFolderName, createNewWiki, divider1, multiSelection,
          multiSelectionIcon, multiSelectionTxt, parent, sortAction, sortActionIcon, sortActionTxt,
          textAwesome);
    }
    // Example: if the sort row and its icon are found but sort_action_txt is not, id still holds
    // sort_action_txt, and the message names that entry rather than any later id such as
    // textAwesome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
