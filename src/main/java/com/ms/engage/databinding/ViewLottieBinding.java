/*
 * Wraps the view_lottie layout, whose root is itself a LottieAnimationView. bind checks for null,
 * casts the root, and stores it under both rootView and lottieView.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ms.engage.AppResources;

public final class ViewLottieBinding implements ViewBinding {
  /**
   * Same object as lottieView; the two fields are two names for one view, so changes made through
   * either show in both.
   */
  public final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  public ViewLottieBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.view_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLottieBinding bind(@NonNull View rootView) {
    // The explicit null check gives a named exception, as the annotation is not checked at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens because the root is the animation view itself, so a root of another
    // type fails this cast.
    LottieAnimationView lottieView = (LottieAnimationView) rootView;

    return new ViewLottieBinding((LottieAnimationView) rootView, lottieView);
  }
}
