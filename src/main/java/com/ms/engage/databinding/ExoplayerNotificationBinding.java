/*
 * Binds the views of the exoplayer_notification layout to typed fields. Both inflate overloads
 * build the view tree from that layout and hand its root to bind. bind looks up each required
 * child by id and fails with the missing view's name if one is absent. The resulting object holds
 * the root LinearLayout and four child views (two ImageViews, a LinearLayout and a TextView) for
 * callers to read directly.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ExoplayerNotificationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it by casting the view it is given,
   * so that view must be a LinearLayout or the cast throws ClassCastException.
   */
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final LinearLayout lytTop;

  @NonNull
  public final TextView name;

  public ExoplayerNotificationBinding(@NonNull ImageView close, @NonNull ImageView exoPlay,
      @NonNull LinearLayout rootView, @NonNull LinearLayout lytTop, @NonNull TextView name) {
    this.rootView = rootView;
    this.close = close;
    this.exoPlay = exoPlay;
    this.lytTop = lytTop;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoplayerNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoplayerNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it, and attaching
    // is done separately below, so parent must be non-null when attachToParent is true or addView
    // fails.
    View root = inflater.inflate(AppResources.layout.exoplayer_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoplayerNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a break leaves this block, id still holds the
    // first missing view's id, which is then turned into its resource name for the message.
    missingId: {
      id = AppResources.ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = AppResources.ViewIds.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lyt_top;
      LinearLayout lytTop = ViewBindings.findChildViewById(rootView, id);
      if (lytTop == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ExoplayerNotificationBinding(close, exoPlay, (LinearLayout) rootView, lytTop,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
