/*
 * Binds the mood-form layout, whose binding has no child fields, so it holds only the
 * ConstraintLayout root.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class ActivityMoodFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityMoodFormBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoodFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoodFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_mood_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoodFormBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected directly with a
    // plain message instead of the missing-id path used when child views are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than ConstraintLayout fails this cast.
    return new ActivityMoodFormBinding((ConstraintLayout) rootView);
  }
}
