/*
 * Exposes the sms_verficaton layout as typed fields: description and title text views, a
 * keepSession check box, sendCode and verify buttons, and a Material TextInputLayout named
 * verificationCode. inflate builds the view tree and passes its root to bind. bind finds the six
 * children by ID in order and throws a NullPointerException for the first one absent, so a
 * returned object has all six set.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;

public final class SmsVerficatonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatCheckBox keepSession;

  @NonNull
  public final AppCompatButton sendCode;

  @NonNull
  public final TextView title;

  /**
   * This field is the TextInputLayout container, not the text field inside it. The entered text
   * has to be read through the container.
   */
  @NonNull
  public final TextInputLayout verificationCode;

  @NonNull
  public final AppCompatButton verify;

  public SmsVerficatonBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull AppCompatCheckBox keepSession, @NonNull AppCompatButton sendCode,
      @NonNull TextView title, @NonNull TextInputLayout verificationCode,
      @NonNull AppCompatButton verify) {
    this.rootView = rootView;
    this.description = description;
    this.keepSession = keepSession;
    this.sendCode = sendCode;
    this.title = title;
    this.verificationCode = verificationCode;
    this.verify = verify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsVerficatonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsVerficatonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which is what bind needs. Adding to
    // parent happens afterwards, and only on request.
    View root = inflater.inflate(AppResources.layout.sms_verficaton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsVerficatonBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its ID set.
    int id;
    missingId: {
      id = AppResources.ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The generic lookup result is cast to AppCompatCheckBox on assignment, so a view of another
      // class at keepSession throws ClassCastException instead of reaching the null check.
      id = AppResources.ViewIds.keepSession;
      AppCompatCheckBox keepSession = ViewBindings.findChildViewById(rootView, id);
      if (keepSession == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sendCode;
      AppCompatButton sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.ViewIds.verificationCode;
      TextInputLayout verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = AppResources.ViewIds.verify;
      AppCompatButton verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // All six lookups succeeded. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new SmsVerficatonBinding((LinearLayout) rootView, description, keepSession, sendCode,
          title, verificationCode, verify);
    }
    // Example: if verificationCode is missing, description through title were found and id holds
    // verificationCode's ID. verify is never checked, and getResourceName supplies the name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
