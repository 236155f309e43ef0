/*
 * Binds the ma_search_webview layout, whose root holds a progress bar and a WebView, to typed
 * fields. inflate creates the tree from that layout and passes its root to bind. bind looks up
 * both children by id, throws naming the first one missing, and otherwise builds the binding
 * around the root.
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

public final class MaSearchWebviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar fullSearchProgressBar;

  @NonNull
  public final WebView searchWebView;

  /**
   * The parameter order differs from the field order, with the WebView first and rootView last.
   * Direct callers must follow this order, as bind does.
   */
  public MaSearchWebviewBinding(@NonNull WebView searchWebView,
      @NonNull ProgressBar fullSearchProgressBar, @NonNull RelativeLayout rootView) {
    this.rootView = rootView;
    this.fullSearchProgressBar = fullSearchProgressBar;
    this.searchWebView = searchWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaSearchWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaSearchWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and is not attached by the inflater. It must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(AppResources.layout.ma_search_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaSearchWebviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // fullSearchProgressBar is checked first, so if both views are missing the error names its
      // id rather than searchWebView's.
      id = AppResources.ViewIds.fullSearchProgressBar;
      ProgressBar fullSearchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fullSearchProgressBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchWebView;
      WebView searchWebView = ViewBindings.findChildViewById(rootView, id);
      if (searchWebView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new MaSearchWebviewBinding(searchWebView, fullSearchProgressBar,
          (RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
