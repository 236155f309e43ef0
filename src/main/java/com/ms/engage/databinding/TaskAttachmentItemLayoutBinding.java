/*
 * Wraps one inflated task attachment item layout in typed fields, so callers use those fields
 * instead of searching the view tree. Both inflate methods inflate the layout and pass its root to
 * bind. Bind looks up each required child by id and builds the instance; it can also be called on
 * a view inflated elsewhere. All fields are final and set once in the constructor.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class TaskAttachmentItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView attachImage;

  @NonNull
  public final ProgressBar indiacator;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final TextView title;

  public TaskAttachmentItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView attachImage, @NonNull ProgressBar indiacator,
      @NonNull ImageView playImage, @NonNull PlayerView playerView,
      @NonNull RelativeLayout progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.attachImage = attachImage;
    this.indiacator = indiacator;
    this.playImage = playImage;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskAttachmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskAttachmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters. Attaching always
    // happens through addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.task_attachment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskAttachmentItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first
    // missing view. For example, if attach_image is found but indiacator is not, play_image and
    // the later ids are never searched and the error names indiacator.
    missingId: {
      id = AppResources.ViewIds.attach_image;
      SimpleDraweeView attachImage = ViewBindings.findChildViewById(rootView, id);
      if (attachImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.indiacator;
      ProgressBar indiacator = ViewBindings.findChildViewById(rootView, id);
      if (indiacator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all six children are found; a root that is not a LinearLayout
      // fails here with ClassCastException instead.
      return new TaskAttachmentItemLayoutBinding((LinearLayout) rootView, attachImage, indiacator,
          playImage, playerView, progressBar, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
