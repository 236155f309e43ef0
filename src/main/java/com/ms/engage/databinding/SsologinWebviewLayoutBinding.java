/*
 * Gives typed, non-null access to the views of the ssologin_webview_layout layout: a LinearLayout
 * root holding a gesture overlay, a toolbar, two progress bars, a frame and a WebView. Callers
 * either use an inflate method, which builds the view tree and hands it to bind, or call bind
 * directly on a tree they already have. bind looks up each child by ID and throws a
 * NullPointerException naming the first one that is missing. When all six are found, it passes the
 * root and the children to the constructor, and the instance only holds those references
 * afterwards.
 */
package com.ms.engage.databinding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.R;

public final class SsologinWebviewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GestureOverlayView gestures;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final ProgressBar horizontalProgressbar;

  @NonNull
  public final FrameLayout loginProvider;

  @NonNull
  public final ProgressBar progresscircle;

  @NonNull
  public final WebView ssoWebview;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * found under the same root.
   */
  public SsologinWebviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GestureOverlayView gestures, @NonNull Toolbar headerBar,
      @NonNull ProgressBar horizontalProgressbar, @NonNull FrameLayout loginProvider,
      @NonNull ProgressBar progresscircle, @NonNull WebView ssoWebview) {
    this.rootView = rootView;
    this.gestures = gestures;
    this.headerBar = headerBar;
    this.horizontalProgressbar = horizontalProgressbar;
    this.loginProvider = loginProvider;
    this.progresscircle = progresscircle;
    this.ssoWebview = ssoWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no container supplies layout params for the root, and the root is left
   * detached.
   */
  @NonNull
  public static SsologinWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsologinWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params, so bind always
    // receives the layout's own root rather than the parent. Attaching happens in the next step,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ssologin_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsologinWebviewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.gestures;
      GestureOverlayView gestures = ViewBindings.findChildViewById(rootView, id);
      if (gestures == null) {
        break missingId;
      }

      id = R.id.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.horizontal_progressbar;
      ProgressBar horizontalProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressbar == null) {
        break missingId;
      }

      id = R.id.loginProvider;
      FrameLayout loginProvider = ViewBindings.findChildViewById(rootView, id);
      if (loginProvider == null) {
        break missingId;
      }

      id = R.id.progresscircle;
      ProgressBar progresscircle = ViewBindings.findChildViewById(rootView, id);
      if (progresscircle == null) {
        break missingId;
      }

      id = R.id.sso_webview;
      WebView ssoWebview = ViewBindings.findChildViewById(rootView, id);
      if (ssoWebview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SsologinWebviewLayoutBinding((LinearLayout) rootView, gestures, headerBar,
          horizontalProgressbar, loginProvider, progresscircle, ssoWebview);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName turns it into a
    // readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
