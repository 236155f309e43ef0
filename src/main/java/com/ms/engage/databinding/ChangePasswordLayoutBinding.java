/*
 * Wraps the password-change screen's view tree so callers can reach its child views through typed
 * final fields instead of repeated id lookups. inflate builds the tree from the
 * change_password_layout resource and hands its root to bind. bind resolves each child by id in a
 * fixed order, turns the complexity section into a nested PwdConditionsDialogLayoutBinding, and
 * only then calls the constructor, which just stores the references. A binding is therefore either
 * complete, with every field set, or never created because bind threw.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;
import com.ms.engage.widget.CustomClearEditText;

public final class ChangePasswordLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the passed root to RelativeLayout, so
   * a tree whose top view is another type fails with a ClassCastException before construction.
   */
  public final RelativeLayout root;

  @NonNull
  public final CustomClearEditText confirmPwdEdit;

  @NonNull
  public final TextInputLayout confirmPwdEditLayout;

  @NonNull
  public final CustomClearEditText currentPwdEdit;

  @NonNull
  public final LinearLayout forgotPwdLayout;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextInputLayout newPwdlayout;

  @NonNull
  public final TextInputLayout oldPwdlayout;

  @NonNull
  public final LinearLayout passwordLayout;

  /**
   * Holds a second binding rather than a view, so the complexity section's own children are
   * reached through this object's fields; it is built from the view found under the
   * pwd_complexity_layout id.
   */
  @NonNull
  public final PwdConditionsDialogLayoutBinding pwdComplexityLayout;

  @NonNull
  public final CustomClearEditText setPwdEdit;

  @NonNull
  public final TextView setPwdText;

  @NonNull
  public final LinearLayout submitBtn;

  @NonNull
  public final TextView textView;

  /**
   * Stores the given views without checking them; bind is the path that ensures each one was found
   * under the same root and is non-null.
   */
  public ChangePasswordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomClearEditText confirmPwdEdit, @NonNull TextInputLayout confirmPwdEditLayout,
      @NonNull CustomClearEditText currentPwdEdit, @NonNull LinearLayout forgotPwdLayout,
      @NonNull Toolbar headerBar, @NonNull ImageView img, @NonNull TextInputLayout newPwdlayout,
      @NonNull TextInputLayout oldPwdlayout, @NonNull LinearLayout passwordLayout,
      @NonNull PwdConditionsDialogLayoutBinding pwdComplexityLayout,
      @NonNull CustomClearEditText setPwdEdit, @NonNull TextView setPwdText,
      @NonNull LinearLayout submitBtn, @NonNull TextView textView) {
    this.root = rootView;
    this.confirmPwdEdit = confirmPwdEdit;
    this.confirmPwdEditLayout = confirmPwdEditLayout;
    this.currentPwdEdit = currentPwdEdit;
    this.forgotPwdLayout = forgotPwdLayout;
    this.headerBar = headerBar;
    this.img = img;
    this.newPwdlayout = newPwdlayout;
    this.oldPwdlayout = oldPwdlayout;
    this.passwordLayout = passwordLayout;
    this.pwdComplexityLayout = pwdComplexityLayout;
    this.setPwdEdit = setPwdEdit;
    this.setPwdText = setPwdText;
    this.submitBtn = submitBtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is handled below instead, so the
    // parent only supplies layout params here and bind receives the layout's own root rather than
    // the parent that attach mode would return.
    View root = inflater.inflate(AppResources.layout.change_password_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, if the lookup returns null, the break
      // leaves the id of that very view for the error message; the order only decides which view
      // is named when several are missing.
      id = AppResources.ViewIds.confirm_pwd_edit;
      CustomClearEditText confirmPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdEdit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.confirm_pwd_edit_layout;
      TextInputLayout confirmPwdEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdEditLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.current_pwd_edit;
      CustomClearEditText currentPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (currentPwdEdit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.forgot_pwd_layout;
      LinearLayout forgotPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = AppResources.ViewIds.newPwdlayout;
      TextInputLayout newPwdlayout = ViewBindings.findChildViewById(rootView, id);
      if (newPwdlayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.oldPwdlayout;
      TextInputLayout oldPwdlayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPwdlayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.password_layout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pwd_complexity_layout;
      // Looked up as a plain View and handed to PwdConditionsDialogLayoutBinding.bind, which
      // resolves that section's children; this runs before set_pwd_edit and the later ids are
      // checked.
      View pwdComplexityLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdComplexityLayout == null) {
        break missingId;
      }
      PwdConditionsDialogLayoutBinding binding_pwdComplexityLayout = PwdConditionsDialogLayoutBinding.bind(pwdComplexityLayout);

      id = AppResources.ViewIds.set_pwd_edit;
      CustomClearEditText setPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (setPwdEdit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.set_pwd_text;
      TextView setPwdText = ViewBindings.findChildViewById(rootView, id);
      if (setPwdText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.submit_btn;
      LinearLayout submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; several parameters share a type
      // (CustomClearEditText, TextInputLayout, LinearLayout, TextView), so the argument order must
      // match the constructor exactly or views would be wired to the wrong fields without a
      // compile error.
      return new ChangePasswordLayoutBinding((RelativeLayout) rootView, confirmPwdEdit,
          confirmPwdEditLayout, currentPwdEdit, forgotPwdLayout, headerBar, img, newPwdlayout,
          oldPwdlayout, passwordLayout, binding_pwdComplexityLayout, setPwdEdit, setPwdText,
          submitBtn, textView);
    }
    // getResourceName gives the package:type/entry form, so a missing headerBar, for instance,
    // yields a message ending in id/headerBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
