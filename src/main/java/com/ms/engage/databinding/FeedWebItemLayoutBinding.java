/*
 * Wraps the feed web item layout, using its root as the WebView, so rootView and webview are the
 * same object in every instance that bind builds.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class FeedWebItemLayoutBinding implements ViewBinding {
  public final WebView rootView;

  @NonNull
  public final WebView webview;

  public FeedWebItemLayoutBinding(@NonNull WebView rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedWebItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedWebItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.feed_web_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedWebItemLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null root with an exception whose message is the parameter name. No id lookups
    // follow, so the only other failure is the WebView cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no search by id: the root itself is the webview, and a root that is not a WebView
    // fails here with ClassCastException.
    WebView webview = (WebView) rootView;

    return new FeedWebItemLayoutBinding((WebView) rootView, webview);
  }
}
