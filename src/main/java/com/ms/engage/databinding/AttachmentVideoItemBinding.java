/*
 * Binds the views of the attachment video item layout, a media3 PlayerView plus a progress area
 * and a text view, to typed fields. inflate inflates the layout and passes the root to bind. bind
 * looks the four children up in order and either returns a full binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class AttachmentVideoItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Typed ProgressBar, so the view under the indiacator id must be a ProgressBar.
   */
  @NonNull
  public final ProgressBar indiacator;

  @NonNull
  public final TextView notConvert;

  /**
   * Typed as the media3 PlayerView, so the layout must hold that class under player_view.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Typed RelativeLayout, not ProgressBar, so the view under the progressBar id must be a
   * RelativeLayout. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout progressBar;

  /**
   * Stores the views without checks. bind is the path that ensures each one was found.
   */
  public AttachmentVideoItemBinding(RelativeLayout rootView,
      ProgressBar indiacator, TextView notConvert,
      PlayerView playerView, RelativeLayout progressBar) {
    this.rootView = rootView;
    this.indiacator = indiacator;
    this.notConvert = notConvert;
    this.playerView = playerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attaching is done by addView below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.attachment_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentVideoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.indiacator;
      ProgressBar indiacator = ViewBindings.findChildViewById(rootView, id);
      if (indiacator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.notConvert;
      TextView notConvert = ViewBindings.findChildViewById(rootView, id);
      if (notConvert == null) {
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

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new AttachmentVideoItemBinding((RelativeLayout) rootView, indiacator, notConvert,
          playerView, progressBar);
    }
    // id holds the last id tried. For example, if indiacator and notConvert are found but
    // player_view is missing, the message names player_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
