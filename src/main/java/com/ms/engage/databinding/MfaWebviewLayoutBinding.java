/*
 * Binds mfa_webview_layout, a RelativeLayout holding a WebView and a ProgressBar, to typed fields.
 * Inflate creates the tree, and bind checks both children before building the object.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class MfaWebviewLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final WebView mfaWebView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Unlike the other bindings here, rootView is the last parameter, not the first, so callers pass
   * the two children before the root.
   */
  public MfaWebviewLayoutBinding(@NonNull WebView mfaWebView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rootView) {
    this.rootView = rootView;
    this.mfaWebView = mfaWebView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfaWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfaWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because attaching happens below. A null parent with
    // attachToParent true throws on addView.
    View root = inflater.inflate(AppResources.layout.mfa_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfaWebviewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The WebView is checked first, so if both views are missing the message names mfaWebView.
      id = AppResources.id.mfaWebView;
      WebView mfaWebView = ViewBindings.findChildViewById(rootView, id);
      if (mfaWebView == null) {
        break missingId;
      }

      id = AppResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new MfaWebviewLayoutBinding(mfaWebView, progressBar, (RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
