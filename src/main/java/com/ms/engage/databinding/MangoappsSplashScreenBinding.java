package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

/**
 * A view binding class for the splash screen layout resource.
 * This class has methods for keeping track of layout items as well as inflating and binding layouts.
 */
public final class MangoappsSplashScreenBinding implements ViewBinding {

  /** The root view of the splash screen layout. */
  public final LinearLayout root;

  /**
   * This layout has no child views with IDs, so only the root is kept.
   */
  public MangoappsSplashScreenBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MangoappsSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MangoappsSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(AppResources.layout.mangoapps_splash_screen, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MangoappsSplashScreenBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check here is on rootView itself, and it throws before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new MangoappsSplashScreenBinding((LinearLayout) rootView);
  }
}
