/*
 * Turns the recording item layout, with a FrameLayout root, into a binding object with fourteen
 * typed child views. The children include two image views, a card container, a progress bar with
 * its label and background, and several text views for status, views, pin state, file type and
 * menu. inflate builds the view tree detached and then calls bind. bind resolves every child by id
 * in one fixed sequence. The first absent child ends the sequence and raises a
 * NullPointerException naming it, so a binding exists only when all fourteen were found. After
 * construction the object just hands out these final references and keeps no other state.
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
import com.ms.engage.AppResources;

public final class ItemRecordingLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout attachmentProgress;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView fileType;

  /**
   * mediaImageFixed and mediaImageVariable are separate views, and both must be present in the
   * layout for bind to succeed.
   */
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

  /**
   * playImage is declared as a TextView, not an ImageView, so code that sets its content must use
   * text APIs.
   */
  @NonNull
  public final TextView playImage;

  /**
   * progressBar, progressBarUnit and progressBg are three distinct views with their own ids; bind
   * requires each of them.
   */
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
   * Parameters follow field order exactly. Nine of them are TextViews, two are SimpleDraweeViews
   * and two are RelativeLayouts, so a reordering among same-typed arguments would compile but bind
   * the wrong views. Keep this order in step with the call in bind.
   */
  public ItemRecordingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout attachmentProgress, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView fileType, @NonNull SimpleDraweeView mediaImageFixed,
      @NonNull SimpleDraweeView mediaImageVariable, @NonNull CardView mediaItemContainer,
      @NonNull TextView moreActionMenu, @NonNull TextView pinnedView, @NonNull TextView playImage,
      @NonNull ProgressBar progressBar, @NonNull TextView progressBarUnit,
      @NonNull RelativeLayout progressBg, @NonNull TextView uploadStatusView,
      @NonNull TextView viewsCountView) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static ItemRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always gets the layout's own FrameLayout root,
    // whatever attachToParent is.
    View root = inflater.inflate(AppResources.layout.item_recording_layout, parent, false);
    // attachToParent true with a null parent makes addView throw, so callers that attach must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordingLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step assigns id before searching, so a break always leaves id naming the view that
    // failed. If progress_bar is missing, the nine earlier views were found, and the four after it
    // are never searched.
    missingId: {
      id = AppResources.ViewIds.attachment_progress;
      // findChildViewById searches the root's children, not the root itself, so each of these ids
      // must sit on a descendant.
      LinearLayout attachmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (attachmentProgress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fileType;
      TextView fileType = ViewBindings.findChildViewById(rootView, id);
      if (fileType == null) {
        break missingId;
      }

      id = AppResources.ViewIds.media_image_fixed;
      // The layout must declare this id on a SimpleDraweeView, or the typed result fails to cast.
      SimpleDraweeView mediaImageFixed = ViewBindings.findChildViewById(rootView, id);
      if (mediaImageFixed == null) {
        break missingId;
      }

      id = AppResources.ViewIds.media_image_variable;
      SimpleDraweeView mediaImageVariable = ViewBindings.findChildViewById(rootView, id);
      if (mediaImageVariable == null) {
        break missingId;
      }

      id = AppResources.ViewIds.media_item_container;
      // The card container is a child of the FrameLayout root; the root itself is not a CardView
      // here.
      CardView mediaItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaItemContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.more_action_menu;
      TextView moreActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreActionMenu == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pinned_view;
      TextView pinnedView = ViewBindings.findChildViewById(rootView, id);
      if (pinnedView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.play_image;
      TextView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bar;
      // The progress bar lookup is typed as ProgressBar, so the layout element must be that class
      // or a subclass.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bar_unit;
      TextView progressBarUnit = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUnit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_bg;
      RelativeLayout progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.upload_status_view;
      TextView uploadStatusView = ViewBindings.findChildViewById(rootView, id);
      if (uploadStatusView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.views_count_view;
      TextView viewsCountView = ViewBindings.findChildViewById(rootView, id);
      if (viewsCountView == null) {
        break missingId;
      }

      // The FrameLayout cast requires the layout's root element to be a FrameLayout. The remaining
      // arguments must line up with the constructor's parameter order.
      return new ItemRecordingLayoutBinding((FrameLayout) rootView, attachmentProgress,
          bottomLayout, fileType, mediaImageFixed, mediaImageVariable, mediaItemContainer,
          moreActionMenu, pinnedView, playImage, progressBar, progressBarUnit, progressBg,
          uploadStatusView, viewsCountView);
    }
    // getResourceName returns the package:id/entry form, so the message identifies the missing
    // view by name, such as one ending in id/views_count_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
