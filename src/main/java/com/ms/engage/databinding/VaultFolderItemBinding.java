/*
 * Binds the views of one vault folder row: a card, a divider, an icon and two text views, all
 * under a LinearLayout root. Callers create it through either inflate overload, which passes the
 * new tree to bind. They can also call bind on an existing view. bind checks the five children in
 * declaration order and returns a binding only when all are present. Otherwise it throws, naming
 * the first id it could not find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.ms.engage.AppResources;

public final class VaultFolderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Held as a plain View, so a view of any type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SimpleDraweeView fileTypeIcon;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final TextView rightIcon;

  public VaultFolderItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull View divider, @NonNull SimpleDraweeView fileTypeIcon,
      @NonNull TextView folderName, @NonNull TextView rightIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.divider = divider;
    this.fileTypeIcon = fileTypeIcon;
    this.folderName = folderName;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VaultFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The row is returned detached, and its root layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaultFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false and adding the view by hand below keeps one path for both cases.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(AppResources.layout.vault_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaultFolderItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the most recent lookup, so a break leaves it pointing at the missing view
    // for the message after the block.
    missingId: {
      id = AppResources.ViewIds.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fileTypeIcon;
      SimpleDraweeView fileTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.folderName;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rightIcon;
      TextView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // All five lookups passed. The cast requires the layout's root to be a LinearLayout.
      return new VaultFolderItemBinding((LinearLayout) rootView, cardView, divider, fileTypeIcon,
          folderName, rightIcon);
    }
    // Example: if cardView and divider are found but fileTypeIcon is not, id holds fileTypeIcon,
    // the message names it, and folderName and rightIcon are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
