package com.ms.autozone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.autozone.AppResources;

/**
 * A view binding class for the layout "splash_screen_view"
 */
public final class SplashScreenViewBinding implements ViewBinding {
  /**
   * A reference to the root view of this ViewBinding.
   */
  public final LinearLayout rootView;

  /**
   * The splash screen layout, which is also the root view.
   */
  @NonNull
  public final LinearLayout splashScreenViewId;

  /**
   * Both references hold the same view, because the layout's root is the splash screen layout
   * itself; bind passes one view in for both.
   */
  public SplashScreenViewBinding(LinearLayout rootView, LinearLayout splashScreenViewId) {
    this.rootView = rootView;
    this.splashScreenViewId = splashScreenViewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates this view binding with other references from the provided view.
   */
  @NonNull
  public static SplashScreenViewBinding bind(@NonNull View view) {
    // The parameter is annotated non-null, but Java callers can still pass null, so it fails early
    // with a named exception.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a LinearLayout, for example when
    // bound to a different layout.
    LinearLayout splashScreenViewId = (LinearLayout) view;

    return new SplashScreenViewBinding(
        (LinearLayout) view,
        splashScreenViewId);
  }

  /**
   * Inflates this view binding with the provided layout inflater.
   */
  @NonNull
  public static SplashScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates this view binding in the provided view group, optionally attaching to parent view.
   */
  @NonNull
  public static SplashScreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root and not the
    // parent. It is added by hand below. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(AppResources.layout.splash_screen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
