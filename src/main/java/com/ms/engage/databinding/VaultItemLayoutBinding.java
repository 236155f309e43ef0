/*
 * Binds one vault item row under a LinearLayout root. The row holds a card, file-type icons in
 * both image and text form, two menu image views and a frame around one, a progress area with its
 * own label, and text views for playImage, time and name. inflate produces the row and passes it
 * to bind. bind resolves fourteen children in declaration order and returns a binding only if all
 * are found. Otherwise it throws with the resource name of the first missing one. Every field is
 * final, so each binding stays tied to the one view tree it was built from.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.ms.engage.widget.TextAwesome;

public final class VaultItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final SimpleDraweeView fileTypeIcon;

  /**
   * The lookup's result is assigned to this project widget type, so the view with this id must be
   * a TextAwesome.
   */
  @NonNull
  public final TextAwesome fileTypeTextIcon;

  @NonNull
  public final LinearLayout fileUpdateProgressView;

  @NonNull
  public final FrameLayout flMenuIcon;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView menuIconFile;

  @NonNull
  public final TextView playImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarUnit;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView vaultName;

  /**
   * Takes the root first, then the fourteen children in the order bind finds them. Swapping two
   * arguments of the same type, such as menuIcon and menuIconFile or any two TextViews, would
   * still compile but bind the wrong views to the fields.
   */
  public VaultItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull View divider, @NonNull SimpleDraweeView fileTypeIcon,
      @NonNull TextAwesome fileTypeTextIcon, @NonNull LinearLayout fileUpdateProgressView,
      @NonNull FrameLayout flMenuIcon, @NonNull RelativeLayout iconLayout, @NonNull ImageView menuIcon,
      @NonNull ImageView menuIconFile, @NonNull TextView playImage, @NonNull ProgressBar progressBar,
      @NonNull TextView progressBarUnit, @NonNull TextView time, @NonNull TextView vaultName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.divider = divider;
    this.fileTypeIcon = fileTypeIcon;
    this.fileTypeTextIcon = fileTypeTextIcon;
    this.fileUpdateProgressView = fileUpdateProgressView;
    this.flMenuIcon = flMenuIcon;
    this.iconLayout = iconLayout;
    this.menuIcon = menuIcon;
    this.menuIconFile = menuIconFile;
    this.playImage = playImage;
    this.progressBar = progressBar;
    this.progressBarUnit = progressBarUnit;
    this.time = time;
    this.vaultName = vaultName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VaultItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false and adding the view by hand below keeps one path for both cases.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.vault_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaultItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a break leaves the block it holds the id of the
    // view that was not found.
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

      id = AppResources.ViewIds.fileTypeTextIcon;
      TextAwesome fileTypeTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeTextIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.file_update_progress_view;
      LinearLayout fileUpdateProgressView = ViewBindings.findChildViewById(rootView, id);
      if (fileUpdateProgressView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.flMenuIcon;
      FrameLayout flMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (flMenuIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iconLayout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.menuIconFile;
      ImageView menuIconFile = ViewBindings.findChildViewById(rootView, id);
      if (menuIconFile == null) {
        break missingId;
      }

      id = AppResources.ViewIds.playImage;
      TextView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      // This progressBar comes from the progress_bar id and is a real ProgressBar.
      // VaultFragmentBinding's progressBar is a RelativeLayout found under the progressBar id, a
      // separate id.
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

      id = AppResources.ViewIds.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vaultName;
      TextView vaultName = ViewBindings.findChildViewById(rootView, id);
      if (vaultName == null) {
        break missingId;
      }

      // All fourteen lookups passed. The cast requires the root to be a LinearLayout.
      return new VaultItemLayoutBinding((LinearLayout) rootView, cardView, divider, fileTypeIcon,
          fileTypeTextIcon, fileUpdateProgressView, flMenuIcon, iconLayout, menuIcon, menuIconFile,
          playImage, progressBar, progressBarUnit, time, vaultName);
    }
    // Example: if cardView through menuIcon are present but menuIconFile is absent, the break
    // leaves id at menuIconFile and the message names it. The five later lookups never run, so
    // fixing one missing view may reveal another.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
