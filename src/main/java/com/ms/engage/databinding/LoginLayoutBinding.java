/*
 * Gives typed references to the views of the login layout, so callers don't need repeated id
 * lookups. inflate builds the view tree from the layout resource, attaches it to the parent only
 * when asked, and passes the new root to bind. bind looks up each required child by id in a fixed
 * order and then either builds the binding or throws, naming the first id that was not found. The
 * constructor only stores references, and getRoot returns the root that bind was given. The root
 * of any tree passed to bind must be a LinearLayout, because bind casts it.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

/**
 * Holds view references that are never reassigned after construction. Each field except
 * loginRootView and rootLayout matches one id lookup in bind.
 */
public final class LoginLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView advanceBtn;

  @NonNull
  public final LinearLayout advanceBtnLayout;

  @NonNull
  public final ImageView advanceImgDown;

  @NonNull
  public final ImageView advanceImgUp;

  @NonNull
  public final AppCompatButton companyLogin;

  @NonNull
  public final LinearLayout customSignInLinearLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView domainEdit;

  @NonNull
  public final LinearLayout domainEditLayout;

  @NonNull
  public final TextInputLayout domainEditTextLayout;

  @NonNull
  public final TextView extraLoginText;

  @NonNull
  public final LinearLayout forgotPwdLayout;

  @NonNull
  public final TextView forgotPwdText;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final AppCompatButton localAccount;

  @NonNull
  public final AppCompatButton loginBtn;

  @NonNull
  public final LinearLayout loginBtnLayout;

  @NonNull
  public final LinearLayout loginGappsBtn;

  @NonNull
  public final FrameLayout loginProvider;

  /**
   * When built by bind, this is the root view itself rather than a looked-up child, so it is the
   * same object as rootLayout.
   */
  @NonNull
  public final LinearLayout loginRootView;

  @NonNull
  public final TextView msLoginVersion;

  @NonNull
  public final TextAwesome mtTaskTypeIcon;

  @NonNull
  public final TextView normalLoginInfoText;

  @NonNull
  public final ImageView orView;

  @NonNull
  public final RelativeLayout pagerLayout;

  @NonNull
  public final TextInputEditText pwdEdit;

  @NonNull
  public final TextInputLayout pwdEditTextlayout;

  @NonNull
  public final TextView reportBtn;

  @NonNull
  public final RelativeLayout reportBtnLayout;

  @NonNull
  public final TextView reportProblemText;

  @NonNull
  public final TextView sampleUrlView;

  @NonNull
  public final LinearLayout signInHelpLayout;

  @NonNull
  public final TextView signInHelpTxt;

  @NonNull
  public final RelativeLayout ssoLoginBtn;

  @NonNull
  public final TextView ssoLoginInfoText;

  @NonNull
  public final TextView ssoTextview;

  @NonNull
  public final TextView thGuestLoginView;

  @NonNull
  public final TextInputEditText useridEdit;

  @NonNull
  public final TextInputLayout useridEditTextlayout;

  @NonNull
  public final ViewPager2 viewPager;

  public final LinearLayout rootLayout;

  /**
   * Stores each argument in the field of the same name and does no checks. When called from bind,
   * every child argument has already been tested for null, and the two root arguments are the same
   * LinearLayout.
   */
  public LoginLayoutBinding(LinearLayout rootLayout, TextView advanceBtn,
      LinearLayout advanceBtnLayout, ImageView advanceImgDown, ImageView advanceImgUp,
      AppCompatButton companyLogin, LinearLayout customSignInLinearLayout,
      AppCompatAutoCompleteTextView domainEdit, LinearLayout domainEditLayout,
      TextInputLayout domainEditTextLayout, TextView extraLoginText, LinearLayout forgotPwdLayout,
      TextView forgotPwdText, Toolbar headerBar, FrameLayout indicatorContainer,
      AppCompatButton localAccount, AppCompatButton loginBtn, LinearLayout loginBtnLayout,
      LinearLayout loginGappsBtn, FrameLayout loginProvider, LinearLayout loginRootView,
      TextView msLoginVersion, TextAwesome mtTaskTypeIcon,
      TextView normalLoginInfoText, ImageView orView, RelativeLayout pagerLayout,
      TextInputEditText pwdEdit, TextInputLayout pwdEditTextlayout, TextView reportBtn,
      RelativeLayout reportBtnLayout, TextView reportProblemText, TextView sampleUrlView,
      LinearLayout signInHelpLayout, TextView signInHelpTxt, RelativeLayout ssoLoginBtn,
      TextView ssoLoginInfoText, TextView ssoTextview, TextView thGuestLoginView,
      TextInputEditText useridEdit, TextInputLayout useridEditTextlayout, ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.advanceBtn = advanceBtn;
    this.advanceBtnLayout = advanceBtnLayout;
    this.advanceImgDown = advanceImgDown;
    this.advanceImgUp = advanceImgUp;
    this.companyLogin = companyLogin;
    this.customSignInLinearLayout = customSignInLinearLayout;
    this.domainEdit = domainEdit;
    this.domainEditLayout = domainEditLayout;
    this.domainEditTextLayout = domainEditTextLayout;
    this.extraLoginText = extraLoginText;
    this.forgotPwdLayout = forgotPwdLayout;
    this.forgotPwdText = forgotPwdText;
    this.headerBar = headerBar;
    this.indicatorContainer = indicatorContainer;
    this.localAccount = localAccount;
    this.loginBtn = loginBtn;
    this.loginBtnLayout = loginBtnLayout;
    this.loginGappsBtn = loginGappsBtn;
    this.loginProvider = loginProvider;
    this.loginRootView = loginRootView;
    this.msLoginVersion = msLoginVersion;
    this.mtTaskTypeIcon = mtTaskTypeIcon;
    this.normalLoginInfoText = normalLoginInfoText;
    this.orView = orView;
    this.pagerLayout = pagerLayout;
    this.pwdEdit = pwdEdit;
    this.pwdEditTextlayout = pwdEditTextlayout;
    this.reportBtn = reportBtn;
    this.reportBtnLayout = reportBtnLayout;
    this.reportProblemText = reportProblemText;
    this.sampleUrlView = sampleUrlView;
    this.signInHelpLayout = signInHelpLayout;
    this.signInHelpTxt = signInHelpTxt;
    this.ssoLoginBtn = ssoLoginBtn;
    this.ssoLoginInfoText = ssoLoginInfoText;
    this.ssoTextview = ssoTextview;
    this.thGuestLoginView = thGuestLoginView;
    this.useridEdit = useridEdit;
    this.useridEditTextlayout = useridEditTextlayout;
    this.viewPager = viewPager;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root and not searching for it again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Delegates with a null parent and no attach. The root is therefore inflated without
   * parent-derived layout params and is left unattached for the caller to place.
   */
  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. With a null parent, the addView call below
   * throws NullPointerException.
   */
  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is requested. With true, LayoutInflater would return
    // the parent rather than the layout's own root, and bind needs that root. A non-null parent
    // still supplies the layout params.
    View root = inflater.inflate(AppResources.layout.login_layout, parent, false);
    // Attaching by hand after inflation keeps the returned root as the layout's top view, while
    // still adding it to the parent when the caller asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id and fills in one local per field. The order
   * of the lookups decides which id is reported when several are absent. rootView must be a
   * LinearLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static LoginLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any break leaves this block before the return, so control falls through to the throw with id
    // still set to the lookup that failed. For example, if advance_btn is found but
    // advance_btn_layout is not, id holds the advance_btn_layout id, and the message names that
    // resource.
    missingId: {
      id = AppResources.ViewIds.advance_btn;
      // findChildViewById is generic, so the type is checked when its result is assigned here. A
      // view with the right id but the wrong class gives ClassCastException at this line, not
      // null.
      TextView advanceBtn = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant has this id, which starts the error path with id still
      // set.
      if (advanceBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.advance_btn_layout;
      LinearLayout advanceBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (advanceBtnLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.advance_img_down;
      ImageView advanceImgDown = ViewBindings.findChildViewById(rootView, id);
      if (advanceImgDown == null) {
        break missingId;
      }

      id = AppResources.ViewIds.advance_img_up;
      ImageView advanceImgUp = ViewBindings.findChildViewById(rootView, id);
      if (advanceImgUp == null) {
        break missingId;
      }

      // Some ids use mixed case and others use underscores; the lookups use each constant exactly
      // as named in AppResources.ViewIds.
      id = AppResources.ViewIds.companyLogin;
      AppCompatButton companyLogin = ViewBindings.findChildViewById(rootView, id);
      if (companyLogin == null) {
        break missingId;
      }

      id = AppResources.ViewIds.customSignInLinearLayout;
      LinearLayout customSignInLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (customSignInLinearLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.domain_edit;
      AppCompatAutoCompleteTextView domainEdit = ViewBindings.findChildViewById(rootView, id);
      if (domainEdit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.domain_edit_layout;
      LinearLayout domainEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (domainEditLayout == null) {
        break missingId;
      }

      // domain_edit_layout and domain_edit_text_layout are different ids; both must be present for
      // the binding to be built.
      id = AppResources.ViewIds.domain_edit_text_layout;
      TextInputLayout domainEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (domainEditTextLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.extra_login_text;
      TextView extraLoginText = ViewBindings.findChildViewById(rootView, id);
      if (extraLoginText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.forgot_pwd_layout;
      LinearLayout forgotPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.forgot_pwd_text;
      TextView forgotPwdText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.header_bar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.indicator_container;
      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.localAccount;
      AppCompatButton localAccount = ViewBindings.findChildViewById(rootView, id);
      if (localAccount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.login_btn;
      AppCompatButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.login_btn_layout;
      LinearLayout loginBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.login_gapps_btn;
      LinearLayout loginGappsBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginGappsBtn == null) {
        break missingId;
      }

      // loginProvider is the last child looked up before the root is taken directly.
      id = AppResources.ViewIds.loginProvider;
      FrameLayout loginProvider = ViewBindings.findChildViewById(rootView, id);
      if (loginProvider == null) {
        break missingId;
      }

      // Not looked up, so this step has no missing-id check and leaves id unchanged. The cast
      // fails with ClassCastException, not the missing-view error, when the root is some other
      // view type.
      LinearLayout loginRootView = (LinearLayout) rootView;

      id = AppResources.ViewIds.ms_login_version;
      TextView msLoginVersion = ViewBindings.findChildViewById(rootView, id);
      if (msLoginVersion == null) {
        break missingId;
      }

      // The lookup asks for the TextAwesome type, so a plain TextView with this id would fail the
      // assignment cast.
      id = AppResources.ViewIds.mt_task_type_icon;
      TextAwesome mtTaskTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mtTaskTypeIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.normal_login_info_text;
      TextView normalLoginInfoText = ViewBindings.findChildViewById(rootView, id);
      if (normalLoginInfoText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.orView;
      ImageView orView = ViewBindings.findChildViewById(rootView, id);
      if (orView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pagerLayout;
      RelativeLayout pagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerLayout == null) {
        break missingId;
      }

      // The password field and its wrapping TextInputLayout are looked up separately; each has its
      // own id and null check.
      id = AppResources.ViewIds.pwd_edit;
      TextInputEditText pwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pwd_edit_textlayout;
      TextInputLayout pwdEditTextlayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdEditTextlayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.report_btn;
      TextView reportBtn = ViewBindings.findChildViewById(rootView, id);
      if (reportBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.report_btn_layout;
      RelativeLayout reportBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportBtnLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.report_problem_text;
      TextView reportProblemText = ViewBindings.findChildViewById(rootView, id);
      if (reportProblemText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sample_url_view;
      TextView sampleUrlView = ViewBindings.findChildViewById(rootView, id);
      if (sampleUrlView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sign_in_help_layout;
      LinearLayout signInHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInHelpLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sign_in_help_txt;
      TextView signInHelpTxt = ViewBindings.findChildViewById(rootView, id);
      if (signInHelpTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sso_login_btn;
      RelativeLayout ssoLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (ssoLoginBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sso_login_info_text;
      TextView ssoLoginInfoText = ViewBindings.findChildViewById(rootView, id);
      if (ssoLoginInfoText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sso_textview;
      TextView ssoTextview = ViewBindings.findChildViewById(rootView, id);
      if (ssoTextview == null) {
        break missingId;
      }

      // A missing thGuestLoginView id stops binding in the same way as any other required view; no
      // view here is optional.
      id = AppResources.ViewIds.th_guest_login_view;
      TextView thGuestLoginView = ViewBindings.findChildViewById(rootView, id);
      if (thGuestLoginView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.userid_edit;
      TextInputEditText useridEdit = ViewBindings.findChildViewById(rootView, id);
      if (useridEdit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.userid_edit_textlayout;
      TextInputLayout useridEditTextlayout = ViewBindings.findChildViewById(rootView, id);
      if (useridEditTextlayout == null) {
        break missingId;
      }

      // The last required lookup; once it passes, every local used by the constructor below has
      // been set and is non-null.
      id = AppResources.ViewIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here and also passed as
      // loginRootView, so rootLayout and loginRootView point to the same view.
      return new LoginLayoutBinding((LinearLayout) rootView, advanceBtn, advanceBtnLayout,
          advanceImgDown, advanceImgUp, companyLogin, customSignInLinearLayout, domainEdit,
          domainEditLayout, domainEditTextLayout, extraLoginText, forgotPwdLayout, forgotPwdText,
          headerBar, indicatorContainer, localAccount, loginBtn, loginBtnLayout, loginGappsBtn,
          loginProvider, loginRootView, msLoginVersion, mtTaskTypeIcon, normalLoginInfoText, orView,
          pagerLayout, pwdEdit, pwdEditTextlayout, reportBtn, reportBtnLayout, reportProblemText,
          sampleUrlView, signInHelpLayout, signInHelpTxt, ssoLoginBtn, ssoLoginInfoText, ssoTextview,
          thGuestLoginView, useridEdit, useridEditTextlayout, viewPager);
    }
    // Turns the numeric id into its resource name for the message. If the id has no matching
    // resource, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message includes the resource name of
    // the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
