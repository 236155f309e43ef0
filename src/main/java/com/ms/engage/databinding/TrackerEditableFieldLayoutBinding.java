/*
 * Binds the tracker's editable field layout: a LinearLayout root and fourteen required children,
 * among them a Material text input and its layout, a FlowLayout, a Fresco drawee image view, a
 * TextAwesome icon and several text views and containers. inflate builds the tree and passes it to
 * bind. bind checks each view in the order the fields are declared and stops at the first missing
 * one, throwing a NullPointerException that names its resource. Every field is required, so
 * removing any of these views from the layout makes every bind of it fail.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;
import com.ms.engage.ui.FlowLayout;
import com.ms.engage.widget.TextAwesome;

public final class TrackerEditableFieldLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout only when building the object,
   * so a root of another type fails with a ClassCastException after all fourteen lookups have
   * succeeded.
   */
  public final LinearLayout rootView;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final RelativeLayout edtAnswerParent;

  @NonNull
  public final TextInputEditText edtOption;

  @NonNull
  public final TextInputLayout edtTextInputlayout;

  @NonNull
  public final TextView errorText;

  /**
   * Typed as a TextView despite its name, so treat it as a label and not as a container of views.
   */
  @NonNull
  public final TextView hintSignatureLayout;

  @NonNull
  public final TextView hintTextView;

  /**
   * Typed as TextAwesome here, while the attachment layout binds the same icon id as a plain
   * TextView; one id can name different view types in different layouts.
   */
  @NonNull
  public final TextAwesome icon;

  @NonNull
  public final RelativeLayout insideLookHeadLayout;

  @NonNull
  public final RelativeLayout lookHeadLayout;

  @NonNull
  public final FlowLayout lookupOption;

  @NonNull
  public final TextView minMaxValue;

  /**
   * A Fresco view, found like any other child; bind sets no image on it.
   */
  @NonNull
  public final SimpleDraweeView signDraweeView;

  @NonNull
  public final LinearLayout signatureLayout;

  public TrackerEditableFieldLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrow, @NonNull RelativeLayout edtAnswerParent,
      @NonNull TextInputEditText edtOption, @NonNull TextInputLayout edtTextInputlayout,
      @NonNull TextView errorText, @NonNull TextView hintSignatureLayout,
      @NonNull TextView hintTextView, @NonNull TextAwesome icon,
      @NonNull RelativeLayout insideLookHeadLayout, @NonNull RelativeLayout lookHeadLayout,
      @NonNull FlowLayout lookupOption, @NonNull TextView minMaxValue,
      @NonNull SimpleDraweeView signDraweeView, @NonNull LinearLayout signatureLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.edtAnswerParent = edtAnswerParent;
    this.edtOption = edtOption;
    this.edtTextInputlayout = edtTextInputlayout;
    this.errorText = errorText;
    this.hintSignatureLayout = hintSignatureLayout;
    this.hintTextView = hintTextView;
    this.icon = icon;
    this.insideLookHeadLayout = insideLookHeadLayout;
    this.lookHeadLayout = lookHeadLayout;
    this.lookupOption = lookupOption;
    this.minMaxValue = minMaxValue;
    this.signDraweeView = signDraweeView;
    this.signatureLayout = signatureLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackerEditableFieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are dropped and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackerEditableFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind casts;
    // attaching here would hand back parent instead.
    View root = inflater.inflate(AppResources.layout.tracker_editable_field_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackerEditableFieldLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step assigns id before searching, so the exception path below can name whichever lookup
    // failed.
    missingId: {
      id = AppResources.ViewIds.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.edt_answer_parent;
      RelativeLayout edtAnswerParent = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswerParent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.edtOption;
      TextInputEditText edtOption = ViewBindings.findChildViewById(rootView, id);
      if (edtOption == null) {
        break missingId;
      }

      id = AppResources.ViewIds.edtTextInputlayout;
      TextInputLayout edtTextInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (edtTextInputlayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hintSignatureLayout;
      TextView hintSignatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintSignatureLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon;
      TextAwesome icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.insideLookHeadLayout;
      RelativeLayout insideLookHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (insideLookHeadLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lookHeadLayout;
      RelativeLayout lookHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (lookHeadLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lookupOption;
      FlowLayout lookupOption = ViewBindings.findChildViewById(rootView, id);
      if (lookupOption == null) {
        break missingId;
      }

      id = AppResources.ViewIds.minMaxValue;
      TextView minMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (minMaxValue == null) {
        break missingId;
      }

      // The signature views are checked last, so a layout missing both signatureLayout and arrow
      // reports arrow, the earlier lookup.
      id = AppResources.ViewIds.signDraweeView;
      SimpleDraweeView signDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (signDraweeView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.signatureLayout;
      LinearLayout signatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (signatureLayout == null) {
        break missingId;
      }

      return new TrackerEditableFieldLayoutBinding((LinearLayout) rootView, arrow, edtAnswerParent,
          edtOption, edtTextInputlayout, errorText, hintSignatureLayout, hintTextView, icon,
          insideLookHeadLayout, lookHeadLayout, lookupOption, minMaxValue, signDraweeView,
          signatureLayout);
    }
    // getResourceName turns the failed numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
