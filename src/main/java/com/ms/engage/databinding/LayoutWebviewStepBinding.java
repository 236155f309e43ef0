/*
 * Binds the web view step layout, a FrameLayout root containing one WebView, so callers get a
 * typed reference to that WebView. inflate creates the view tree and passes its root to bind,
 * which looks up webViewContent by ID or throws naming it.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class LayoutWebviewStepBinding implements ViewBinding {
  /**
   * The root that getRoot returns. bind casts the given view to FrameLayout, so a root of any
   * other type throws ClassCastException.
   */
  public final FrameLayout rootView;

  @NonNull
  public final WebView webViewContent;

  public LayoutWebviewStepBinding(FrameLayout rootView, WebView webViewContent) {
    this.rootView = rootView;
    this.webViewContent = webViewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewStepBinding bind(@NonNull View rootView) {
    int id;
    // A null webViewContent is the only way to break out of this block, so the throw below always
    // names that view.
    missingId: {
      id = AppResources.ViewIds.webViewContent;
      WebView webViewContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }

      return new LayoutWebviewStepBinding((FrameLayout) rootView, webViewContent);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWebviewStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebviewStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. The root is added to parent by addView when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.layout_webview_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
