/*
 * Wraps a layout whose root is a MaterialButton, so the binding holds that one button as both root
 * and actionBtn. Inflation and binding share one path: inflate produces the view, optionally adds
 * it to the parent, and then calls bind.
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

public final class HeaderbarTextBtnLastActionBinding implements ViewBinding {
  public final MaterialButton rootView;

  @NonNull
  public final MaterialButton actionBtn;

  public HeaderbarTextBtnLastActionBinding(MaterialButton rootView, MaterialButton actionBtn) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderbarTextBtnLastActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderbarTextBtnLastActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.headerbar_text_btn_last_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderbarTextBtnLastActionBinding bind(@NonNull View rootView) {
    // The parameter annotation alone does not stop a null argument at run time, so the check is
    // made explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type makes this cast throw ClassCastException.
    MaterialButton actionBtn = (MaterialButton) rootView;

    return new HeaderbarTextBtnLastActionBinding(actionBtn, actionBtn);
  }
}
