/*
 * Binds the authorize bottom sheet layout to typed references for a TextInputEditText and its
 * TextInputLayout, an AppCompatButton, an error LinearLayout and a CardView. Both inflate
 * overloads produce a root and pass it to bind, which resolves all five children by id in order.
 * The first child that cannot be found ends the lookup, and its resource name is placed in the
 * thrown NullPointerException.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;

public final class AuthorizeBottomsheetLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText apiKeyEditText;

  @NonNull
  public final AppCompatButton authorizeBtn;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextInputLayout textInput;

  @NonNull
  public final CardView toolBar;

  /**
   * Performs no checks, storing the views as given and exposing them through final public fields.
   */
  public AuthorizeBottomsheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText apiKeyEditText, @NonNull AppCompatButton authorizeBtn,
      @NonNull LinearLayout errorLayout, @NonNull TextInputLayout textInput,
      @NonNull CardView toolBar) {
    this.rootView = rootView;
    this.apiKeyEditText = apiKeyEditText;
    this.authorizeBtn = authorizeBtn;
    this.errorLayout = errorLayout;
    this.textInput = textInput;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizeBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorizeBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters, and attaching is done explicitly below, which
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(AppResources.layout.authorize_bottomsheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizeBottomsheetLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = AppResources.ViewIds.apiKeyEditText;
      TextInputEditText apiKeyEditText = ViewBindings.findChildViewById(rootView, id);
      // apiKeyEditText is searched first, so a root without any of these ids yields a message
      // naming apiKeyEditText.
      if (apiKeyEditText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.authorizeBtn;
      AppCompatButton authorizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (authorizeBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textInput;
      TextInputLayout textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolBar;
      CardView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after all
      // five lookups succeeded.
      return new AuthorizeBottomsheetLayoutBinding((RelativeLayout) rootView, apiKeyEditText,
          authorizeBtn, errorLayout, textInput, toolBar);
    }
    // Only a break reaches here, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
