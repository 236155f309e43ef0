/*
 * Binds the mentions-messages layout to typed fields for its app bar, coordinator layout, frame
 * container and a toolbar. Instances come from inflate or bind. bind resolves the four children in
 * declaration order and throws naming the first missing one, so callers never receive a partly
 * filled instance.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ms.engage.AppResources;

public final class ActivityMentionsMessagesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar mediaHeaderBar;

  public ActivityMentionsMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coLayout,
      @NonNull FrameLayout container, @NonNull Toolbar mediaHeaderBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coLayout = coLayout;
    this.container = container;
    this.mediaHeaderBar = mediaHeaderBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMentionsMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMentionsMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_mentions_messages, parent, false);
    // Attaching only after inflating unattached keeps the returned root as the layout's own top
    // view; inflating with attach set to true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMentionsMessagesBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out with id still holding the id just tried. For example, a missing
    // container leaves id at AppResources.ViewIds.container, and the throw below reports that
    // entry's name.
    missingId: {
      id = AppResources.ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.co_layout;
      CoordinatorLayout coLayout = ViewBindings.findChildViewById(rootView, id);
      if (coLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.media_headerBar;
      Toolbar mediaHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeaderBar == null) {
        break missingId;
      }

      // Each child was found by id under rootView, so all fields refer into the same view tree as
      // the root this binding returns.
      return new ActivityMentionsMessagesBinding((RelativeLayout) rootView, appBar, coLayout,
          container, mediaHeaderBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
