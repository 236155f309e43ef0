/*
 * Binds the video_attachment_item layout, giving typed access to a text view, an included
 * play-button sub-layout, a media3 PlayerView, a SimpleDraweeView and a progress bar inside a
 * RelativeLayout root. inflate creates the root and passes it to bind. bind looks up each child in
 * turn and wraps the included view in its own binding. It throws with the id's resource name on
 * the first view that is absent.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class VideoAttachmentItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final TextView debuggerTxt;

  /**
   * Not a separate child: bind fills it with the root itself, so mainLayout and rootView refer to
   * the same view.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final FeaturedImagePlayButtonLayoutBinding playImage;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final SimpleDraweeView preview;

  @NonNull
  public final ProgressBar progress;

  public VideoAttachmentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView debuggerTxt, @NonNull RelativeLayout mainLayout,
      @NonNull FeaturedImagePlayButtonLayoutBinding playImage, @NonNull PlayerView playerView,
      @NonNull SimpleDraweeView preview, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.debuggerTxt = debuggerTxt;
    this.mainLayout = mainLayout;
    this.playImage = playImage;
    this.playerView = playerView;
    this.preview = preview;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.video_attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAttachmentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.debuggerTxt;
      TextView debuggerTxt = ViewBindings.findChildViewById(rootView, id);
      if (debuggerTxt == null) {
        break missingId;
      }

      // The root is reused here instead of searched for, so this entry has no id to check and
      // cannot cause the missing-view exception. It fails only if the root is not a
      // RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // The id play_image feeds the field playImage; the view found is handed to the nested
      // binding rather than kept as a plain View.
      id = AppResources.ViewIds.play_image;
      View playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }
      FeaturedImagePlayButtonLayoutBinding binding_playImage = FeaturedImagePlayButtonLayoutBinding.bind(playImage);

      id = AppResources.ViewIds.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.preview;
      SimpleDraweeView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as mainLayout.
      return new VideoAttachmentItemBinding((RelativeLayout) rootView, debuggerTxt, mainLayout,
          binding_playImage, playerView, preview, progress);
    }
    // Turns the id recorded before the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
