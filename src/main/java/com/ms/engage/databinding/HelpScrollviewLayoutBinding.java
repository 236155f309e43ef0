/*
 * Binds a layout whose ScrollView root contains a WebView. The root serves as both rootView and
 * helpScrollviewId, and the WebView is the one child found by ID. If the WebView is absent, bind
 * throws an error naming its resource.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class HelpScrollviewLayoutBinding implements ViewBinding {
  public final ScrollView rootView;

  @NonNull
  public final ScrollView helpScrollviewId;

  @NonNull
  public final WebView helpWebView;

  public HelpScrollviewLayoutBinding(ScrollView rootView, ScrollView helpScrollviewId,
      WebView helpWebView) {
    this.rootView = rootView;
    this.helpScrollviewId = helpScrollviewId;
    this.helpWebView = helpWebView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpScrollviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpScrollviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ScrollView itself, not the parent, comes back for bind, and
    // attaching is done separately.
    View root = inflater.inflate(AppResources.layout.help_scrollview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpScrollviewLayoutBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so the error can name the missing view.
    int id;
    // Only one lookup sets id, so any break here leaves id at help_web_view.
    missingId: {
      // The cast happens before any ID is assigned, so a non-ScrollView root fails here with
      // ClassCastException rather than the missing-view error.
      ScrollView helpScrollviewId = (ScrollView) rootView;

      id = AppResources.ViewIds.help_web_view;
      WebView helpWebView = ViewBindings.findChildViewById(rootView, id);
      if (helpWebView == null) {
        break missingId;
      }

      // The same ScrollView is passed twice.
      return new HelpScrollviewLayoutBinding(helpScrollviewId, helpScrollviewId, helpWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
