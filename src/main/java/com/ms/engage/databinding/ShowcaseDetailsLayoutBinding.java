/*
 * Binds the showcase_details_layout: a RelativeLayout root with a LinearLayout, the app's
 * HeaderBar widget and a WebView. inflate reads the layout and hands its root to bind, which
 * resolves the three children by id in order and constructs the binding only when all exist.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.HeaderBar;

public final class ShowcaseDetailsLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout detailsItemLayout;

  @NonNull
  public final HeaderBar headerbar;

  @NonNull
  public final WebView otherDetailsTxtView;

  public ShowcaseDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout detailsItemLayout, @NonNull HeaderBar headerbar,
      @NonNull WebView otherDetailsTxtView) {
    this.rootView = rootView;
    this.detailsItemLayout = detailsItemLayout;
    this.headerbar = headerbar;
    this.otherDetailsTxtView = otherDetailsTxtView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowcaseDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root, not the parent; attaching is
    // handled by the flag check below.
    View root = inflater.inflate(AppResources.layout.showcase_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id holding that view's resource; a missing headerbar, for
    // instance, skips the WebView lookup and the message names the headerbar id.
    missingId: {
      id = AppResources.ViewIds.details_item_layout;
      LinearLayout detailsItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerbar;
      HeaderBar headerbar = ViewBindings.findChildViewById(rootView, id);
      if (headerbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.other_details_txt_view;
      WebView otherDetailsTxtView = ViewBindings.findChildViewById(rootView, id);
      if (otherDetailsTxtView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout.
      return new ShowcaseDetailsLayoutBinding((RelativeLayout) rootView, detailsItemLayout,
          headerbar, otherDetailsTxtView);
    }
    // getResourceName turns the id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
