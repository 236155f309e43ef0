/*
 * Wraps the inflated layout whose root is a CardView. It holds typed references to a button, an
 * image view, two text views and an info icon. Both inflate overloads funnel into bind, which
 * finds each child by ID in a fixed order. bind then builds the binding or throws, naming the
 * first child that is missing.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class AlertDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button alertAckBtn;

  @NonNull
  public final SimpleDraweeView alertIcon;

  @NonNull
  public final TextView alertMsg;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextAwesome infoIcon;

  /**
   * Parameter order matches the fields. alertMsg and alertTitle share the TextView type, so
   * swapping them would compile and silently exchange the two views.
   */
  public AlertDialogLayoutBinding(@NonNull CardView rootView, @NonNull Button alertAckBtn,
      @NonNull SimpleDraweeView alertIcon, @NonNull TextView alertMsg, @NonNull TextView alertTitle,
      @NonNull TextAwesome infoIcon) {
    this.rootView = rootView;
    this.alertAckBtn = alertAckBtn;
    this.alertIcon = alertIcon;
    this.alertMsg = alertMsg;
    this.alertTitle = alertTitle;
    this.infoIcon = infoIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes take effect only once the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is a separate step, so bind always
    // receives the freshly inflated root.
    View root = inflater.inflate(AppResources.layout.alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error below.
    int id;
    // A successful pass returns from inside the block; only a break at a null lookup reaches the
    // error code after it.
    missingId: {
      id = AppResources.ViewIds.alertAckBtn;
      Button alertAckBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertAckBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.alertIcon;
      SimpleDraweeView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.alertMsg;
      TextView alertMsg = ViewBindings.findChildViewById(rootView, id);
      if (alertMsg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.infoIcon;
      TextAwesome infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      // The root is cast to CardView only after all five children are found, so a wrongly typed
      // root gives ClassCastException, not the missing-view message.
      return new AlertDialogLayoutBinding((CardView) rootView, alertAckBtn, alertIcon, alertMsg,
          alertTitle, infoIcon);
    }
    // id holds the ID whose lookup failed; resolving it to its resource name makes the message
    // identify the view. For example, a missing alertTitle means infoIcon is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
