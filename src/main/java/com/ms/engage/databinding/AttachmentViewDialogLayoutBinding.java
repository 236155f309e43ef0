/*
 * Binds the three buttons of the attachment view dialog layout to typed fields. inflate inflates
 * the layout and passes it to bind. bind finds each button by id in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

/**
 * The root LinearLayout holds the done, remove and view buttons, all typed AppCompatButton.
 */
public final class AttachmentViewDialogLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton doneBtnId;

  @NonNull
  public final AppCompatButton removeBtnId;

  @NonNull
  public final AppCompatButton viewBtnId;

  /**
   * Stores the buttons without checks, so direct callers must pass non-null views in the order
   * done, remove, view.
   */
  public AttachmentViewDialogLayoutBinding(LinearLayout rootView,
      AppCompatButton doneBtnId, AppCompatButton removeBtnId,
      AppCompatButton viewBtnId) {
    this.rootView = rootView;
    this.doneBtnId = doneBtnId;
    this.removeBtnId = removeBtnId;
    this.viewBtnId = viewBtnId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentViewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. A true attachToParent requires a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(AppResources.layout.attachment_view_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentViewDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.done_btn_id;
      // The assignment casts to AppCompatButton, so a plain view under done_btn_id throws
      // ClassCastException here.
      AppCompatButton doneBtnId = ViewBindings.findChildViewById(rootView, id);
      if (doneBtnId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.remove_btn_id;
      AppCompatButton removeBtnId = ViewBindings.findChildViewById(rootView, id);
      if (removeBtnId == null) {
        break missingId;
      }

      id = AppResources.ViewIds.view_btn_id;
      AppCompatButton viewBtnId = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnId == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException at this cast.
      return new AttachmentViewDialogLayoutBinding((LinearLayout) rootView, doneBtnId, removeBtnId,
          viewBtnId);
    }
    // For example, if done_btn_id and remove_btn_id are found but view_btn_id is missing, the
    // message names view_btn_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
