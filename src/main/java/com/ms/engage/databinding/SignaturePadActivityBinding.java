/*
 * Binds the signature pad screen. inflate builds the layout, and bind finds the clear-action text,
 * the SignaturePad drawing view and the toolbar beneath the root, then stores them with the root
 * in final fields. Callers then reach the views through these fields after one inflate or bind
 * call, with no repeated lookups. If any of the three children is absent, bind stops at the first
 * missing one and throws.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.widget.signaturepad.views.SignaturePad;

public final class SignaturePadActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView clearSignPad;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final Toolbar toolbar;

  public SignaturePadActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearSignPad, @NonNull SignaturePad signaturePad,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clearSignPad = clearSignPad;
    this.signaturePad = signaturePad;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignaturePadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignaturePadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters here. The view is added by hand when
    // attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(AppResources.layout.signature_pad_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignaturePadActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = AppResources.id.clearSignPad;
      TextView clearSignPad = ViewBindings.findChildViewById(rootView, id);
      if (clearSignPad == null) {
        break missingId;
      }

      id = AppResources.id.signaturePad;
      // findChildViewById takes its return type from the assignment. A view with this id but a
      // different class fails with ClassCastException instead of giving null.
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SignaturePadActivityBinding((LinearLayout) rootView, clearSignPad, signaturePad,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
