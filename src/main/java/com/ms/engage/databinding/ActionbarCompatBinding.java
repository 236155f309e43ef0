/*
 * Wraps the actionbar_compat layout, whose root LinearLayout is itself the only bound view. bind
 * therefore needs no child lookups, and both fields refer to the same object.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ms.engage.AppResources;

public final class ActionbarCompatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionbarCompat;

  public ActionbarCompatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionbarCompat) {
    this.rootView = rootView;
    this.actionbarCompat = actionbarCompat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCompatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarCompatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.actionbar_compat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarCompatBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this check is what rejects a null root before the cast, and
    // it names the parameter in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a LinearLayout; no ID is checked, so
    // any LinearLayout root is accepted.
    LinearLayout actionbarCompat = (LinearLayout) rootView;
    return new ActionbarCompatBinding((LinearLayout) rootView, actionbarCompat);
  }
}
