/*
 * Binds a small row rooted at a LinearLayout that has a name text and an email text, either by
 * inflating its layout or by wrapping an existing view. bind casts the root to LinearLayout and
 * exposes it twice, as rootView and as LinearLayout01, so both fields refer to one object. It then
 * looks up the email child and then the name child, and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class CustomDropDownTextviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout01;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final TextView nameTxt;

  public CustomDropDownTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout01, @NonNull TextView emailTxt,
      @NonNull TextView nameTxt) {
    this.rootView = rootView;
    this.LinearLayout01 = LinearLayout01;
    this.emailTxt = emailTxt;
    this.nameTxt = nameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDropDownTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDropDownTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled apart from inflation. With attachToParent true the parent must not be
    // null, or addView throws.
    View root = inflater.inflate(AppResources.layout.custom_drop_down_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDropDownTextviewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view exception.
      LinearLayout LinearLayout01 = (LinearLayout) rootView;

      // email_txt is checked before name_txt, so when both are missing the message names
      // email_txt.
      id = AppResources.ViewIds.email_txt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      return new CustomDropDownTextviewBinding((LinearLayout) rootView, LinearLayout01, emailTxt,
          nameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
