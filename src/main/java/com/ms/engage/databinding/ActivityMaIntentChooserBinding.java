/*
 * Gives typed access to the intent-chooser layout's toolbar and progress container. Both inflate
 * overloads end in bind, which looks up each required child by id and throws if one is absent, so
 * any returned instance has every field filled.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ActivityMaIntentChooserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar headerbar;

  @NonNull
  public final RelativeLayout progressLarge;

  public ActivityMaIntentChooserBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar headerbar, @NonNull RelativeLayout progressLarge) {
    this.rootView = rootView;
    this.headerbar = headerbar;
    this.progressLarge = progressLarge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaIntentChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaIntentChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. Parent is passed only so the inflater can build
    // layout params for the root, and attaching is done by hand below. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.activity_ma_intent_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaIntentChooserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id names the
    // first view not found. For example, a missing progress_large view skips the return and
    // reaches the throw with that id.
    missingId: {
      id = AppResources.ViewIds.headerbar;
      Toolbar headerbar = ViewBindings.findChildViewById(rootView, id);
      if (headerbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progress_large;
      RelativeLayout progressLarge = ViewBindings.findChildViewById(rootView, id);
      if (progressLarge == null) {
        break missingId;
      }

      return new ActivityMaIntentChooserBinding((RelativeLayout) rootView, headerbar,
          progressLarge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
