/*
 * Binds the resend_mode_item layout: a LinearLayout root holding the CheckBox cbResendMode, the
 * RelativeLayout container and the TextView tvModeTitle. Callers get an instance from inflate or
 * bind. inflate always hands off to bind, which resolves the three children by id in order and
 * throws, naming the first one that is absent. As a result, no field of a returned binding is
 * null.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ResendModeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbResendMode;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvModeTitle;

  public ResendModeItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbResendMode,
      @NonNull RelativeLayout container, @NonNull TextView tvModeTitle) {
    this.rootView = rootView;
    this.cbResendMode = cbResendMode;
    this.container = container;
    this.tvModeTitle = tvModeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResendModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToParent false, so the returned view is the layout root rather
   * than parent, and it is then added by hand when asked; a true flag with a null parent fails at
   * addView.
   */
  @NonNull
  public static ResendModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.resend_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResendModeItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved, so the code after the labeled block knows which view
    // was missing.
    int id;
    missingId: {
      id = AppResources.vid.cbResendMode;
      CheckBox cbResendMode = ViewBindings.findChildViewById(rootView, id);
      if (cbResendMode == null) {
        break missingId;
      }

      id = AppResources.vid.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.vid.tvModeTitle;
      TextView tvModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new ResendModeItemBinding((LinearLayout) rootView, cbResendMode, container,
          tvModeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
