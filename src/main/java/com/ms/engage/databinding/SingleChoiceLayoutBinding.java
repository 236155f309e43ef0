/*
 * Binds a layout that is a single AppCompatCheckedTextView with no children, so bind only checks
 * the root and wraps it.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class SingleChoiceLayoutBinding implements ViewBinding {
  @NonNull
  public final AppCompatCheckedTextView rootView;

  public SingleChoiceLayoutBinding(@NonNull AppCompatCheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the checked text view itself is returned; parent is used for layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.single_choice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChoiceLayoutBinding bind(@NonNull View rootView) {
    // Without child lookups, this is the only null check before the cast; it fails with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an AppCompatCheckedTextView, or this cast throws ClassCastException.
    return new SingleChoiceLayoutBinding((AppCompatCheckedTextView) rootView);
  }
}
