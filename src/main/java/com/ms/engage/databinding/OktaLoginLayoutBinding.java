/*
 * Holds typed references to the views of the okta_login_layout layout, whose root is a ScrollView,
 * so screen code can reach the username and password fields, the buttons and the text views
 * directly. Either inflate overload inflates the layout and passes its root to bind; bind can also
 * be called on a view inflated elsewhere from the same layout. bind looks up all fifteen child ids
 * in turn and either builds the binding from them or throws naming the first id it could not find.
 * The instance only stores references and does no further work after construction.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;

/**
 * Immutable holder: every field is final and set once in the constructor, so a binding always
 * points at the views of the single root it was built from.
 */
public final class OktaLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout forgotPwdLayout;

  @NonNull
  public final TextView forgotPwdText;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView oktaText;

  /**
   * The edit field and its TextInputLayout wrapper are found by separate ids from the root, so
   * bind checks only that each exists, not that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final TextInputLayout passwordEditLayout;

  @NonNull
  public final RelativeLayout reloginLayoutView;

  @NonNull
  public final TextView reloginTextView;

  @NonNull
  public final TextView reloginTitleView;

  @NonNull
  public final TextView reportProblemText;

  @NonNull
  public final LinearLayout submitBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout updateNowBtn;

  @NonNull
  public final TextInputEditText usernameEdit;

  @NonNull
  public final TextInputLayout usernameEditLayout;

  /**
   * Receives views already found by bind and stores them unchanged; calling it directly bypasses
   * the existence checks that bind performs.
   */
  public OktaLoginLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout forgotPwdLayout, @NonNull TextView forgotPwdText,
      @NonNull LinearLayout main, @NonNull TextView oktaText,
      @NonNull TextInputEditText passwordEdit, @NonNull TextInputLayout passwordEditLayout,
      @NonNull RelativeLayout reloginLayoutView, @NonNull TextView reloginTextView,
      @NonNull TextView reloginTitleView, @NonNull TextView reportProblemText,
      @NonNull LinearLayout submitBtn, @NonNull TextView textView,
      @NonNull LinearLayout updateNowBtn, @NonNull TextInputEditText usernameEdit,
      @NonNull TextInputLayout usernameEditLayout) {
    this.rootView = rootView;
    this.forgotPwdLayout = forgotPwdLayout;
    this.forgotPwdText = forgotPwdText;
    this.main = main;
    this.oktaText = oktaText;
    this.passwordEdit = passwordEdit;
    this.passwordEditLayout = passwordEditLayout;
    this.reloginLayoutView = reloginLayoutView;
    this.reloginTextView = reloginTextView;
    this.reloginTitleView = reloginTitleView;
    this.reportProblemText = reportProblemText;
    this.submitBtn = submitBtn;
    this.textView = textView;
    this.updateNowBtn = updateNowBtn;
    this.usernameEdit = usernameEdit;
    this.usernameEditLayout = usernameEditLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OktaLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attaching, so the returned root
    // is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OktaLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated ScrollView itself; with true
    // LayoutInflater would return parent, and bind would then search the wrong view.
    View root = inflater.inflate(AppResources.layout.okta_login_layout, parent, false);
    if (attachToParent) {
      // Attaching manually after inflating keeps the parent's layout params on root; a true
      // attachToParent needs a non-null parent or addView fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OktaLoginLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Each lookup stores its id in id before searching, so whichever check breaks out leaves
    // exactly that id for the error below; with main and textView both missing, main is reported
    // because it comes earlier.
    missingId: {
      id = AppResources.ViewIds.forgot_pwd_layout;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when the
      // id is not there, which is the only failure signal used here.
      LinearLayout forgotPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.forgot_pwd_text;
      TextView forgotPwdText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = AppResources.ViewIds.okta_text;
      TextView oktaText = ViewBindings.findChildViewById(rootView, id);
      if (oktaText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.password_edit;
      TextInputEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.password_edit_layout;
      TextInputLayout passwordEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.relogin_layout_view;
      RelativeLayout reloginLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (reloginLayoutView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.relogin_text_view;
      TextView reloginTextView = ViewBindings.findChildViewById(rootView, id);
      if (reloginTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.relogin_title_view;
      TextView reloginTitleView = ViewBindings.findChildViewById(rootView, id);
      if (reloginTitleView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.report_problem_text;
      TextView reportProblemText = ViewBindings.findChildViewById(rootView, id);
      if (reportProblemText == null) {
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

      id = AppResources.ViewIds.update_now_btn;
      LinearLayout updateNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateNowBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.username_edit;
      TextInputEditText usernameEdit = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.username_edit_layout;
      TextInputLayout usernameEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the given root to be a
      // ScrollView, otherwise a ClassCastException escapes instead.
      return new OktaLoginLayoutBinding((ScrollView) rootView, forgotPwdLayout, forgotPwdText, main,
          oktaText, passwordEdit, passwordEditLayout, reloginLayoutView, reloginTextView,
          reloginTitleView, reportProblemText, submitBtn, textView, updateNowBtn, usernameEdit,
          usernameEditLayout);
    }
    // Resolves the id to its resource name for the message; only reached after a break, so id
    // always holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
