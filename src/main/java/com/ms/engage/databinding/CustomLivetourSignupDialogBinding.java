/*
 * Binds a dialog rooted at a LinearLayout with two buttons, demo_btn and signup_btn, to typed
 * fields. Both inflate overloads create the view from the layout resource and pass it to bind.
 * bind finds demo_btn and then signup_btn, and throws a NullPointerException naming the first id
 * it does not find.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

public final class CustomLivetourSignupDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button demoBtn;

  @NonNull
  public final Button signupBtn;

  public CustomLivetourSignupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button demoBtn, @NonNull Button signupBtn) {
    this.rootView = rootView;
    this.demoBtn = demoBtn;
    this.signupBtn = signupBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLivetourSignupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLivetourSignupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation gets the parent for layout params but does not attach. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(AppResources.layout.custom_livetour_signup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLivetourSignupDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = AppResources.ViewIds.demo_btn;
      Button demoBtn = ViewBindings.findChildViewById(rootView, id);
      if (demoBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.signup_btn;
      Button signupBtn = ViewBindings.findChildViewById(rootView, id);
      if (signupBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both buttons are found, so a wrong root type
      // shows up as ClassCastException, not as a missing-view error.
      return new CustomLivetourSignupDialogBinding((LinearLayout) rootView, demoBtn, signupBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
