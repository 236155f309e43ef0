/*
 * Holds typed references to the ten child views of the approve_dialog layout, whose root is a
 * CardView, so callers reach them without repeated lookups. inflate creates the tree and passes
 * its root to bind. bind looks up each child by ID and builds the holder through the constructor,
 * or fails with the resource name of the first ID it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class ApproveDialogBinding implements ViewBinding {
  public final CardView rootView;

  @NonNull
  public final LinearLayout approvalBtns;

  @NonNull
  public final CardView btnApproveIt;

  @NonNull
  public final CardView btnCancel;

  @NonNull
  public final CardView btnClose;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RelativeLayout closeBtnLayout;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final TextView title;

  /**
   * Stores the arguments unchanged. The CardView fields btnApproveIt, btnCancel and btnClose are
   * separate views from the root CardView, because bind finds them only among the root's children.
   */
  public ApproveDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout approvalBtns,
      @NonNull CardView btnApproveIt, @NonNull CardView btnCancel, @NonNull CardView btnClose,
      @NonNull TextView cancelBtn, @NonNull RelativeLayout closeBtnLayout, @NonNull TextView icon,
      @NonNull TextView message, @NonNull TextView positiveBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.approvalBtns = approvalBtns;
    this.btnApproveIt = btnApproveIt;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.cancelBtn = cancelBtn;
    this.closeBtnLayout = closeBtnLayout;
    this.icon = icon;
    this.message = message;
    this.positiveBtn = positiveBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApproveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApproveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root receives layout params suited to that container. It is
    // never attached here; the optional add happens below.
    View root = inflater.inflate(AppResources.layout.approve_dialog, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApproveDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before its lookup and breaks out on null. The code after the block
    // therefore reports the child that failed, and only the first failure in this order.
    missingId: {
        id = AppResources.ViewIds.approvalBtns;
      LinearLayout approvalBtns = ViewBindings.findChildViewById(rootView, id);
      if (approvalBtns == null) {
        break missingId;
      }

      id = AppResources.ViewIds.btnApproveIt;
      CardView btnApproveIt = ViewBindings.findChildViewById(rootView, id);
      if (btnApproveIt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.btnCancel;
      CardView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.btnClose;
      CardView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The layout ID is cancel_btn while the field is cancelBtn. Renaming either side must keep
      // this lookup pointing at the same view.
      id = AppResources.ViewIds.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.closeBtnLayout;
      RelativeLayout closeBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeBtnLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = AppResources.ViewIds.positiveBtn;
      TextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException before any binding is
      // built.
      return new ApproveDialogBinding((CardView) rootView, approvalBtns, btnApproveIt, btnCancel,
          btnClose, cancelBtn, closeBtnLayout, icon, message, positiveBtn, title);
    }
    // Converts the first missing ID into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
