/*
 * Provides typed access to the certificate_item layout. Its CardView root holds an image layout, a
 * SimpleDraweeView, a placeholder text, and text views for title, description, validity, obtained
 * and expiry details, plus an external label. bind checks nine ids in sequence and constructs the
 * binding only after the last one succeeds. inflate is a thin front that inflates the layout,
 * optionally attaches it and delegates to bind.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class CertificateItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView expiredOn;

  @NonNull
  public final TextView externalText;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView obtainAt;

  @NonNull
  public final TextView placeHolder;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView validity;

  /**
   * The views are stored in the order bind passes them. That call must keep the parameter order
   * exactly, because several neighbouring parameters share the TextView type and a swap would
   * still compile.
   */
  public CertificateItemBinding(@NonNull CardView rootView, @NonNull TextView descTextView,
      @NonNull TextView expiredOn, @NonNull TextView externalText,
      @NonNull SimpleDraweeView image, @NonNull RelativeLayout imageLayout,
      @NonNull TextView obtainAt, @NonNull TextView placeHolder, @NonNull TextView title,
      @NonNull TextView validity) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.expiredOn = expiredOn;
    this.externalText = externalText;
    this.image = image;
    this.imageLayout = imageLayout;
    this.obtainAt = obtainAt;
    this.placeHolder = placeHolder;
    this.title = title;
    this.validity = validity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the inflated CardView itself rather than
    // the parent. bind therefore always receives the layout root whether or not it is attached
    // afterward.
    View root = inflater.inflate(AppResources.layout.certificate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificateItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each of the nine checks sets id before its lookup, so on a break id names the view that
    // failed. For example, a tree lacking only validity passes eight checks and reports validity.
    missingId: {
      id = AppResources.ViewIds.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.expiredOn;
      TextView expiredOn = ViewBindings.findChildViewById(rootView, id);
      if (expiredOn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.externalText;
      TextView externalText = ViewBindings.findChildViewById(rootView, id);
      if (externalText == null) {
        break missingId;
      }

      // image must be a SimpleDraweeView; the generic lookup casts on assignment, so a plain
      // ImageView with this id throws ClassCastException.
      id = AppResources.ViewIds.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.ViewIds.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.obtainAt;
      TextView obtainAt = ViewBindings.findChildViewById(rootView, id);
      if (obtainAt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.placeHolder;
      TextView placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.ViewIds.validity;
      TextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root type fails here instead of producing the
      // missing-view message.
      return new CertificateItemBinding((CardView) rootView, descTextView, expiredOn, externalText,
          image, imageLayout, obtainAt, placeHolder, title, validity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
