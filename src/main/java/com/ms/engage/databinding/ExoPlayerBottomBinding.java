/*
 * Wraps a layout whose root is itself a PlayerView and exposes that one view as both rootView and
 * exoPlayer. Unlike the bindings that have children, bind performs no lookups: it only checks for
 * null and casts.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class ExoPlayerBottomBinding implements ViewBinding {
  @NonNull
  public final PlayerView rootView;

  /**
   * Same object as rootView, because the layout has no child views to bind.
   */
  @NonNull
  public final PlayerView exoPlayer;

  public ExoPlayerBottomBinding(@NonNull PlayerView rootView, @NonNull PlayerView exoPlayer) {
    this.rootView = rootView;
    this.exoPlayer = exoPlayer;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.exo_player_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerBottomBinding bind(@NonNull View rootView) {
    // Without this check, a null root would cast to null and yield a binding with null fields;
    // here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PlayerView throws ClassCastException.
    PlayerView view = (PlayerView) rootView;
    return new ExoPlayerBottomBinding(view, view);
  }
}
