/*
 * Binds the signature bottom sheet layout: a ConstraintLayout root holding nine child views, among
 * them the SignaturePad, an apply button and a progress indicator with its layout. inflate creates
 * the tree, may attach it, and calls bind. bind looks up each child in a fixed order and returns a
 * holder only when every one is found. Each public field is final and set once by the constructor,
 * so a binding keeps pointing at one view tree for its whole life.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.ms.engage.AppResources;
import com.ms.engage.widget.signaturepad.views.SignaturePad;

public final class SignaturePadBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyBtn;

  @NonNull
  public final TextView clearSignPad;

  @NonNull
  public final LinearLayout dottedLineLayout;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView signTitle;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final FrameLayout standardBottomSheet;

  /**
   * Takes views that were already found and does no lookups or checks of its own. A caller
   * building a binding directly must pass the matching views in this order.
   */
  public SignaturePadBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyBtn, @NonNull TextView clearSignPad,
      @NonNull LinearLayout dottedLineLayout, @NonNull BottomSheetDragHandleView dragHandle,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressLayout,
      @NonNull TextView signTitle, @NonNull SignaturePad signaturePad,
      @NonNull FrameLayout standardBottomSheet) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.clearSignPad = clearSignPad;
    this.dottedLineLayout = dottedLineLayout;
    this.dragHandle = dragHandle;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.signTitle = signTitle;
    this.signaturePad = signaturePad;
    this.standardBottomSheet = standardBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignaturePadBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignaturePadBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching lets the inflater build layout parameters. When
    // attachToParent is true, parent is used for addView and must not be null.
    View root = inflater.inflate(AppResources.layout.signature_pad_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignaturePadBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // id is overwritten before every lookup, so after a break it holds the id of the first view
    // not found. For example, if the title is missing but all earlier views are present, the
    // message shows the resource name for signTitle.
    missingId: {
      id = AppResources.id.applyBtn;
      MaterialButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = AppResources.id.clearSignPad;
      TextView clearSignPad = ViewBindings.findChildViewById(rootView, id);
      if (clearSignPad == null) {
        break missingId;
      }

      id = AppResources.id.dottedLineLayout;
      LinearLayout dottedLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (dottedLineLayout == null) {
        break missingId;
      }

      id = AppResources.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = AppResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = AppResources.id.signTitle;
      TextView signTitle = ViewBindings.findChildViewById(rootView, id);
      if (signTitle == null) {
        break missingId;
      }

      id = AppResources.id.signaturePad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = AppResources.id.standard_bottom_sheet;
      FrameLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. Any other root class throws
      // ClassCastException here, after all nine lookups have succeeded.
      return new SignaturePadBottomSheetBinding((ConstraintLayout) rootView, applyBtn, clearSignPad,
          dottedLineLayout, dragHandle, progressBar, progressLayout, signTitle, signaturePad,
          standardBottomSheet);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the exception
    // names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
