/*
 * Holds typed, non-null references to the views of one layout resource so callers reach them
 * without repeated lookups. The inflate overloads build the view tree and hand its root to bind; a
 * caller can also pass an existing tree to bind directly. bind finds each required child by id,
 * uses the root itself as the gesture overlay, and builds the immutable instance. If a child is
 * absent, bind throws a NullPointerException naming its id.
 */
package com.ms.engage.databinding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

@SuppressWarnings("NullableProblems")
public final class AboutLayoutBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; the gestures field holds this same object.
   */
  public final GestureOverlayView rootView;

  @NonNull
  public final TextView aboutSitelink;

  @NonNull
  public final TextView aboutSupportlink;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView copyrightLabel;

  @NonNull
  public final GestureOverlayView gestures;

  @NonNull
  public final Toolbar headerbar;

  public AboutLayoutBinding(@NonNull GestureOverlayView rootView,
      @NonNull TextView aboutSitelink, @NonNull TextView aboutSupportlink,
      @NonNull TextView aboutVersion, @NonNull LinearLayout containerLayout,
      @NonNull TextView copyrightLabel, @NonNull GestureOverlayView gestures,
      @NonNull Toolbar headerbar) {
    this.rootView = rootView;
    this.aboutSitelink = aboutSitelink;
    this.aboutSupportlink = aboutSupportlink;
    this.aboutVersion = aboutVersion;
    this.containerLayout = containerLayout;
    this.copyrightLabel = copyrightLabel;
    this.gestures = gestures;
    this.headerbar = headerbar;
  }

  @Override
  @NonNull
  public GestureOverlayView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it. Attaching is done below, so bind always receives the layout's own
    // root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(AppResources.layout.about_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id at the first view not
    // found and later ids go unchecked. For example, if about_sitelink is found but
    // about_supportlink is not, the error names about_supportlink.
    missingId: {
      id = AppResources.ViewIds.about_sitelink;
      TextView aboutSitelink = ViewBindings.findChildViewById(rootView, id);
      if (aboutSitelink == null) {
        break missingId;
      }

      id = AppResources.ViewIds.about_supportlink;
      TextView aboutSupportlink = ViewBindings.findChildViewById(rootView, id);
      if (aboutSupportlink == null) {
        break missingId;
      }

      id = AppResources.ViewIds.about_version;
      TextView aboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersion == null) {
        break missingId;
      }

      id = AppResources.ViewIds.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.copyright_label;
      TextView copyrightLabel = ViewBindings.findChildViewById(rootView, id);
      if (copyrightLabel == null) {
        break missingId;
      }

      // The overlay is the root, not a child, so it is cast rather than looked up; a root of
      // another type fails here with ClassCastException instead.
      GestureOverlayView gestures = (GestureOverlayView) rootView;

      id = AppResources.ViewIds.headerbar;
      Toolbar headerbar = ViewBindings.findChildViewById(rootView, id);
      if (headerbar == null) {
        break missingId;
      }

      return new AboutLayoutBinding((GestureOverlayView) rootView, aboutSitelink, aboutSupportlink,
          aboutVersion, containerLayout, copyrightLabel, gestures, headerbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
