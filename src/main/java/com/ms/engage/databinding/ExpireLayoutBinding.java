/*
 * Holds typed references to the views of the expire_layout resource under a LinearLayout root: two
 * buttons, a TextInputEditText inside a TextInputLayout, three radio buttons and a radio group, a
 * SwitchCompat in a RelativeLayout, and several labels. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each child by id in a fixed order and creates the binding
 * only when every view is found; otherwise it throws with the first missing id's name. Callers
 * then read the public final fields, and getRoot returns the root for display.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;

public final class ExpireLayoutBinding implements ViewBinding {
  /**
   * The very view passed to bind, cast to LinearLayout, so it is the top of the tree the other
   * fields were found in.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final TextInputEditText daysEditUrl;

  @NonNull
  public final AppCompatButton doneBtn;

  @NonNull
  public final TextInputLayout expireDaysTextInputLayout;

  @NonNull
  public final TextView expiresAfter;

  @NonNull
  public final TextView expiresOn;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout layoutSocial;

  @NonNull
  public final TextView linkTo;

  @NonNull
  public final RadioButton radioExpiresAfter;

  @NonNull
  public final RadioButton radioExpiresOn;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNever;

  @NonNull
  public final SwitchCompat shareSwitch;

  @NonNull
  public final TextView socialAdvocacyDesc;

  @NonNull
  public final RelativeLayout switchLayout;

  /**
   * Only stores the given views and checks nothing, so bind is where the presence of every view is
   * enforced.
   */
  public ExpireLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton cancelBtn,
      @NonNull TextInputEditText daysEditUrl, @NonNull AppCompatButton doneBtn,
      @NonNull TextInputLayout expireDaysTextInputLayout, @NonNull TextView expiresAfter,
      @NonNull TextView expiresOn, @NonNull TextView hint, @NonNull LinearLayout layoutSocial,
      @NonNull TextView linkTo, @NonNull RadioButton radioExpiresAfter,
      @NonNull RadioButton radioExpiresOn, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioNever, @NonNull SwitchCompat shareSwitch,
      @NonNull TextView socialAdvocacyDesc, @NonNull RelativeLayout switchLayout) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.daysEditUrl = daysEditUrl;
    this.doneBtn = doneBtn;
    this.expireDaysTextInputLayout = expireDaysTextInputLayout;
    this.expiresAfter = expiresAfter;
    this.expiresOn = expiresOn;
    this.hint = hint;
    this.layoutSocial = layoutSocial;
    this.linkTo = linkTo;
    this.radioExpiresAfter = radioExpiresAfter;
    this.radioExpiresOn = radioExpiresOn;
    this.radioGroup = radioGroup;
    this.radioNever = radioNever;
    this.shareSwitch = shareSwitch;
    this.socialAdvocacyDesc = socialAdvocacyDesc;
    this.switchLayout = switchLayout;
  }

  /**
   * Lets code that only knows the ViewBinding interface reach the top view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ExpireLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout parameters suit that container, with
   * attach always false. The root is then added by hand when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static ExpireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.expire_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means both inflate paths fail the same way when the layout lacks a
    // view.
    return bind(root);
  }

  /**
   * Looks up sixteen child views in field order. For example, if cancelBtn and daysEditUrl are
   * found but doneBtn is not, the break leaves id holding the doneBtn id and the later thirteen
   * lookups never run.
   */
  @NonNull
  public static ExpireLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that could not be found.
    int id;
    missingId: {
      id = AppResources.ViewIds.cancelBtn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.daysEditUrl;
      TextInputEditText daysEditUrl = ViewBindings.findChildViewById(rootView, id);
      if (daysEditUrl == null) {
        break missingId;
      }

      id = AppResources.ViewIds.doneBtn;
      AppCompatButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.expireDaysTextInputLayout;
      TextInputLayout expireDaysTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (expireDaysTextInputLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.expiresAfter;
      TextView expiresAfter = ViewBindings.findChildViewById(rootView, id);
      if (expiresAfter == null) {
        break missingId;
      }

      id = AppResources.ViewIds.expiresOn;
      TextView expiresOn = ViewBindings.findChildViewById(rootView, id);
      if (expiresOn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutSocial;
      LinearLayout layoutSocial = ViewBindings.findChildViewById(rootView, id);
      if (layoutSocial == null) {
        break missingId;
      }

      id = AppResources.ViewIds.linkTo;
      TextView linkTo = ViewBindings.findChildViewById(rootView, id);
      if (linkTo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.radioExpiresAfter;
      RadioButton radioExpiresAfter = ViewBindings.findChildViewById(rootView, id);
      if (radioExpiresAfter == null) {
        break missingId;
      }

      id = AppResources.ViewIds.radioExpiresOn;
      RadioButton radioExpiresOn = ViewBindings.findChildViewById(rootView, id);
      if (radioExpiresOn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.radioNever;
      RadioButton radioNever = ViewBindings.findChildViewById(rootView, id);
      if (radioNever == null) {
        break missingId;
      }

      id = AppResources.ViewIds.shareSwitch;
      SwitchCompat shareSwitch = ViewBindings.findChildViewById(rootView, id);
      if (shareSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.socialAdvocacyDesc;
      TextView socialAdvocacyDesc = ViewBindings.findChildViewById(rootView, id);
      if (socialAdvocacyDesc == null) {
        break missingId;
      }

      id = AppResources.ViewIds.switchLayout;
      RelativeLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast throws ClassCastException if
      // the passed root is not a LinearLayout.
      return new ExpireLayoutBinding((LinearLayout) rootView, cancelBtn, daysEditUrl, doneBtn,
          expireDaysTextInputLayout, expiresAfter, expiresOn, hint, layoutSocial, linkTo,
          radioExpiresAfter, radioExpiresOn, radioGroup, radioNever, shareSwitch, socialAdvocacyDesc,
          switchLayout);
    }
    // Turns the numeric id into its full resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
