/*
 * Binds the set_custom_status layout: two SwitchCompat toggles, an emoji edit text, a clearable
 * edit text for the status, and text views plus a relative layout for the clear-after choice.
 * inflate creates the tree and passes it to bind. bind looks up the eight children in a fixed
 * order and stops at the first missing one, so a binding exists only when every child was found.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;
import com.ms.engage.AppResources.ViewIds;
import com.ms.engage.widget.CustomClearEditText;
import com.vanniktech.emoji.EmojiEditText;

public final class SetCustomStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat autoRespond;

  @NonNull
  public final RelativeLayout clearAfterTxtLayout;

  @NonNull
  public final TextView clearAfterTxtView;

  @NonNull
  public final TextView clearTxtView;

  @NonNull
  public final SwitchCompat dnd;

  @NonNull
  public final EmojiEditText emojiEditTextView;

  @NonNull
  public final TextView rightIcon;

  /**
   * Typed as the app's CustomClearEditText, so the view at ViewIds.statusTxt must be that class or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CustomClearEditText statusTxt;

  /**
   * Takes the nine references in field order; a caller that uses this directly instead of bind
   * must supply non-null views itself, since nothing here checks them.
   */
  public SetCustomStatusBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat autoRespond, @NonNull RelativeLayout clearAfterTxtLayout,
      @NonNull TextView clearAfterTxtView, @NonNull TextView clearTxtView,
      @NonNull SwitchCompat dnd, @NonNull EmojiEditText emojiEditTextView,
      @NonNull TextView rightIcon, @NonNull CustomClearEditText statusTxt) {
    this.rootView = rootView;
    this.autoRespond = autoRespond;
    this.clearAfterTxtLayout = clearAfterTxtLayout;
    this.clearAfterTxtView = clearAfterTxtView;
    this.clearTxtView = clearTxtView;
    this.dnd = dnd;
    this.emojiEditTextView = emojiEditTextView;
    this.rightIcon = rightIcon;
    this.statusTxt = statusTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetCustomStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetCustomStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; when attachToParent is true the
    // root is added below, which requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.set_custom_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetCustomStatusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Example: if autoRespond and clearAfter_txt_layout are found but clearAfter_txt_view is
    // missing, the block exits with id set to ViewIds.clearAfter_txt_view and the later views are
    // never searched.
    missingId: {
      id = ViewIds.autoRespond;
      SwitchCompat autoRespond = ViewBindings.findChildViewById(rootView, id);
      if (autoRespond == null) {
        break missingId;
      }

      id = ViewIds.clearAfter_txt_layout;
      RelativeLayout clearAfterTxtLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearAfterTxtLayout == null) {
        break missingId;
      }

      id = ViewIds.clearAfter_txt_view;
      TextView clearAfterTxtView = ViewBindings.findChildViewById(rootView, id);
      if (clearAfterTxtView == null) {
        break missingId;
      }

      id = ViewIds.clear_txt_view;
      TextView clearTxtView = ViewBindings.findChildViewById(rootView, id);
      if (clearTxtView == null) {
        break missingId;
      }

      id = ViewIds.dnd;
      SwitchCompat dnd = ViewBindings.findChildViewById(rootView, id);
      if (dnd == null) {
        break missingId;
      }

      id = ViewIds.emojiEditTextView;
      EmojiEditText emojiEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (emojiEditTextView == null) {
        break missingId;
      }

      id = ViewIds.rightIcon;
      TextView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = ViewIds.statusTxt;
      CustomClearEditText statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is cast to LinearLayout here, so a
      // different root type fails with ClassCastException.
      return new SetCustomStatusBinding((LinearLayout) rootView, autoRespond, clearAfterTxtLayout,
          clearAfterTxtView, clearTxtView, dnd, emojiEditTextView, rightIcon, statusTxt);
    }
    // Turns the id that failed into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
