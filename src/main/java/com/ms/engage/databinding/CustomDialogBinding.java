/*
 * Holds typed references to the views of a dialog layout rooted at a RelativeLayout: a close
 * button and its container, a title, a message, a rich text view, a divider and an OK text.
 * inflate builds the view tree from the layout resource and always hands it to bind. bind looks up
 * ten required children by id in a fixed order. The first lookup that returns null stops the
 * search and throws a NullPointerException naming that id, so a binding is returned only when
 * every view was found.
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

import com.ms.engage.AppResources;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final LinearLayout closeBtnLayout;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final LinearLayout formMessageLayout;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final TextView okTextView;

  @NonNull
  public final TextView richEditorView;

  /**
   * Arguments map one to one onto the fields, in the same order bind passes them. The NonNull
   * annotations are not checked at run time here.
   */
  public CustomDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnClose,
      @NonNull LinearLayout closeBtnLayout, @NonNull RelativeLayout dialogLayout,
      @NonNull View divider, @NonNull TextView errorMsg, @NonNull TextView errorTitle,
      @NonNull LinearLayout formMessageLayout, @NonNull LinearLayout msgLayout,
      @NonNull TextView okTextView, @NonNull TextView richEditorView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.closeBtnLayout = closeBtnLayout;
    this.dialogLayout = dialogLayout;
    this.divider = divider;
    this.errorMsg = errorMsg;
    this.errorTitle = errorTitle;
    this.formMessageLayout = formMessageLayout;
    this.msgLayout = msgLayout;
    this.okTextView = okTextView;
    this.richEditorView = richEditorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is a separate step,
    // and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(AppResources.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labeled block lets every failed lookup jump to the one error path below, with id still
    // holding the id that failed. For example, if divider is missing, btnClose through
    // dialog_layout succeed and id is set to the divider id. The message then reads "Missing
    // required view with ID: " followed by that id's resource name.
    missingId: {
      id = AppResources.ViewIds.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = AppResources.ViewIds.close_btn_layout;
      LinearLayout closeBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeBtnLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dialog_layout;
      RelativeLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.formMessageLayout;
      LinearLayout formMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (formMessageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.msg_layout;
      LinearLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.okTextView;
      TextView okTextView = ViewBindings.findChildViewById(rootView, id);
      if (okTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.richEditorView;
      TextView richEditorView = ViewBindings.findChildViewById(rootView, id);
      if (richEditorView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a RelativeLayout fails here
      // with ClassCastException even after every child was found.
      return new CustomDialogBinding((RelativeLayout) rootView, btnClose, closeBtnLayout,
          dialogLayout, divider, errorMsg, errorTitle, formMessageLayout, msgLayout, okTextView,
          richEditorView);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
