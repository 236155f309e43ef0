/*
 * Binds the sso_webview_layout: a Toolbar, a ProgressBar, a WebView, and an included layout that
 * is wrapped in its own OktaLoginLayoutBinding. inflate creates the tree and passes its root to
 * bind, which looks up the children by ID in order. For the included layout, bind finds the
 * container view and then builds the nested binding from it. Any missing child ends binding with a
 * NullPointerException naming its resource.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class SsoWebviewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Holds a nested binding, not a View. The included layout's views are reached through that
   * object's own fields and its getRoot.
   */
  @NonNull
  public final OktaLoginLayoutBinding ssoLoginLayout;

  @NonNull
  public final WebView ssoWebView;

  public SsoWebviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull Toolbar headerBar,
      @NonNull ProgressBar loadingView, @NonNull OktaLoginLayoutBinding ssoLoginLayout,
      @NonNull WebView ssoWebView) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.loadingView = loadingView;
    this.ssoLoginLayout = ssoLoginLayout;
    this.ssoWebView = ssoWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.sso_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoWebviewLayoutBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its ID set.
    int id;
    missingId: {
      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sso_login_layout;
      // The include is first found as a plain View, so its absence is reported under
      // sso_login_layout before the nested bind runs.
      View ssoLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssoLoginLayout == null) {
        break missingId;
      }
      // This runs before the web view lookup, so an exception thrown by the nested bind surfaces
      // even if sso_web_view is also missing.
      OktaLoginLayoutBinding binding_ssoLoginLayout = OktaLoginLayoutBinding.bind(ssoLoginLayout);

      id = AppResources.ViewIds.sso_web_view;
      WebView ssoWebView = ViewBindings.findChildViewById(rootView, id);
      if (ssoWebView == null) {
        break missingId;
      }

      return new SsoWebviewLayoutBinding((LinearLayout) rootView, headerBar, loadingView,
          binding_ssoLoginLayout, ssoWebView);
    }
    // Example: if the web view is absent, the toolbar, progress bar and include were all found and
    // bound, and id holds sso_web_view's ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
