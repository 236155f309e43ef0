/*
 * Wraps the splash_screen_view layout, whose root LinearLayout is also exposed as
 * splashScreenViewId, so no child lookup happens. inflate creates the tree and delegates to bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class SplashScreenViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout splashScreenViewId;

  public SplashScreenViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout splashScreenViewId) {
    this.rootView = rootView;
    this.splashScreenViewId = splashScreenViewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.splash_screen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenViewBinding bind(@NonNull View rootView) {
    // The explicit check throws NullPointerException with the message rootView before any cast.
    // There are no children to verify.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root object fills both fields, so rootView and splashScreenViewId are identical
    // references. A root that is not a LinearLayout fails the cast.
    return new SplashScreenViewBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
