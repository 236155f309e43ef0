/*
 * Binds the setting_home_icon layout, a LinearLayout root holding one Lottie animation view;
 * inflate creates the tree and bind checks that the animation view is present before it returns
 * both typed references.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;

public final class SettingHomeIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The LottieAnimationView found under ViewIds.lottie_view; bind throws rather than leaving it
   * null.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  public SettingHomeIconBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingHomeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingHomeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching, when requested, is done below and needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.layout.setting_home_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingHomeIconBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // With one lookup, lottie_view is the only name the exception can report; a root that is not
      // a LinearLayout fails this cast instead.
      return new SettingHomeIconBinding((LinearLayout) rootView, lottieView);
    }
    // getResourceName turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
