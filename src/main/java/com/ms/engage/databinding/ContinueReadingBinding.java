/*
 * Binds the continue_reading layout, whose root MaterialCardView is itself the button view. No
 * child lookups are needed, so bind cannot fail on a missing ID.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ms.engage.AppResources;

public final class ContinueReadingBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * The same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final MaterialCardView continueReadingBtn;

  public ContinueReadingBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView continueReadingBtn) {
    this.rootView = rootView;
    this.continueReadingBtn = continueReadingBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContinueReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.continue_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContinueReadingBinding bind(@NonNull View rootView) {
    // A null root is rejected here, before the cast, with a NullPointerException whose message is
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialCardView throws ClassCastException here.
    MaterialCardView continueReadingBtn = (MaterialCardView) rootView;

    return new ContinueReadingBinding((MaterialCardView) rootView, continueReadingBtn);
  }
}
