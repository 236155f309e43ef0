/*
 * Binds the flag_this_feed_layout layout: four radio buttons, two radio groups, a comment field
 * with its TextInputLayout and a RelativeLayout section, a count text, a hint text, and cancel and
 * submit buttons. The inflate overloads inflate the layout with a LinearLayout root and pass it to
 * bind. bind resolves thirteen child views by id in a fixed order, then either builds the binding
 * or throws for the first view it cannot find. Callers read the public final fields afterwards;
 * nothing here attaches listeners or changes view state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;

public final class FlagThisFeedLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton againstPolicy;

  /**
   * Typed as AppCompatButton, so the view under cancel_btn must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView docNameHint;

  @NonNull
  public final TextInputEditText edComment;

  @NonNull
  public final TextInputLayout edCommentInputLayout;

  @NonNull
  public final RelativeLayout flagCommentSection;

  @NonNull
  public final RadioButton inappropriate;

  @NonNull
  public final RadioButton opt1;

  @NonNull
  public final RadioButton opt3;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * A second RadioGroup, separate from radioGroup and looked up under its own id, rsvp_radio.
   */
  @NonNull
  public final RadioGroup rsvpRadio;

  @NonNull
  public final AppCompatButton submitBtn;

  public FlagThisFeedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton againstPolicy, @NonNull AppCompatButton cancelBtn,
      @NonNull TextView countTextView, @NonNull TextView docNameHint,
      @NonNull TextInputEditText edComment, @NonNull TextInputLayout edCommentInputLayout,
      @NonNull RelativeLayout flagCommentSection, @NonNull RadioButton inappropriate,
      @NonNull RadioButton opt1, @NonNull RadioButton opt3, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup rsvpRadio, @NonNull AppCompatButton submitBtn) {
    this.rootView = rootView;
    this.againstPolicy = againstPolicy;
    this.cancelBtn = cancelBtn;
    this.countTextView = countTextView;
    this.docNameHint = docNameHint;
    this.edComment = edComment;
    this.edCommentInputLayout = edCommentInputLayout;
    this.flagCommentSection = flagCommentSection;
    this.inappropriate = inappropriate;
    this.opt1 = opt1;
    this.opt3 = opt3;
    this.radioGroup = radioGroup;
    this.rsvpRadio = rsvpRadio;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlagThisFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the result has no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlagThisFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root rather than parent;
    // attaching is done by hand, and that step needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.flag_this_feed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlagThisFeedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the first missing id in this
    // order; later views are not checked.
    missingId: {
      id = AppResources.ViewIds.againstPolicy;
      RadioButton againstPolicy = ViewBindings.findChildViewById(rootView, id);
      if (againstPolicy == null) {
        break missingId;
      }

      // Some ids are snake_case, such as cancel_btn, count_text_view, ed_comment, radio_group,
      // rsvp_radio and submit_btn, and their fields are the camelCase forms; renaming an id means
      // changing its lookup line.
      id = AppResources.ViewIds.cancel_btn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.count_text_view;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.docNameHint;
      TextView docNameHint = ViewBindings.findChildViewById(rootView, id);
      if (docNameHint == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ed_comment;
      TextInputEditText edComment = ViewBindings.findChildViewById(rootView, id);
      if (edComment == null) {
        break missingId;
      }

      id = AppResources.ViewIds.edCommentInputLayout;
      TextInputLayout edCommentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (edCommentInputLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.flagCommentSection;
      RelativeLayout flagCommentSection = ViewBindings.findChildViewById(rootView, id);
      if (flagCommentSection == null) {
        break missingId;
      }

      id = AppResources.ViewIds.inappropriate;
      RadioButton inappropriate = ViewBindings.findChildViewById(rootView, id);
      if (inappropriate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.opt1;
      RadioButton opt1 = ViewBindings.findChildViewById(rootView, id);
      if (opt1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.opt3;
      RadioButton opt3 = ViewBindings.findChildViewById(rootView, id);
      if (opt3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rsvp_radio;
      RadioGroup rsvpRadio = ViewBindings.findChildViewById(rootView, id);
      if (rsvpRadio == null) {
        break missingId;
      }

      id = AppResources.ViewIds.submit_btn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The arguments follow the field order, so adding a view means changing the fields, the
      // constructor and this call together.
      return new FlagThisFeedLayoutBinding((LinearLayout) rootView, againstPolicy, cancelBtn,
          countTextView, docNameHint, edComment, edCommentInputLayout, flagCommentSection,
          inappropriate, opt1, opt3, radioGroup, rsvpRadio, submitBtn);
    }
    // Resolves the int id to its resource name for the message, so the error names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
