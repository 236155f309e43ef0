/*
 * Wraps a scroll-view-rooted password form so callers get typed references to its three
 * TextInputEditText inputs, one AppCompatButton and twelve TextViews. The inflate overloads build
 * the view tree from change_password_layout_mfa and pass its root to bind. bind looks up all
 * sixteen children by id in a fixed order and throws on the first one it cannot find; only when
 * every lookup succeeds does it call the constructor, which simply stores the references. Unlike
 * ChangePasswordLayoutBinding, no child here is wrapped in a nested binding.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ms.engage.AppResources;

public final class ChangePasswordLayoutMfaBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the supplied root to ScrollView, so
   * binding a tree whose top view is another type fails with a ClassCastException.
   */
  public final ScrollView root;

  @NonNull
  public final TextView aNumber;

  @NonNull
  public final TextView aSymbol;

  @NonNull
  public final AppCompatButton changePwd;

  @NonNull
  public final TextView charCount;

  @NonNull
  public final TextInputEditText confirmPwd;

  @NonNull
  public final TextView lowerCaseLatter;

  @NonNull
  public final TextInputEditText newPwd;

  @NonNull
  public final TextView noLast4Password;

  @NonNull
  public final TextView noPartOfFirstName;

  @NonNull
  public final TextView noPartOfLastName;

  @NonNull
  public final TextView noPartOfUserName;

  @NonNull
  public final TextInputEditText oldPwd;

  @NonNull
  public final TextView pwdInfo1;

  @NonNull
  public final TextView pwdInfo2;

  @NonNull
  public final TextView remindLaterView;

  @NonNull
  public final TextView upperCaseLatter;

  /**
   * Stores references without validation; going through bind is what ensures each view came from
   * the same tree and is non-null.
   */
  public ChangePasswordLayoutMfaBinding(@NonNull ScrollView rootView, @NonNull TextView aNumber,
      @NonNull TextView aSymbol, @NonNull AppCompatButton changePwd, @NonNull TextView charCount,
      @NonNull TextInputEditText confirmPwd, @NonNull TextView lowerCaseLatter,
      @NonNull TextInputEditText newPwd, @NonNull TextView noLast4Password,
      @NonNull TextView noPartOfFirstName, @NonNull TextView noPartOfLastName,
      @NonNull TextView noPartOfUserName, @NonNull TextInputEditText oldPwd,
      @NonNull TextView pwdInfo1, @NonNull TextView pwdInfo2, @NonNull TextView remindLaterView,
      @NonNull TextView upperCaseLatter) {
    this.root = rootView;
    this.aNumber = aNumber;
    this.aSymbol = aSymbol;
    this.changePwd = changePwd;
    this.charCount = charCount;
    this.confirmPwd = confirmPwd;
    this.lowerCaseLatter = lowerCaseLatter;
    this.newPwd = newPwd;
    this.noLast4Password = noLast4Password;
    this.noPartOfFirstName = noPartOfFirstName;
    this.noPartOfLastName = noPartOfLastName;
    this.noPartOfUserName = noPartOfUserName;
    this.oldPwd = oldPwd;
    this.pwdInfo1 = pwdInfo1;
    this.pwdInfo2 = pwdInfo2;
    this.remindLaterView = remindLaterView;
    this.upperCaseLatter = upperCaseLatter;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ChangePasswordLayoutMfaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, so the root gets no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordLayoutMfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done below with addView so that bind always
    // receives the inflated root rather than the parent that attach mode would return.
    View root = inflater.inflate(AppResources.layout.change_password_layout_mfa, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordLayoutMfaBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The id is set before every lookup so a break carries the id of the view that was not
      // found; with two views missing, only the earlier one in this order is reported.
      id = AppResources.ViewIds.aNumber;
      TextView aNumber = ViewBindings.findChildViewById(rootView, id);
      if (aNumber == null) {
        break missingId;
      }

      id = AppResources.ViewIds.aSymbol;
      TextView aSymbol = ViewBindings.findChildViewById(rootView, id);
      if (aSymbol == null) {
        break missingId;
      }

      id = AppResources.ViewIds.changePwd;
      AppCompatButton changePwd = ViewBindings.findChildViewById(rootView, id);
      if (changePwd == null) {
        break missingId;
      }

      id = AppResources.ViewIds.charCount;
      TextView charCount = ViewBindings.findChildViewById(rootView, id);
      if (charCount == null) {
        break missingId;
      }

      // The resource ids here use underscores while the fields use camel case, so confirm_pwd,
      // new_pwd and old_pwd fill confirmPwd, newPwd and oldPwd; the match is made by id, not by
      // name.
      id = AppResources.ViewIds.confirm_pwd;
      TextInputEditText confirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwd == null) {
        break missingId;
      }

      id = AppResources.ViewIds.lowerCaseLatter;
      TextView lowerCaseLatter = ViewBindings.findChildViewById(rootView, id);
      if (lowerCaseLatter == null) {
        break missingId;
      }

      id = AppResources.ViewIds.new_pwd;
      TextInputEditText newPwd = ViewBindings.findChildViewById(rootView, id);
      if (newPwd == null) {
        break missingId;
      }

      id = AppResources.ViewIds.noLast4Password;
      TextView noLast4Password = ViewBindings.findChildViewById(rootView, id);
      if (noLast4Password == null) {
        break missingId;
      }

      id = AppResources.ViewIds.noPartOfFirstName;
      TextView noPartOfFirstName = ViewBindings.findChildViewById(rootView, id);
      if (noPartOfFirstName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.noPartOfLastName;
      TextView noPartOfLastName = ViewBindings.findChildViewById(rootView, id);
      if (noPartOfLastName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.noPartOfUserName;
      TextView noPartOfUserName = ViewBindings.findChildViewById(rootView, id);
      if (noPartOfUserName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.old_pwd;
      TextInputEditText oldPwd = ViewBindings.findChildViewById(rootView, id);
      if (oldPwd == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pwd_info1;
      TextView pwdInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (pwdInfo1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pwd_info2;
      TextView pwdInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (pwdInfo2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.remind_later_view;
      TextView remindLaterView = ViewBindings.findChildViewById(rootView, id);
      if (remindLaterView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.upperCaseLatter;
      TextView upperCaseLatter = ViewBindings.findChildViewById(rootView, id);
      if (upperCaseLatter == null) {
        break missingId;
      }

      // Every lookup has passed by this point; most parameters share the TextView type, so the
      // argument order must follow the constructor exactly or views would be silently wired to the
      // wrong fields.
      return new ChangePasswordLayoutMfaBinding((ScrollView) rootView, aNumber, aSymbol, changePwd,
          charCount, confirmPwd, lowerCaseLatter, newPwd, noLast4Password, noPartOfFirstName,
          noPartOfLastName, noPartOfUserName, oldPwd, pwdInfo1, pwdInfo2, remindLaterView,
          upperCaseLatter);
    }
    // Turns the numeric id left by the break into its package:type/entry name, so a missing
    // changePwd gives a message ending in id/changePwd, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
