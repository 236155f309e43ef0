/*
 * Wraps the multi_choice_item_layout layout, whose root is itself a CheckedTextView with no child
 * lookups, so bind never fails on a missing id. inflate creates the view and passes it to bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class MultiChoiceItemLayoutBinding implements ViewBinding {
  @NonNull
  public final CheckedTextView rootView;

  public MultiChoiceItemLayoutBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.multi_choice_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MultiChoiceItemLayoutBinding.bind(root);
  }

  @NonNull
  public static MultiChoiceItemLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time; this check makes a null argument fail
    // at once with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a CheckedTextView throws ClassCastException here.
    return new MultiChoiceItemLayoutBinding((CheckedTextView) rootView);
  }
}
