/*
 * Wraps the clear_after_item_layout resource, whose entire content is one
 * AppCompatCheckedTextView. The binding therefore holds only that root view and looks up no
 * children.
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

public final class ClearAfterItemLayoutBinding implements ViewBinding {
  @NonNull
  public final AppCompatCheckedTextView rootView;

  public ClearAfterItemLayoutBinding(@NonNull AppCompatCheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearAfterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearAfterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately and requires a
    // non-null parent.
    View root = inflater.inflate(AppResources.layout.clear_after_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearAfterItemLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than at the cast. A non-null root
    // that is not an AppCompatCheckedTextView throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ClearAfterItemLayoutBinding((AppCompatCheckedTextView) rootView);
  }
}
