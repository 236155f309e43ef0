/*
 * Gives typed access to the views of the forgot_password_layout resource, so callers need no id
 * lookups or casts. Both inflate overloads build the view tree and hand it to bind. bind finds
 * each required view beneath the root in a fixed order and creates the binding only when all of
 * them are present. The root must be a GestureOverlayView and is stored twice, as rootView and as
 * gestures. After construction the binding holds only final references, so one instance serves its
 * view tree for as long as that tree is used.
 */
package com.ms.engage.databinding;

import android.gesture.GestureOverlayView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.R;
import com.ms.engage.widget.CustomClearEditText;

/**
 * All fields are final and marked non-null; bind throws rather than pass a null, so a binding
 * built through bind never has an absent view.
 */
public final class ForgotPasswordLayoutBinding implements ViewBinding {
  @NonNull
  public final GestureOverlayView rootView;

  @NonNull
  public final CustomClearEditText confirmPwdEdit;

  @NonNull
  public final TextInputLayout confirmPwdEditChildLayout;

  @NonNull
  public final LinearLayout confirmPwdEditLayout;

  @NonNull
  public final TextView forgotPwdMsg;

  /**
   * Not found by id: bind fills it by casting the root, so it always refers to the same object as
   * rootView.
   */
  @NonNull
  public final GestureOverlayView gestures;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView sampleUrlView;

  @NonNull
  public final CustomClearEditText setPwdEdit;

  @NonNull
  public final TextInputLayout setPwdEditLayout;

  @NonNull
  public final TextView setPwdText;

  @NonNull
  public final LinearLayout submitBtn;

  @NonNull
  public final TextView textView;

  /**
   * Stores the given views as they are, with no checks; only bind guarantees that none is null and
   * that gestures is the root.
   */
  public ForgotPasswordLayoutBinding(@NonNull GestureOverlayView rootView,
      @NonNull CustomClearEditText confirmPwdEdit,
      @NonNull TextInputLayout confirmPwdEditChildLayout,
      @NonNull LinearLayout confirmPwdEditLayout, @NonNull TextView forgotPwdMsg,
      @NonNull GestureOverlayView gestures, @NonNull Toolbar headerBar, @NonNull ImageView img,
      @NonNull TextView sampleUrlView, @NonNull CustomClearEditText setPwdEdit,
      @NonNull TextInputLayout setPwdEditLayout, @NonNull TextView setPwdText,
      @NonNull LinearLayout submitBtn, @NonNull TextView textView) {
    this.rootView = rootView;
    this.confirmPwdEdit = confirmPwdEdit;
    this.confirmPwdEditChildLayout = confirmPwdEditChildLayout;
    this.confirmPwdEditLayout = confirmPwdEditLayout;
    this.forgotPwdMsg = forgotPwdMsg;
    this.gestures = gestures;
    this.headerBar = headerBar;
    this.img = img;
    this.sampleUrlView = sampleUrlView;
    this.setPwdEdit = setPwdEdit;
    this.setPwdEditLayout = setPwdEditLayout;
    this.setPwdText = setPwdText;
    this.submitBtn = submitBtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public GestureOverlayView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forgot_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.confirm_pwd_edit;
      CustomClearEditText confirmPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdEdit == null) {
        break missingId;
      }

      id = R.id.confirm_pwd_edit_child_layout;
      TextInputLayout confirmPwdEditChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdEditChildLayout == null) {
        break missingId;
      }

      id = R.id.confirm_pwd_edit_layout;
      LinearLayout confirmPwdEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdEditLayout == null) {
        break missingId;
      }

      id = R.id.forgot_pwd_msg;
      TextView forgotPwdMsg = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdMsg == null) {
        break missingId;
      }

      // The root is cast instead of looked up because gestures is the root itself. A root of
      // another type throws ClassCastException here, but only if the four lookups above have
      // already succeeded.
      GestureOverlayView gestures = (GestureOverlayView) rootView;

      id = R.id.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.sample_url_view;
      TextView sampleUrlView = ViewBindings.findChildViewById(rootView, id);
      if (sampleUrlView == null) {
        break missingId;
      }

      id = R.id.set_pwd_edit;
      CustomClearEditText setPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (setPwdEdit == null) {
        break missingId;
      }

      id = R.id.set_pwd_edit_layout;
      TextInputLayout setPwdEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (setPwdEditLayout == null) {
        break missingId;
      }

      id = R.id.set_pwd_text;
      TextView setPwdText = ViewBindings.findChildViewById(rootView, id);
      if (setPwdText == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      LinearLayout submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and gestures hold the same
      // instance.
      return new ForgotPasswordLayoutBinding((GestureOverlayView) rootView, confirmPwdEdit,
          confirmPwdEditChildLayout, confirmPwdEditLayout, forgotPwdMsg, gestures, headerBar, img,
          sampleUrlView, setPwdEdit, setPwdEditLayout, setPwdText, submitBtn, textView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
