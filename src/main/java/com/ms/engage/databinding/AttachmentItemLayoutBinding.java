/*
 * Binds the fourteen child views of the attachment_item_layout layout. It is a FrameLayout-rooted
 * item with two SimpleDraweeView images, a CardView container, a ProgressBar with its surrounding
 * layouts, and several TextView labels. The inflate overloads create the view tree and pass it to
 * bind, which resolves every child by id in the same order as the fields and builds the binding in
 * one constructor call. A child missing from the tree stops the lookups at that point and becomes
 * a NullPointerException carrying that child's resource name. So a binding returned by bind never
 * holds an unresolved view.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.R;

/**
 * Every field is public and final, so callers reach each view directly and cannot swap one after
 * binding; getRoot returns the FrameLayout that bind received as rootView.
 */
public final class AttachmentItemLayoutBinding implements ViewBinding {
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout attachmentProgress;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView fileType;

  @NonNull
  public final SimpleDraweeView mediaImageFixed;

  @NonNull
  public final SimpleDraweeView mediaImageVariable;

  @NonNull
  public final CardView mediaItemContainer;

  @NonNull
  public final TextView moreActionMenu;

  @NonNull
  public final TextView pinnedView;

  @NonNull
  public final TextView playImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarUnit;

  @NonNull
  public final RelativeLayout progressBg;

  @NonNull
  public final TextView uploadStatusView;

  @NonNull
  public final TextView viewsCountView;

  /**
   * Stores the references exactly as given and does no lookups or checks of its own. Building an
   * instance directly, without bind, skips the guarantee that each view exists in the tree.
   */
  public AttachmentItemLayoutBinding(FrameLayout rootLayout, LinearLayout attachmentProgress,
      RelativeLayout bottomLayout, TextView fileType, SimpleDraweeView mediaImageFixed,
      SimpleDraweeView mediaImageVariable, CardView mediaItemContainer, TextView moreActionMenu,
      TextView pinnedView, TextView playImage, ProgressBar progressBar, TextView progressBarUnit,
      RelativeLayout progressBg, TextView uploadStatusView, TextView viewsCountView) {
    this.rootLayout = rootLayout;
    this.attachmentProgress = attachmentProgress;
    this.bottomLayout = bottomLayout;
    this.fileType = fileType;
    this.mediaImageFixed = mediaImageFixed;
    this.mediaImageVariable = mediaImageVariable;
    this.mediaItemContainer = mediaItemContainer;
    this.moreActionMenu = moreActionMenu;
    this.pinnedView = pinnedView;
    this.playImage = playImage;
    this.progressBar = progressBar;
    this.progressBarUnit = progressBarUnit;
    this.progressBg = progressBg;
    this.uploadStatusView = uploadStatusView;
    this.viewsCountView = viewsCountView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Same as the three-argument form with no parent: the root is inflated detached and receives no
   * layout params from any container.
   */
  @NonNull
  public static AttachmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the binding can be
    // built from the root view itself. The parent still lends its layout params to the root during
    // inflation.
    View root = inflater.inflate(R.layout.attachment_item_layout, parent, false);
    if (attachToParent) {
      // The inflated root is appended as the last child of parent. This requires a non-null parent
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup jumps straight past the return at the end of this block, so the code after
    // the block runs only when a child is missing.
    missingId: {
      id = R.id.attachment_progress;
      LinearLayout attachmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (attachmentProgress == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.fileType;
      TextView fileType = ViewBindings.findChildViewById(rootView, id);
      if (fileType == null) {
        break missingId;
      }

      id = R.id.media_image_fixed;
      // The two SimpleDraweeView lookups use different ids, so a layout holding only one of them
      // still fails, and the error names the one that is absent.
      SimpleDraweeView mediaImageFixed = ViewBindings.findChildViewById(rootView, id);
      if (mediaImageFixed == null) {
        break missingId;
      }

      id = R.id.media_image_variable;
      SimpleDraweeView mediaImageVariable = ViewBindings.findChildViewById(rootView, id);
      if (mediaImageVariable == null) {
        break missingId;
      }

      id = R.id.media_item_container;
      CardView mediaItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaItemContainer == null) {
        break missingId;
      }

      id = R.id.more_action_menu;
      TextView moreActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreActionMenu == null) {
        break missingId;
      }

      id = R.id.pinned_view;
      TextView pinnedView = ViewBindings.findChildViewById(rootView, id);
      if (pinnedView == null) {
        break missingId;
      }

      id = R.id.play_image;
      TextView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_unit;
      TextView progressBarUnit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUnit == null) {
        break missingId;
      }

      id = R.id.progress_bg;
      RelativeLayout progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.upload_status_view;
      TextView uploadStatusView = ViewBindings.findChildViewById(rootView, id);
      if (uploadStatusView == null) {
        break missingId;
      }

      id = R.id.views_count_view;
      TextView viewsCountView = ViewBindings.findChildViewById(rootView, id);
      if (viewsCountView == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed. A root of another class then
      // fails with a ClassCastException rather than the missing-view error.
      return new AttachmentItemLayoutBinding((FrameLayout) rootView, attachmentProgress,
          bottomLayout, fileType, mediaImageFixed, mediaImageVariable, mediaItemContainer,
          moreActionMenu, pinnedView, playImage, progressBar, progressBarUnit, progressBg,
          uploadStatusView, viewsCountView);
    }
    // id was last set by the failing lookup. If only progress_bg is missing, the first eleven
    // lookups succeed, the twelfth breaks out, and the message ends with the progress_bg entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
