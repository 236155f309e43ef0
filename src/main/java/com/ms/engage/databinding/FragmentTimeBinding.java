/*
 * Wraps a layout whose root view is itself a CustomTimePicker, exposing it both as the root and as
 * timePicker so callers can reach the picker by a descriptive name. bind does no child lookup at
 * all, only a null check and casts.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;
import com.ms.engage.datetimepicker.CustomTimePicker;

public final class FragmentTimeBinding implements ViewBinding {
  @NonNull
  public final CustomTimePicker rootView;

  @NonNull
  public final CustomTimePicker timePicker;

  public FragmentTimeBinding(@NonNull CustomTimePicker rootView,
      @NonNull CustomTimePicker timePicker) {
    this.rootView = rootView;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public CustomTimePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, a null root is the one error reported by name, through
    // this explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The picker is the root itself, not a descendant, so rootView and timePicker end up pointing
    // at the same object; a root of any other type throws ClassCastException here.
    CustomTimePicker timePicker = (CustomTimePicker) rootView;

    return new FragmentTimeBinding((CustomTimePicker) rootView, timePicker);
  }
}
