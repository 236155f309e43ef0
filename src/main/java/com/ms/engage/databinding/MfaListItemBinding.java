/*
 * Binds the mfa_list_item layout, whose root element is itself an AppCompatButton. bind performs
 * no lookup: it casts the root and passes that same button as both rootView and factor, so the two
 * fields refer to one object in any binding bind creates.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class MfaListItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton factor;

  public MfaListItemBinding(@NonNull AppCompatButton rootView, @NonNull AppCompatButton factor) {
    this.rootView = rootView;
    this.factor = factor;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MfaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here, so bind receives the inflated button rather than
    // parent.
    View root = inflater.inflate(AppResources.layout.mfa_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfaListItemBinding bind(@NonNull View rootView) {
    // There is no lookup that would fail first here, so a null root is reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    AppCompatButton factor = (AppCompatButton) rootView;

    return new MfaListItemBinding((AppCompatButton) rootView, factor);
  }
}
