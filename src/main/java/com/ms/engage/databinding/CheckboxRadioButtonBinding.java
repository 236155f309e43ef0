/*
 * Binds the checkbox_radio_button layout, which is a lone RadioButton, so rootView and radioButton
 * are one object. inflate passes the new view to bind. bind rejects null, casts, and stores the
 * view twice.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class CheckboxRadioButtonBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  /**
   * radioButton is the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RadioButton radioButton;

  public CheckboxRadioButtonBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view to its parent directly; the view is added afterwards only
    // when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.checkbox_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxRadioButtonBinding bind(@NonNull View rootView) {
    // The explicit guard makes a null view fail with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the radio button itself and is cast rather than found by id; any other view type
    // throws ClassCastException.
    RadioButton radioButton = (RadioButton) rootView;

    return new CheckboxRadioButtonBinding((RadioButton) rootView, radioButton);
  }
}
