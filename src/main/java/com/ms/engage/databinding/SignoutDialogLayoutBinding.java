/*
 * Binds the sign-out dialog layout: a RelativeLayout root with eleven child views, including three
 * buttons, three text views, nested layouts, a divider and a separator image. inflate creates the
 * tree and hands it to bind. bind fetches every child by id in field order and builds the holder
 * only if all are present; otherwise it throws, naming the first missing id. The divider is held
 * as a plain View, so any view class with that id satisfies its lookup.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class SignoutDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final LinearLayout deleteTxtLayout;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final TextView messageTxt2;

  @NonNull
  public final ImageView seperatorLine1;

  @NonNull
  public final RelativeLayout signoutBtnLayout;

  @NonNull
  public final AppCompatButton signoutNoBtnId;

  @NonNull
  public final AppCompatButton signoutYesBtnId;

  @NonNull
  public final TextView title;

  /**
   * Stores the twelve references in parameter order. Several parameters share a type, such as the
   * two RelativeLayouts and the three TextViews, so a swapped argument would still compile but
   * bind the wrong view.
   */
  public SignoutDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton cancel, @NonNull LinearLayout deleteTxtLayout,
      @NonNull RelativeLayout dialogLayout, @NonNull View divider, @NonNull TextView messageTxt,
      @NonNull TextView messageTxt2, @NonNull ImageView seperatorLine1,
      @NonNull RelativeLayout signoutBtnLayout, @NonNull AppCompatButton signoutNoBtnId,
      @NonNull AppCompatButton signoutYesBtnId, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.deleteTxtLayout = deleteTxtLayout;
    this.dialogLayout = dialogLayout;
    this.divider = divider;
    this.messageTxt = messageTxt;
    this.messageTxt2 = messageTxt2;
    this.seperatorLine1 = seperatorLine1;
    this.signoutBtnLayout = signoutBtnLayout;
    this.signoutNoBtnId = signoutNoBtnId;
    this.signoutYesBtnId = signoutYesBtnId;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignoutDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignoutDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. The root is added by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.signout_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignoutDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups follow field order. With both message_txt2 and title missing, the exception names
    // message_txt2, the earlier one.
    missingId: {
      id = AppResources.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = AppResources.id.delete_txt_layout;
      LinearLayout deleteTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteTxtLayout == null) {
        break missingId;
      }

      id = AppResources.id.dialog_layout;
      RelativeLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = AppResources.id.divider;
      // Because it is typed as View, this lookup accepts any view with the divider id. It can fail
      // only when that id is absent, never on class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.id.message_txt;
      TextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = AppResources.id.message_txt2;
      TextView messageTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt2 == null) {
        break missingId;
      }

      id = AppResources.id.seperator_line1;
      ImageView seperatorLine1 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine1 == null) {
        break missingId;
      }

      id = AppResources.id.signout_btn_layout;
      RelativeLayout signoutBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (signoutBtnLayout == null) {
        break missingId;
      }

      id = AppResources.id.signout_no_btn_id;
      AppCompatButton signoutNoBtnId = ViewBindings.findChildViewById(rootView, id);
      if (signoutNoBtnId == null) {
        break missingId;
      }

      id = AppResources.id.signout_yes_btn_id;
      AppCompatButton signoutYesBtnId = ViewBindings.findChildViewById(rootView, id);
      if (signoutYesBtnId == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Otherwise this cast throws ClassCastException once
      // every lookup has passed.
      return new SignoutDialogLayoutBinding((RelativeLayout) rootView, cancel, deleteTxtLayout,
          dialogLayout, divider, messageTxt, messageTxt2, seperatorLine1, signoutBtnLayout,
          signoutNoBtnId, signoutYesBtnId, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing view. For example, it ends in
    // id/signout_yes_btn_id when that button is absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
