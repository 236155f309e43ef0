/*
 * Holds typed references to the views of the okat_verficaton layout so callers reach them without
 * their own lookups. Callers get an instance from either inflate overload, which inflates the
 * layout and hands its root to bind, or call bind directly on a view already inflated from that
 * layout. bind resolves the eight child ids in a fixed order and throws on the first one it cannot
 * find. getRoot returns the outer LinearLayout that the other views sit under.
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

public final class OkatVerficatonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout codeVerifyLayout;

  @NonNull
  public final AppCompatCheckBox keepSession;

  @NonNull
  public final TextView orLayout;

  @NonNull
  public final AppCompatButton sendPush;

  @NonNull
  public final LinearLayout sendPushLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputLayout verificationCode;

  @NonNull
  public final AppCompatButton verify;

  /**
   * Takes the root and every child already resolved, in field order; bind is the caller in this
   * class and only reaches it once every lookup has succeeded.
   */
  public OkatVerficatonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout codeVerifyLayout,
      @NonNull AppCompatCheckBox keepSession, @NonNull TextView orLayout,
      @NonNull AppCompatButton sendPush, @NonNull LinearLayout sendPushLayout,
      @NonNull TextView title, @NonNull TextInputLayout verificationCode,
      @NonNull AppCompatButton verify) {
    this.rootView = rootView;
    this.codeVerifyLayout = codeVerifyLayout;
    this.keepSession = keepSession;
    this.orLayout = orLayout;
    this.sendPush = sendPush;
    this.sendPushLayout = sendPushLayout;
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
  public static OkatVerficatonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkatVerficatonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the layout's own root rather than parent, which bind
    // needs; parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(AppResources.layout.okat_verficaton, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkatVerficatonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in the order below, so the first absent view decides the message; if keepSession
    // and verify are both missing, the exception names keepSession because the search stops there.
    missingId: {
      id = AppResources.ViewIds.codeVerifyLayout;
      LinearLayout codeVerifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeVerifyLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.keepSession;
      AppCompatCheckBox keepSession = ViewBindings.findChildViewById(rootView, id);
      if (keepSession == null) {
        break missingId;
      }

      id = AppResources.ViewIds.or_layout;
      TextView orLayout = ViewBindings.findChildViewById(rootView, id);
      if (orLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sendPush;
      AppCompatButton sendPush = ViewBindings.findChildViewById(rootView, id);
      if (sendPush == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sendPushLayout;
      LinearLayout sendPushLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendPushLayout == null) {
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

      // The cast requires rootView to be a LinearLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new OkatVerficatonBinding((LinearLayout) rootView, codeVerifyLayout, keepSession,
          orLayout, sendPush, sendPushLayout, title, verificationCode, verify);
    }
    // Turns the numeric id into its resource name so the message shows which view in the layout
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
