/*
 * Binds the views of the attachment preview screen layout to typed final fields. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up seventeen child views by
 * id in a fixed order and reuses the root itself for rootLayout. It builds the binding only if
 * every lookup succeeds. The first view not found ends the lookup with a NullPointerException
 * naming that id, so a returned binding always has every field filled.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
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

/**
 * Exposes the preview screen's caption field, media grid, folder selection row and notify option
 * as fields. Callers read and configure these fields after inflating or binding.
 */
public final class AttachmentPreviewScreenBinding implements ViewBinding {
  /**
   * When the binding is built through bind, rootView and rootLayout refer to the same object.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final EditText caption;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView changeView;

  /**
   * The three divider fields are typed as plain View, so a view of any class with these ids
   * satisfies their lookups.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final TextView folderNameView;

  @NonNull
  public final GridView gridMedia;

  /**
   * TextAwesome is the app's own widget class, so the view at icon_folder_open must be that class
   * or the assignment in bind fails.
   */
  @NonNull
  public final TextAwesome iconFolderOpen;

  @NonNull
  public final CheckBox notifyCheckbox;

  @NonNull
  public final RelativeLayout notifyNewFileVersionLayout;

  @NonNull
  public final TextView notifyTitle;

  @NonNull
  public final RelativeLayout previewAttachmentLayout;

  @NonNull
  public final LinearLayout previewBottomLayout;

  @NonNull
  public final LinearLayout previewHeader;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout selectFolderLayout;

  /**
   * Assigns each argument to its field without checks, so a direct caller must pass non-null views
   * in the declared parameter order. Arguments of matching types, such as the three dividers, can
   * be swapped silently.
   */
  public AttachmentPreviewScreenBinding(RelativeLayout rootView,
      ImageView arrowView, EditText caption, CardView cardview,
      TextView changeView, View dividerView, View dividerView1,
      View dividerView2, TextView folderNameView, GridView gridMedia,
      TextAwesome iconFolderOpen, CheckBox notifyCheckbox,
      RelativeLayout notifyNewFileVersionLayout, TextView notifyTitle,
      RelativeLayout previewAttachmentLayout, LinearLayout previewBottomLayout,
      LinearLayout previewHeader, RelativeLayout rootLayout,
      RelativeLayout selectFolderLayout) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.caption = caption;
    this.cardview = cardview;
    this.changeView = changeView;
    this.dividerView = dividerView;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.folderNameView = folderNameView;
    this.gridMedia = gridMedia;
    this.iconFolderOpen = iconFolderOpen;
    this.notifyCheckbox = notifyCheckbox;
    this.notifyNewFileVersionLayout = notifyNewFileVersionLayout;
    this.notifyTitle = notifyTitle;
    this.previewAttachmentLayout = previewAttachmentLayout;
    this.previewBottomLayout = previewBottomLayout;
    this.previewHeader = previewHeader;
    this.rootLayout = rootLayout;
    this.selectFolderLayout = selectFolderLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentPreviewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentPreviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.attachment_preview_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported when several views are missing. Reordering
   * the steps changes the message but not the outcome.
   */
  @NonNull
  public static AttachmentPreviewScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.arrow_view;
      // A view found under this id but of another class throws ClassCastException at this
      // assignment, not the NullPointerException below.
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.caption;
      EditText caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.change_view;
      TextView changeView = ViewBindings.findChildViewById(rootView, id);
      if (changeView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider_view1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider_view2;
      View dividerView2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.folder_name_view;
      TextView folderNameView = ViewBindings.findChildViewById(rootView, id);
      if (folderNameView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.gridMedia;
      GridView gridMedia = ViewBindings.findChildViewById(rootView, id);
      if (gridMedia == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon_folder_open;
      TextAwesome iconFolderOpen = ViewBindings.findChildViewById(rootView, id);
      if (iconFolderOpen == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notify_checkbox;
      CheckBox notifyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (notifyCheckbox == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notify_new_file_version_layout;
      RelativeLayout notifyNewFileVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyNewFileVersionLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notify_title;
      TextView notifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.preview_attachment_layout;
      RelativeLayout previewAttachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewAttachmentLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.preview_bottom_layout;
      LinearLayout previewBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewBottomLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.preview_header;
      LinearLayout previewHeader = ViewBindings.findChildViewById(rootView, id);
      if (previewHeader == null) {
        break missingId;
      }

      // rootLayout is not looked up because findChildViewById searches only the children of
      // rootView, so the root's own id would not be found. The cast also throws ClassCastException
      // at this point if the root is not a RelativeLayout, before select_folder_layout is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = AppResources.ViewIds.select_folder_layout;
      RelativeLayout selectFolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectFolderLayout == null) {
        break missingId;
      }

      // rootView and rootLayout are both given the same root, cast twice to RelativeLayout.
      return new AttachmentPreviewScreenBinding((RelativeLayout) rootView, arrowView, caption,
          cardview, changeView, dividerView, dividerView1, dividerView2, folderNameView, gridMedia,
          iconFolderOpen, notifyCheckbox, notifyNewFileVersionLayout, notifyTitle,
          previewAttachmentLayout, previewBottomLayout, previewHeader, rootLayout,
          selectFolderLayout);
    }
    // id still holds the last id assigned before the break. For example, if every view through
    // preview_header is found but select_folder_layout is missing, the message names
    // select_folder_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
