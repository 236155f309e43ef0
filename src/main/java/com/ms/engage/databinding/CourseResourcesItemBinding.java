/*
 * Inflates or wraps the course_resources_item layout and exposes its root FrameLayout plus
 * fourteen required child views as final fields. The inflate overloads create the tree and hand it
 * to bind, which resolves the children one by one in a fixed order. It calls the constructor only
 * after all fourteen are found. Any missing child stops binding with a NullPointerException naming
 * the first absent ID, so a layout variant without, say, pinned_view cannot be bound by this
 * class.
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

public final class CourseResourcesItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout attachmentProgress;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView fileType;

  /**
   * mediaImageFixed and mediaImageVariable are two distinct SimpleDraweeView children; both must
   * exist in the layout, and this class binds both and sets neither.
   */
  @NonNull
  public final SimpleDraweeView mediaImageFixed;

  @NonNull
  public final SimpleDraweeView mediaImageVariable;

  @NonNull
  public final CardView mediaItemContainer;

  /**
   * moreActionMenu and playImage are plain TextViews in this layout, not buttons or image views,
   * so code that casts them to other widget types will fail.
   */
  @NonNull
  public final TextView moreActionMenu;

  @NonNull
  public final TextView pinnedView;

  @NonNull
  public final TextView playImage;

  /**
   * This progressBar is the ProgressBar bound from progress_bar, while in
   * CourseCategoryFragmentBinding the field with the same name is a RelativeLayout, so code
   * handling both bindings cannot treat the two alike.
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
   * The constructor stores its fifteen arguments as given, without checks; the non-null guarantee
   * comes from bind, not from here.
   */
  public CourseResourcesItemBinding(@NonNull FrameLayout rootView,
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
  public static CourseResourcesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseResourcesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only provides layout params, and attaching afterwards
    // through addView requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.course_resources_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseResourcesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each of the fourteen lookups, so at the break it holds the ID of
    // the first view not found; lookups after it are skipped.
    missingId: {
      // IDs use the layout's snake_case names, such as attachment_progress for the field
      // attachmentProgress; renaming an ID in the layout requires changing its reference here.
      id = AppResources.ViewIds.attachment_progress;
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

      // Example: if every view up to play_image is found but progress_bar is not, ten checks run,
      // id holds progress_bar's ID, and the message names that resource.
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

      // Reached only when all fourteen lookups succeed; the cast requires the layout root to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new CourseResourcesItemBinding((FrameLayout) rootView, attachmentProgress,
          bottomLayout, fileType, mediaImageFixed, mediaImageVariable, mediaItemContainer,
          moreActionMenu, pinnedView, playImage, progressBar, progressBarUnit, progressBg,
          uploadStatusView, viewsCountView);
    }
    // getResourceName yields the package:type/name form used in the message, and throws
    // Resources.NotFoundException for an ID with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
