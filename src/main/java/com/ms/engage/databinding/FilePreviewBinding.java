/*
 * Gives typed access to the children of the file preview layout: one ImageView, one LinearLayout
 * and six TextViews under a RelativeLayout root. The inflate overloads create the tree and pass
 * its root to bind. bind resolves all eight children by id and throws, naming the first one that
 * is absent.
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

public final class FilePreviewBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; it is cast from the view bind receives rather than looked
   * up like the children.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final LinearLayout lytDateModified;

  @NonNull
  public final TextView txtDateCreated;

  @NonNull
  public final TextView txtDateModified;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtFileType;

  @NonNull
  public final TextView txtsize;

  public FilePreviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOpen,
      @NonNull ImageView imgFile, @NonNull LinearLayout lytDateModified,
      @NonNull TextView txtDateCreated, @NonNull TextView txtDateModified,
      @NonNull TextView txtFileName, @NonNull TextView txtFileType, @NonNull TextView txtsize) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.imgFile = imgFile;
    this.lytDateModified = lytDateModified;
    this.txtDateCreated = txtDateCreated;
    this.txtDateModified = txtDateModified;
    this.txtFileName = txtFileName;
    this.txtFileType = txtFileType;
    this.txtsize = txtsize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the result is detached, and its root's layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root, which bind
    // needs. Attaching, when asked, happens separately through addView and requires a non-null
    // parent.
    View root = inflater.inflate(AppResources.layout.file_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order starting with btn_open and stop at the first null, so only that
      // first missing id is reported.
      id = AppResources.ViewIds.btn_open;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imgFile;
      ImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lytDateModified;
      LinearLayout lytDateModified = ViewBindings.findChildViewById(rootView, id);
      if (lytDateModified == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtDateCreated;
      TextView txtDateCreated = ViewBindings.findChildViewById(rootView, id);
      if (txtDateCreated == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtDateModified;
      TextView txtDateModified = ViewBindings.findChildViewById(rootView, id);
      if (txtDateModified == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtFileName;
      TextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtFileType;
      TextView txtFileType = ViewBindings.findChildViewById(rootView, id);
      if (txtFileType == null) {
        break missingId;
      }

      id = AppResources.ViewIds.txtsize;
      TextView txtsize = ViewBindings.findChildViewById(rootView, id);
      if (txtsize == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FilePreviewBinding((RelativeLayout) rootView, btnOpen, imgFile, lytDateModified,
          txtDateCreated, txtDateModified, txtFileName, txtFileType, txtsize);
    }
    // id still holds the id of the failed lookup here, and getResourceName renders it as a
    // readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
