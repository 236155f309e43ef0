/*
 * Holds typed references to the views of the phone field edit layout: a country code input, a
 * number input, a privacy switch, and an info row with its icon. Both inflate methods create the
 * view tree and end in bind, which can also be called on an existing view. bind looks up each
 * child by id and builds the holder only when every lookup succeeds; otherwise it throws, naming
 * the missing id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class PhoneFieldEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout countryCode;

  @NonNull
  public final TextAwesome infoIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final SwitchCompat isPrivate;

  @NonNull
  public final TextInputLayout number;

  /**
   * Stores the references as given, with no checks; bind is the path that ensures none of them is
   * null.
   */
  public PhoneFieldEditBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout countryCode,
      @NonNull TextAwesome infoIcon, @NonNull LinearLayout infoLayout, @NonNull SwitchCompat isPrivate,
      @NonNull TextInputLayout number) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.infoIcon = infoIcon;
    this.infoLayout = infoLayout;
    this.isPrivate = isPrivate;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneFieldEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneFieldEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root while a given
    // parent still supplies its layout params. When attachToParent is true, parent must be
    // non-null because the view is added to it directly.
    View root = inflater.inflate(AppResources.layout.phone_field_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneFieldEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null stops the search, so only that one id is
      // reported even if later views are missing too.
      id = AppResources.ViewIds.country_code;
      TextInputLayout countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = AppResources.ViewIds.infoIcon;
      TextAwesome infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.isPrivate;
      SwitchCompat isPrivate = ViewBindings.findChildViewById(rootView, id);
      if (isPrivate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.number;
      TextInputLayout number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new PhoneFieldEditBinding((LinearLayout) rootView, countryCode, infoIcon, infoLayout,
          isPrivate, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
