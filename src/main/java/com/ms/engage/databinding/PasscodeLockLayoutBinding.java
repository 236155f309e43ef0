/*
 * Holds typed references to the root RelativeLayout of the passcode_lock_layout resource and to
 * the views inside it that carry ids, so callers reach them as final fields instead of repeated id
 * lookups. Either inflate method builds the view tree and hands its root to bind. bind resolves
 * each child id in a fixed order and calls the constructor only after every lookup has succeeded.
 * A missing view makes bind throw a NullPointerException naming the first absent id, so a binding
 * returned by bind has no null field.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

/**
 * Instances come from bind or the inflate methods; the public constructor stores whatever views it
 * is given without checking them.
 */
public final class PasscodeLockLayoutBinding implements ViewBinding {
  /**
   * The inflated root, also returned by getRoot; bind casts it to RelativeLayout, so the layout's
   * top element has to be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button button0;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  /**
   * Each field matches the resource id with the same name, except where the id is spelled
   * differently: buttonErase is found under button_erase, keyboardLyt under keyboard_lyt,
   * lytPinbox under lyt_pinbox, and likewise for the two prompts and touchidError.
   */
  @NonNull
  public final Button buttonErase;

  @NonNull
  public final TextView failAttempt;

  @NonNull
  public final Toolbar headerBar;

  @NonNull
  public final LinearLayout keyboardLyt;

  @NonNull
  public final LinearLayout lytPinbox;

  @NonNull
  public final TextView passcodeMoreInfoPrompt;

  @NonNull
  public final TextView passcodelockPrompt;

  /**
   * pinBox0 through pinBox3 are four separate EditText views found by their own ids, not by their
   * position inside lytPinbox.
   */
  @NonNull
  public final EditText pinBox0;

  @NonNull
  public final EditText pinBox1;

  @NonNull
  public final EditText pinBox2;

  @NonNull
  public final EditText pinBox3;

  @NonNull
  public final RelativeLayout summary;

  @NonNull
  public final TextView touchidError;

  /**
   * Assigns each argument to the field of the same name with no null or type checks, so direct
   * callers decide whether getRoot and the fields describe one tree.
   */
  public PasscodeLockLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button button0,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
      @NonNull Button button4, @NonNull Button button5, @NonNull Button button6,
      @NonNull Button button7, @NonNull Button button8, @NonNull Button button9,
      @NonNull Button buttonErase, @NonNull TextView failAttempt, @NonNull Toolbar headerBar,
      @NonNull LinearLayout keyboardLyt, @NonNull LinearLayout lytPinbox,
      @NonNull TextView passcodeMoreInfoPrompt, @NonNull TextView passcodelockPrompt,
      @NonNull EditText pinBox0, @NonNull EditText pinBox1, @NonNull EditText pinBox2,
      @NonNull EditText pinBox3, @NonNull RelativeLayout summary, @NonNull TextView touchidError) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonErase = buttonErase;
    this.failAttempt = failAttempt;
    this.headerBar = headerBar;
    this.keyboardLyt = keyboardLyt;
    this.lytPinbox = lytPinbox;
    this.passcodeMoreInfoPrompt = passcodeMoreInfoPrompt;
    this.passcodelockPrompt = passcodelockPrompt;
    this.pinBox0 = pinBox0;
    this.pinBox1 = pinBox1;
    this.pinBox2 = pinBox2;
    this.pinBox3 = pinBox3;
    this.summary = summary;
    this.touchidError = touchidError;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, which Java allows as a
   * covariant override.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodeLockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without a container, so the root element's layout_
    // attributes are not turned into LayoutParams and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodeLockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies LayoutParams,
    // and inflate returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(AppResources.layout.passcode_lock_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodeLockLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id keeps its resource id for the error below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it; on
    // success the return inside the block skips that code.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if both pinBox2 and
      // touchidError are absent the error names pinBox2 only.
      id = AppResources.ids.button0;
      // findChildViewById searches the descendants of rootView, not rootView itself, and the
      // result is cast to the declared type at assignment, so a view with this id but another
      // class fails with a ClassCastException.
      Button button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = AppResources.ids.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = AppResources.ids.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = AppResources.ids.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = AppResources.ids.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = AppResources.ids.button5;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = AppResources.ids.button6;
      Button button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = AppResources.ids.button7;
      Button button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = AppResources.ids.button8;
      Button button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = AppResources.ids.button9;
      Button button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = AppResources.ids.button_erase;
      Button buttonErase = ViewBindings.findChildViewById(rootView, id);
      if (buttonErase == null) {
        break missingId;
      }

      id = AppResources.ids.failAttempt;
      TextView failAttempt = ViewBindings.findChildViewById(rootView, id);
      if (failAttempt == null) {
        break missingId;
      }

      id = AppResources.ids.headerBar;
      Toolbar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = AppResources.ids.keyboard_lyt;
      LinearLayout keyboardLyt = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLyt == null) {
        break missingId;
      }

      id = AppResources.ids.lyt_pinbox;
      LinearLayout lytPinbox = ViewBindings.findChildViewById(rootView, id);
      if (lytPinbox == null) {
        break missingId;
      }

      id = AppResources.ids.passcode_more_info_prompt;
      TextView passcodeMoreInfoPrompt = ViewBindings.findChildViewById(rootView, id);
      if (passcodeMoreInfoPrompt == null) {
        break missingId;
      }

      id = AppResources.ids.passcodelock_prompt;
      TextView passcodelockPrompt = ViewBindings.findChildViewById(rootView, id);
      if (passcodelockPrompt == null) {
        break missingId;
      }

      id = AppResources.ids.pinBox0;
      EditText pinBox0 = ViewBindings.findChildViewById(rootView, id);
      if (pinBox0 == null) {
        break missingId;
      }

      id = AppResources.ids.pinBox1;
      EditText pinBox1 = ViewBindings.findChildViewById(rootView, id);
      if (pinBox1 == null) {
        break missingId;
      }

      id = AppResources.ids.pinBox2;
      EditText pinBox2 = ViewBindings.findChildViewById(rootView, id);
      if (pinBox2 == null) {
        break missingId;
      }

      id = AppResources.ids.pinBox3;
      EditText pinBox3 = ViewBindings.findChildViewById(rootView, id);
      if (pinBox3 == null) {
        break missingId;
      }

      id = AppResources.ids.summary;
      RelativeLayout summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = AppResources.ids.touchid_error;
      TextView touchidError = ViewBindings.findChildViewById(rootView, id);
      if (touchidError == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a root of another
      // class raises ClassCastException instead of the missing-view error.
      return new PasscodeLockLayoutBinding((RelativeLayout) rootView, button0, button1, button2,
          button3, button4, button5, button6, button7, button8, button9, buttonErase, failAttempt,
          headerBar, keyboardLyt, lytPinbox, passcodeMoreInfoPrompt, passcodelockPrompt, pinBox0,
          pinBox1, pinBox2, pinBox3, summary, touchidError);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so the
    // message names the id instead of showing its number; the local String may share the label's
    // name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch NullPointerException will also catch this failure; the message carries
    // the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
