/*
 * Gives typed access to the fragment_date layout, whose only bound view is its root, a
 * CustomDatePicker. bind does no id lookup. It casts the root and stores it twice, so rootView and
 * datePicker are the same object.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;
import com.ms.engage.datetimepicker.CustomDatePicker;

public final class FragmentDateBinding implements ViewBinding {
  @NonNull
  public final CustomDatePicker rootView;

  @NonNull
  public final CustomDatePicker datePicker;

  public FragmentDateBinding(@NonNull CustomDatePicker rootView,
      @NonNull CustomDatePicker datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public CustomDatePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no lookup runs that would fail first. A null root gives
    // a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here, not the missing-view error that
    // lookup-based bindings raise.
    CustomDatePicker datePicker = (CustomDatePicker) rootView;

    return new FragmentDateBinding((CustomDatePicker) rootView, datePicker);
  }
}
