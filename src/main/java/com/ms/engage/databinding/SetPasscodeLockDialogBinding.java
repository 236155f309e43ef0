/*
 * Binds the set_passcode_lock_dialog layout: a LinearLayout root with a HeaderBar, a passcode
 * EditText, and OK and Cancel buttons. Callers either inflate it, which passes into bind, or bind
 * a tree that already exists. bind confirms that each of the four children exists before it builds
 * the binding.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.widget.HeaderBar;

public final class SetPasscodeLockDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HeaderBar maHeaderBar;

  @NonNull
  public final Button passcodeCancelBtnId;

  @NonNull
  public final Button passcodeOkBtnId;

  @NonNull
  public final EditText passcodeTxt;

  /**
   * Plain field assignment; bind is the path that checks each view before it gets here.
   */
  public SetPasscodeLockDialogBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBar maHeaderBar, @NonNull Button passcodeCancelBtnId,
      @NonNull Button passcodeOkBtnId, @NonNull EditText passcodeTxt) {
    this.rootView = rootView;
    this.maHeaderBar = maHeaderBar;
    this.passcodeCancelBtnId = passcodeCancelBtnId;
    this.passcodeOkBtnId = passcodeOkBtnId;
    this.passcodeTxt = passcodeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPasscodeLockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPasscodeLockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; attaching happens below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.set_passcode_lock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPasscodeLockDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Four lookups in order: header bar, cancel button, OK button, passcode text. If only
    // passcode_txt is absent, the first three succeed and id names passcode_txt in the exception.
    missingId: {
      id = ViewIds.ma_header_bar;
      HeaderBar maHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (maHeaderBar == null) {
        break missingId;
      }

      id = ViewIds.passcode_cancel_btn_id;
      Button passcodeCancelBtnId = ViewBindings.findChildViewById(rootView, id);
      if (passcodeCancelBtnId == null) {
        break missingId;
      }

      id = ViewIds.passcode_ok_btn_id;
      Button passcodeOkBtnId = ViewBindings.findChildViewById(rootView, id);
      if (passcodeOkBtnId == null) {
        break missingId;
      }

      id = ViewIds.passcode_txt;
      EditText passcodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (passcodeTxt == null) {
        break missingId;
      }

      return new SetPasscodeLockDialogBinding((LinearLayout) rootView, maHeaderBar,
          passcodeCancelBtnId, passcodeOkBtnId, passcodeTxt);
    }
    // Converts the recorded id to its full resource name so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
