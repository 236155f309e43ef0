/*
 * Binds the avatar_layout resource to typed references for its RelativeLayout root, a
 * NestedWebView and a ProgressBar. The inflate methods create the view tree and pass it to bind,
 * which looks up both children and throws if either is missing.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.NestedWebView;

public final class AvatarLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedWebView avatarWebView;

  @NonNull
  public final ProgressBar progressBar;

  public AvatarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedWebView avatarWebView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.avatarWebView = avatarWebView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the web view first, then the progress bar; if both are absent, the message names the
   * web view's id since that lookup fails first.
   */
  @NonNull
  public static AvatarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.avatarWebView;
      NestedWebView avatarWebView = ViewBindings.findChildViewById(rootView, id);
      if (avatarWebView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new AvatarLayoutBinding((RelativeLayout) rootView, avatarWebView, progressBar);
    }
    // id still holds the failed lookup's id here because break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
