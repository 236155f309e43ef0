/*
 * Wraps the default indicator layout, a single LinearLayout with no child views referenced, so
 * binding needs only the root itself.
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

public final class DefaultIndicatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DefaultIndicatorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach pattern as the other bindings: the parent gives layout params,
    // addView attaches, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.default_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultIndicatorBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on rootView itself; a root that is not a
    // LinearLayout then fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DefaultIndicatorBinding((LinearLayout) rootView);
  }
}
