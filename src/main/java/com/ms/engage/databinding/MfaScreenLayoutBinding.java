/*
 * Binds mfa_screen_layout's RelativeLayout root and its seven required children, such as the
 * container, the domain logo and the toolbar, to final fields. Inflate builds the tree detached
 * and attaches it only on request. bind then resolves the children in declaration order and either
 * builds the binding or throws, naming the first id not found. Fields are set once and never
 * changed.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class MfaScreenLayoutBinding implements ViewBinding {
  /**
   * Same object as the one passed to bind, typed as RelativeLayout. getRoot exposes it as the view
   * to place in a window or parent.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView domainLogo;

  @NonNull
  public final RelativeLayout mfaContainer;

  @NonNull
  public final SimpleDraweeView oktaFactorImageView;

  @NonNull
  public final TextView oktaMfaChooser;

  @NonNull
  public final TextView oktaText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Argument order matches the field order. bind is the normal caller, after it has checked each
   * view for null.
   */
  public MfaScreenLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView domainLogo, @NonNull RelativeLayout mfaContainer,
      @NonNull SimpleDraweeView oktaFactorImageView, @NonNull TextView oktaMfaChooser,
      @NonNull TextView oktaText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.domainLogo = domainLogo;
    this.mfaContainer = mfaContainer;
    this.oktaFactorImageView = oktaFactorImageView;
    this.oktaMfaChooser = oktaMfaChooser;
    this.oktaText = oktaText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfaScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attach, so the caller must add getRoot to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfaScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params only. The add below happens after
    // inflation and before bind, so a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(AppResources.layout.mfa_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfaScreenLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the message names the
      // earliest one in this sequence.
      id = AppResources.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.id.domain_logo;
      ImageView domainLogo = ViewBindings.findChildViewById(rootView, id);
      if (domainLogo == null) {
        break missingId;
      }

      id = AppResources.id.mfa_container;
      RelativeLayout mfaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mfaContainer == null) {
        break missingId;
      }

      id = AppResources.id.okta_factor_image_view;
      SimpleDraweeView oktaFactorImageView = ViewBindings.findChildViewById(rootView, id);
      if (oktaFactorImageView == null) {
        break missingId;
      }

      id = AppResources.id.okta_mfa_chooser;
      TextView oktaMfaChooser = ViewBindings.findChildViewById(rootView, id);
      if (oktaMfaChooser == null) {
        break missingId;
      }

      id = AppResources.id.okta_text;
      TextView oktaText = ViewBindings.findChildViewById(rootView, id);
      if (oktaText == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the inflated root is not a RelativeLayout.
      return new MfaScreenLayoutBinding((RelativeLayout) rootView, container, domainLogo,
          mfaContainer, oktaFactorImageView, oktaMfaChooser, oktaText, toolbar);
    }
    // Resolves the failing id to its resource name for the message. A missing view is reported as
    // a NullPointerException rather than returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
