/*
 * Wraps a layout whose root is a SwitchCompat, exposing it both as the root and as headerSwitch.
 * Both inflate overloads funnel into bind, which needs a non-null view of that type.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class HeaderbarSwitchBinding implements ViewBinding {
  public final SwitchCompat rootView;

  @NonNull
  public final SwitchCompat headerSwitch;

  public HeaderbarSwitchBinding(SwitchCompat rootView, SwitchCompat headerSwitch) {
    this.rootView = rootView;
    this.headerSwitch = headerSwitch;
  }

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderbarSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderbarSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and attaching happens in the next step, so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(AppResources.layout.headerbar_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderbarSwitchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SwitchCompat headerSwitch = (SwitchCompat) rootView;

    // The same view fills both constructor slots, so rootView and headerSwitch are always
    // identical.
    return new HeaderbarSwitchBinding(headerSwitch, headerSwitch);
  }
}
