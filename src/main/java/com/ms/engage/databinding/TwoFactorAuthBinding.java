/*
 * Gives typed access to the views of the two_factor_auth layout, whose root is a NestedScrollView.
 * The inflate overloads produce the root and delegate to bind, which looks up ten descendants by
 * id in a fixed order and passes them to the constructor. Any missing view aborts the bind with a
 * NullPointerException that names its resource. The binding only stores references, so the code
 * entry field, the texts, the two progress bars and the image are read straight from its fields.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.CustomClearEditText;

public final class TwoFactorAuthBinding implements ViewBinding {
  public final NestedScrollView rootView;

  @NonNull
  public final CustomClearEditText codeEdit;

  @NonNull
  public final TextView errorString;

  @NonNull
  public final SimpleDraweeView googleAuthIcon;

  @NonNull
  public final TextView helloUser;

  @NonNull
  public final TextView message;

  /**
   * A separate ProgressBar from progressBar, so the two indicators can be shown or hidden
   * independently.
   */
  @NonNull
  public final ProgressBar picProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView retryButton;

  @NonNull
  public final TextView userGoogleAuth;

  @NonNull
  public final TextView verifyBtn;

  /**
   * Assigns references only; it performs no lookup, so every argument must already belong to the
   * inflated layout.
   */
  public TwoFactorAuthBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomClearEditText codeEdit, @NonNull TextView errorString,
      @NonNull SimpleDraweeView googleAuthIcon, @NonNull TextView helloUser,
      @NonNull TextView message, @NonNull ProgressBar picProgressBar,
      @NonNull ProgressBar progressBar, @NonNull TextView retryButton,
      @NonNull TextView userGoogleAuth, @NonNull TextView verifyBtn) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.errorString = errorString;
    this.googleAuthIcon = googleAuthIcon;
    this.helloUser = helloUser;
    this.message = message;
    this.picProgressBar = picProgressBar;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.userGoogleAuth = userGoogleAuth;
    this.verifyBtn = verifyBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the NestedScrollView root that bind casts,
    // not the parent.
    View root = inflater.inflate(AppResources.layout.two_factor_auth, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFactorAuthBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still set to it; for example, if
    // codeEdit is missing, nothing after it is searched.
    missingId: {
      id = AppResources.id.codeEdit;
      CustomClearEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = AppResources.id.errorString;
      TextView errorString = ViewBindings.findChildViewById(rootView, id);
      if (errorString == null) {
        break missingId;
      }

      id = AppResources.id.googleAuthIcon;
      SimpleDraweeView googleAuthIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleAuthIcon == null) {
        break missingId;
      }

      id = AppResources.id.helloUser;
      TextView helloUser = ViewBindings.findChildViewById(rootView, id);
      if (helloUser == null) {
        break missingId;
      }

      id = AppResources.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The resource ids pic_progress_bar and retry_button keep their underscore form while the
      // fields are camelCase, so renaming a field does not change which layout id is looked up.
      id = AppResources.id.pic_progress_bar;
      ProgressBar picProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (picProgressBar == null) {
        break missingId;
      }

      id = AppResources.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.retry_button;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = AppResources.id.userGoogleAuth;
      TextView userGoogleAuth = ViewBindings.findChildViewById(rootView, id);
      if (userGoogleAuth == null) {
        break missingId;
      }

      id = AppResources.id.verifyBtn;
      TextView verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a NestedScrollView.
      return new TwoFactorAuthBinding((NestedScrollView) rootView, codeEdit, errorString,
          googleAuthIcon, helloUser, message, picProgressBar, progressBar, retryButton,
          userGoogleAuth, verifyBtn);
    }
    // Turns the failing id into its full resource name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
