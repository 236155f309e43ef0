/*
 * Binds a layout whose root is one Material Chip. bind checks the root for null and exposes the
 * chip under two names.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.ms.engage.AppResources;

public final class SkillChipBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  /**
   * Same Chip object as rootView, not a child view.
   */
  @NonNull
  public final Chip chip;

  public SkillChipBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the Chip itself is returned; parent supplies layout params and must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.skill_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillChipBinding bind(@NonNull View rootView) {
    // Because there are no child lookups, a null root is caught here with the message rootView
    // rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a Chip, or this cast throws ClassCastException.
    Chip chip = (Chip) rootView;

    return new SkillChipBinding((Chip) rootView, chip);
  }
}
