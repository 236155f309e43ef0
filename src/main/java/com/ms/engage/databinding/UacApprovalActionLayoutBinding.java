/*
 * Holds typed references to a LinearLayout root and the ComposeView and Toolbar inside it, looked
 * up by resource id. Callers either inflate the layout through inflate, which always finishes in
 * bind, or pass an already inflated view straight to bind. bind resolves each child in turn and
 * throws as soon as one is absent, so a constructed instance never holds a null child.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class UacApprovalActionLayoutBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final @NonNull ComposeView composeView;

  public final @NonNull Toolbar toolbar;
  @NonNull
    @Override
    public LinearLayout getRoot() {
      return rootView;
  }
  public UacApprovalActionLayoutBinding(
      @NonNull LinearLayout rootView,
      @NonNull ComposeView composeView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.toolbar = toolbar;
  }
  @NonNull
  public static UacApprovalActionLayoutBinding bind(@NonNull View rootView) {

    int id;
    // The labelled block sends every failed lookup to one shared error path, with id still holding
    // the id that was not found. For example, if composeView resolves but toolbar does not, the
    // message names the toolbar id.
    missingId: {
      id = AppResources.ViewIds.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects the view passed to bind to be a LinearLayout and throws
      // ClassCastException if it is not.
      return new UacApprovalActionLayoutBinding((LinearLayout) rootView, composeView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UacApprovalActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UacApprovalActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent only supplies layout params;
    // attaching happens separately through addView. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(AppResources.layout.uac_approval_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
