/*
 * Binds the set_password_layout screen: text input layouts and edit texts for an email, a new
 * password and its confirmation, an image, a scroll view, a submit LinearLayout, two texts, and an
 * included password-conditions block. bind finds each child in a fixed order, wraps the included
 * block in its own PwdConditionsDialogLayoutBinding, and reuses the root as setPasswordLayout.
 * inflate creates the tree from the layout and defers to bind, and the first child that is missing
 * aborts the call with an exception naming it.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;

public final class SetPasswordLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout conPwdLayout;

  @NonNull
  public final TextInputEditText confirmPwdEdit;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailPwdEdit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ScrollView mainLayout;

  /**
   * Holds a nested binding rather than a raw view, so callers reach the included block's children
   * through that binding's fields.
   */
  @NonNull
  public final PwdConditionsDialogLayoutBinding pwdComplexityLayout;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final LinearLayout setPasswordLayout;

  @NonNull
  public final TextInputEditText setPwdEdit;

  @NonNull
  public final TextInputLayout setPwdLayout;

  @NonNull
  public final TextView setPwdText;

  @NonNull
  public final LinearLayout submitBtn;

  @NonNull
  public final TextView textView;

  /**
   * Stores fifteen references as given; pwdComplexityLayout must already be a bound nested
   * binding.
   */
  public SetPasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout conPwdLayout, @NonNull TextInputEditText confirmPwdEdit,
      @NonNull FrameLayout container, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText emailPwdEdit, @NonNull ImageView img,
      @NonNull ScrollView mainLayout, @NonNull PwdConditionsDialogLayoutBinding pwdComplexityLayout,
      @NonNull LinearLayout setPasswordLayout, @NonNull TextInputEditText setPwdEdit,
      @NonNull TextInputLayout setPwdLayout, @NonNull TextView setPwdText,
      @NonNull LinearLayout submitBtn, @NonNull TextView textView) {
    this.rootView = rootView;
    this.conPwdLayout = conPwdLayout;
    this.confirmPwdEdit = confirmPwdEdit;
    this.container = container;
    this.emailLayout = emailLayout;
    this.emailPwdEdit = emailPwdEdit;
    this.img = img;
    this.mainLayout = mainLayout;
    this.pwdComplexityLayout = pwdComplexityLayout;
    this.setPasswordLayout = setPasswordLayout;
    this.setPwdEdit = setPwdEdit;
    this.setPwdLayout = setPwdLayout;
    this.setPwdText = setPwdText;
    this.submitBtn = submitBtn;
    this.textView = textView;
  }

  /**
   * Returns the root as a LinearLayout, the same object stored in setPasswordLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only sets layout params; the root is added
    // below when requested, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.set_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPasswordLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Worked case: if the first six lookups succeed and mainLayout is absent, id is
    // ViewIds.mainLayout at the break, and the remaining views, including the included block, are
    // never searched.
    missingId: {
      id = ViewIds.conPwdLayout;
      TextInputLayout conPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (conPwdLayout == null) {
        break missingId;
      }

      id = ViewIds.confirm_pwd_edit;
      TextInputEditText confirmPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdEdit == null) {
        break missingId;
      }

      id = ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = ViewIds.email_pwd_edit;
      TextInputEditText emailPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailPwdEdit == null) {
        break missingId;
      }

      id = ViewIds.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = ViewIds.mainLayout;
      ScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = ViewIds.pwd_complexity_layout;
      // Fetched as a plain View; only the nested bind below gives it typed fields.
      View pwdComplexityLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdComplexityLayout == null) {
        break missingId;
      }
      // Runs the included layout's own bind on the found view before the remaining lookups;
      // anything it throws leaves this method directly and bypasses the missingId reporting here.
      PwdConditionsDialogLayoutBinding binding_pwdComplexityLayout = PwdConditionsDialogLayoutBinding.bind(pwdComplexityLayout);

      // findChildViewById does not match the root itself, so the root is taken directly as
      // setPasswordLayout.
      LinearLayout setPasswordLayout = (LinearLayout) rootView;

      id = ViewIds.set_pwd_edit;
      TextInputEditText setPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (setPwdEdit == null) {
        break missingId;
      }

      id = ViewIds.setPwdLayout;
      TextInputLayout setPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (setPwdLayout == null) {
        break missingId;
      }

      id = ViewIds.set_pwd_text;
      TextView setPwdText = ViewBindings.findChildViewById(rootView, id);
      if (setPwdText == null) {
        break missingId;
      }

      id = ViewIds.submit_btn;
      // The submit control is typed as a LinearLayout, so a view of another class at
      // ViewIds.submit_btn fails here with ClassCastException.
      LinearLayout submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = ViewIds.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all thirteen searched children are found and the nested bind has
      // returned; the root is cast to LinearLayout here.
      return new SetPasswordLayoutBinding((LinearLayout) rootView, conPwdLayout, confirmPwdEdit,
          container, emailLayout, emailPwdEdit, img, mainLayout, binding_pwdComplexityLayout,
          setPasswordLayout, setPwdEdit, setPwdLayout, setPwdText, submitBtn, textView);
    }
    // Reports the id held at the break as its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
