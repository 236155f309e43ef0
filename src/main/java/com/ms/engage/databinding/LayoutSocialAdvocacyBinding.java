/*
 * Binds the social advocacy layout into one object of final fields. The layout is a LinearLayout
 * root with cancel and done buttons, a radio group with two options, a share switch inside its own
 * layout, a URL input and several labels. inflate builds the view tree and calls bind. bind looks
 * up thirteen required children in a fixed order and either returns a fully populated instance or
 * throws, naming the first absent ID. Every field is checked before the constructor runs, so code
 * holding an instance from bind can use any field without a null check.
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

public final class LayoutSocialAdvocacyBinding implements ViewBinding {
  /**
   * The root that getRoot returns. bind casts the view it receives to LinearLayout, so a root of
   * another type fails with ClassCastException. The root is distinct from layoutSocial, which bind
   * looks up by ID as a child.
   */
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final TextInputLayout commentTextInputLayout;

  @NonNull
  public final AppCompatButton doneBtn;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout layoutSocial;

  @NonNull
  public final TextView linkTo;

  @NonNull
  public final RadioButton radioCustomLink;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioPost;

  @NonNull
  public final SwitchCompat shareSwitch;

  @NonNull
  public final TextView socialAdvocacyDesc;

  @NonNull
  public final RelativeLayout switchLayout;

  @NonNull
  public final TextInputEditText url;

  /**
   * Stores the fourteen references in parameter order and checks none of them. bind is the path
   * that ensures no field is null.
   */
  public LayoutSocialAdvocacyBinding(LinearLayout rootView, AppCompatButton cancelBtn,
      TextInputLayout commentTextInputLayout, AppCompatButton doneBtn, TextView hint,
      LinearLayout layoutSocial, TextView linkTo, RadioButton radioCustomLink,
      RadioGroup radioGroup, RadioButton radioPost, SwitchCompat shareSwitch,
      TextView socialAdvocacyDesc, RelativeLayout switchLayout, TextInputEditText url) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.commentTextInputLayout = commentTextInputLayout;
    this.doneBtn = doneBtn;
    this.hint = hint;
    this.layoutSocial = layoutSocial;
    this.linkTo = linkTo;
    this.radioCustomLink = radioCustomLink;
    this.radioGroup = radioGroup;
    this.radioPost = radioPost;
    this.shareSwitch = shareSwitch;
    this.socialAdvocacyDesc = socialAdvocacyDesc;
    this.switchLayout = switchLayout;
    this.url = url;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialAdvocacyBinding bind(@NonNull View rootView) {
    // Overwritten before each of the thirteen lookups, so on failure it still holds the ID that
    // came back null.
    int id;
    // Any failed lookup breaks out of this block to the throw below. The lookups run in field
    // declaration order, so when several views are absent, only the earliest is reported; for
    // example, a missing cancelBtn is named ahead of a missing url.
    missingId: {
      id = AppResources.ViewIds.cancelBtn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.commentTextInputLayout;
      TextInputLayout commentTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentTextInputLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.doneBtn;
      AppCompatButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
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

      id = AppResources.ViewIds.radioCustomLink;
      RadioButton radioCustomLink = ViewBindings.findChildViewById(rootView, id);
      if (radioCustomLink == null) {
        break missingId;
      }

      // radioGroup is found directly under the root by its own ID, not reached through the radio
      // buttons. Each of the three is therefore required separately.
      id = AppResources.ViewIds.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.radioPost;
      RadioButton radioPost = ViewBindings.findChildViewById(rootView, id);
      if (radioPost == null) {
        break missingId;
      }

      // The switch and its surrounding switchLayout are looked up separately, so each ID must be
      // present for bind to succeed.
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

      id = AppResources.ViewIds.url;
      TextInputEditText url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned a view. The arguments follow the
      // constructor's parameter order, which is what assigns each view to the matching field.
      return new LayoutSocialAdvocacyBinding((LinearLayout) rootView, cancelBtn,
          commentTextInputLayout, doneBtn, hint, layoutSocial, linkTo, radioCustomLink, radioGroup,
          radioPost, shareSwitch, socialAdvocacyDesc, switchLayout, url);
    }
    // Reached only by a break. getResourceName turns the numeric ID into the resource name used in
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSocialAdvocacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialAdvocacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params while false keeps it
    // detached. addView below attaches it only when requested, and bind then runs on the same root
    // either way.
    View root = inflater.inflate(AppResources.layout.layout_social_advocacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
