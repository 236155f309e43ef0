/*
 * Binds the must_read_custome_msg layout: a LinearLayout root holding two TextInputLayout
 * containers, two TextInputEditText fields and four TextViews. inflate creates the tree and hands
 * it to bind, which looks up all eight ids in a fixed order and stops at the first absent one with
 * a NullPointerException naming it. The fields are public and final, so callers read the views
 * directly from the binding once it is returned.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;

public final class MustReadCustomeMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout messageTextInputLayout;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final TextView msgCount;

  /**
   * The lookup below casts to TextInputEditText, so msgTxt must name an edit field; a plain
   * TextView under this id throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText msgTxt;

  /**
   * Unlike the other bindings' title fields, the view under the title id here is a
   * TextInputEditText; the type is checked by this binding's own lookup, not shared across
   * layouts.
   */
  @NonNull
  public final TextInputEditText title;

  @NonNull
  public final TextView titleCount;

  @NonNull
  public final TextView titleMsg;

  @NonNull
  public final TextInputLayout titleTextInputLayout;

  public MustReadCustomeMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout messageTextInputLayout, @NonNull TextView msgContent,
      @NonNull TextView msgCount, @NonNull TextInputEditText msgTxt,
      @NonNull TextInputEditText title, @NonNull TextView titleCount, @NonNull TextView titleMsg,
      @NonNull TextInputLayout titleTextInputLayout) {
    this.rootView = rootView;
    this.messageTextInputLayout = messageTextInputLayout;
    this.msgContent = msgContent;
    this.msgCount = msgCount;
    this.msgTxt = msgTxt;
    this.title = title;
    this.titleCount = titleCount;
    this.titleMsg = titleMsg;
    this.titleTextInputLayout = titleTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MustReadCustomeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MustReadCustomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, with parent used only for layout params; addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.must_read_custome_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MustReadCustomeMsgBinding.bind(root);
  }

  @NonNull
  public static MustReadCustomeMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run messageTextInputLayout, msgContent, msgCount, msgTxt, title, titleCount,
      // titleMsg, titleTextInputLayout; with msgCount and titleMsg both missing, the exception
      // names msgCount and titleMsg is never searched.
      id = AppResources.ViewIds.messageTextInputLayout;
      TextInputLayout messageTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageTextInputLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.msgContent;
      TextView msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.msgCount;
      TextView msgCount = ViewBindings.findChildViewById(rootView, id);
      if (msgCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.msgTxt;
      TextInputEditText msgTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      TextInputEditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleCount;
      TextView titleCount = ViewBindings.findChildViewById(rootView, id);
      if (titleCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleMsg;
      TextView titleMsg = ViewBindings.findChildViewById(rootView, id);
      if (titleMsg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTextInputLayout;
      TextInputLayout titleTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTextInputLayout == null) {
        break missingId;
      }

      // All eight children were found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new MustReadCustomeMsgBinding((LinearLayout) rootView, messageTextInputLayout,
          msgContent, msgCount, msgTxt, title, titleCount, titleMsg, titleTextInputLayout);
    }
    // Only a break reaches here, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
