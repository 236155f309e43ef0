/*
 * Binds the sign-up dialog layout. inflate creates a LinearLayout root, and bind finds a separator
 * image, a message text view and an OK button beneath it, storing them in final fields. The lookup
 * order decides which id is reported when several are missing. The binding is returned only once
 * all three are found.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class SignupDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView seperatorLine1;

  @NonNull
  public final TextView signoutDeleteTxt;

  @NonNull
  public final Button signupOkBtnId;

  public SignupDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView seperatorLine1, @NonNull TextView signoutDeleteTxt,
      @NonNull Button signupOkBtnId) {
    this.rootView = rootView;
    this.seperatorLine1 = seperatorLine1;
    this.signoutDeleteTxt = signoutDeleteTxt;
    this.signupOkBtnId = signupOkBtnId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent just for layout parameters. When attachToParent is true, the view
    // is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(AppResources.layout.signup_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = AppResources.id.seperator_line1;
      ImageView seperatorLine1 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine1 == null) {
        break missingId;
      }

      id = AppResources.id.signout_delete_txt;
      TextView signoutDeleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (signoutDeleteTxt == null) {
        break missingId;
      }

      id = AppResources.id.signup_ok_btn_id;
      // The declared type is Button, so any Button subclass with this id is accepted. A view of
      // another class with this id throws ClassCastException.
      Button signupOkBtnId = ViewBindings.findChildViewById(rootView, id);
      if (signupOkBtnId == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups succeed.
      return new SignupDialogLayoutBinding((LinearLayout) rootView, seperatorLine1,
          signoutDeleteTxt, signupOkBtnId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
