/*
 * Wraps a layout whose root is a MaterialButton, which is returned both by getRoot and as
 * actionBtn. Both inflate overloads end in bind, which rejects null and casts the root.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ms.engage.AppResources;

public final class HeaderbarTextbuttonBinding implements ViewBinding {
  public final MaterialButton rootView;

  @NonNull
  public final MaterialButton actionBtn;

  public HeaderbarTextbuttonBinding(MaterialButton rootView, MaterialButton actionBtn) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderbarTextbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderbarTextbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(AppResources.layout.headerbar_textbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderbarTextbuttonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialButton actionBtn = (MaterialButton) rootView;

    // Both fields point at the one button.
    return new HeaderbarTextbuttonBinding(actionBtn, actionBtn);
  }
}
