/*
 * Holds the views of one layout_audio_notification: a RelativeLayout root with an ImageView and
 * two TextViews found by ID. bind looks them up in a fixed order and builds the binding only if
 * all three exist, otherwise throwing with the first missing resource name. inflate creates the
 * root and funnels into bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

/**
 * This class will bind XML items to their IDs.
 */

public final class LayoutAudioNotificationBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout after its three lookups, so a different top-level type
   * fails with ClassCastException.
   */
  public final RelativeLayout rootView;

  public LayoutAudioNotificationBinding(RelativeLayout rootView, ImageView icAction,
      TextView tvAppName, TextView tvFileName) {
    this.rootView = rootView;
    this.icAction = icAction;
    this.tvAppName = tvAppName;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final ImageView icAction;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public static LayoutAudioNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout params; whether the root is added to
    // parent depends on attachToParent below.
    View root = inflater.inflate(AppResources.layout.layout_audio_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioNotificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Example: if ic_action and tv_app_name exist but tv_file_name does not, the break leaves id
    // at tv_file_name, which getResourceName turns into the name in the message.
    missingId: {
      id = AppResources.ViewIds.ic_action;
      ImageView icAction = ViewBindings.findChildViewById(rootView, id);
      if (icAction == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      return new LayoutAudioNotificationBinding((RelativeLayout) rootView, icAction, tvAppName,
          tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
