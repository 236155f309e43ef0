/*
 * Binds the full playback-control layout under a RelativeLayout root. The bound views are the
 * media3 position, duration, progress, rewind and fast-forward views, plus app views for
 * play/pause, full screen, mute, playback speed, subtitles, title, and the top and progress
 * containers. Callers inflate through the inflate overloads, which create the view detached,
 * attach it by hand if asked, and then call bind. bind looks up all fourteen children in a fixed
 * order, mixing media3 library ids with app ids, and returns a binding only when every lookup
 * yields a view. The first missing view ends the search with a NullPointerException that names it.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class ExoPlaybackControlViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView exoDuration;

  /**
   * Fast-forward control, typed as a TextView but bound under the media3 exo_ffwd id.
   */
  @NonNull
  public final TextView exoFfwd;

  @NonNull
  public final TextView exoFullScreen;

  /**
   * Bound under the app's exo_play_pause id rather than a media3 id, unlike the position and
   * duration views.
   */
  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  /**
   * Rewind control, also a TextView, bound under the media3 exo_rew id.
   */
  @NonNull
  public final TextView exoRew;

  @NonNull
  public final RelativeLayout lytTop;

  /**
   * App-defined TextAwesome view bound under the mute id.
   */
  @NonNull
  public final TextAwesome mute;

  @NonNull
  public final ImageView playbackSpeed;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * media3 SubtitleView found by the app's subtitle id, distinct from the subtitleBtn text view.
   */
  @NonNull
  public final SubtitleView subtitle;

  @NonNull
  public final TextView subtitleBtn;

  @NonNull
  public final TextView title;

  /**
   * Takes the root plus all fourteen children in the same order that bind finds them.
   */
  public ExoPlaybackControlViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView exoDuration, @NonNull TextView exoFfwd, @NonNull TextView exoFullScreen,
      @NonNull ImageButton exoPlayPause, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull TextView exoRew,
      @NonNull RelativeLayout lytTop, @NonNull TextAwesome mute, @NonNull ImageView playbackSpeed,
      @NonNull LinearLayout progressLayout, @NonNull SubtitleView subtitle,
      @NonNull TextView subtitleBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoFullScreen = exoFullScreen;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.lytTop = lytTop;
    this.mute = mute;
    this.playbackSpeed = playbackSpeed;
    this.progressLayout = progressLayout;
    this.subtitle = subtitle;
    this.subtitleBtn = subtitleBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching afterwards keeps bind working on this layout's root instead of
    // on the parent.
    View root = inflater.inflate(AppResources.layout.exo_playback_control_view, parent, false);
    // A true flag with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it searches, so a break leaves id naming the first view
    // that was null, and later ids are never checked.
    missingId: {
      id = androidx.media3.ui.R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      // A library id, like exo_duration above; the app ids resume at exo_full_screen.
      id = androidx.media3.ui.R.id.exo_ffwd;
      TextView exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exo_full_screen;
      TextView exoFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullScreen == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_rew;
      TextView exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_top;
      RelativeLayout lytTop = ViewBindings.findChildViewById(rootView, id);
      if (lytTop == null) {
        break missingId;
      }

      // The mute lookup returns the app's TextAwesome type, so the view under this id must be of
      // that class.
      id = AppResources.ViewIds.mute;
      TextAwesome mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = AppResources.ViewIds.playbackSpeed;
      ImageView playbackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeed == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subtitle;
      SubtitleView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subtitleBtn;
      TextView subtitleBtn = ViewBindings.findChildViewById(rootView, id);
      if (subtitleBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of any other type throws ClassCastException
      // here even after every child was found.
      return new ExoPlaybackControlViewBinding((RelativeLayout) rootView, exoDuration, exoFfwd,
          exoFullScreen, exoPlayPause, exoPosition, exoProgress, exoRew, lytTop, mute,
          playbackSpeed, progressLayout, subtitle, subtitleBtn, title);
    }
    // For example, if mute is absent, every lookup before it succeeds, id equals
    // AppResources.ViewIds.mute, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
