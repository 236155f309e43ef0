/*
 * Binds a dialog card layout with two text-input containers, a host label and two more text views,
 * all under a CardView root. inflate delegates to bind, which looks up the five children in a
 * fixed order and returns the binding only when every one is present; otherwise it throws naming
 * the first missing id. The binding only holds references and attaches no listeners, so callers
 * must wire up any behaviour themselves.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.R;

public final class LoginDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView host;

  /**
   * This is a TextInputLayout container, not the text field itself; the entered text is reached
   * through its inner edit view.
   */
  @NonNull
  public final TextInputLayout pwdText;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final TextInputLayout usernameText;

  public LoginDialogLayoutBinding(@NonNull CardView rootView, @NonNull TextView cancel,
      @NonNull TextView host, @NonNull TextInputLayout pwdText, @NonNull TextView signIn,
      @NonNull TextInputLayout usernameText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.host = host;
    this.pwdText = pwdText;
    this.signIn = signIn;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first so the error path can name it. With cancel and host present
    // but pwdText missing, the exception names pwdText.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.host;
      TextView host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.pwdText;
      TextInputLayout pwdText = ViewBindings.findChildViewById(rootView, id);
      if (pwdText == null) {
        break missingId;
      }

      id = R.id.signIn;
      TextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.usernameText;
      TextInputLayout usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // Even after all lookups succeed, a root that is not a CardView fails here with a
      // ClassCastException.
      return new LoginDialogLayoutBinding((CardView) rootView, cancel, host, pwdText, signIn,
          usernameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
