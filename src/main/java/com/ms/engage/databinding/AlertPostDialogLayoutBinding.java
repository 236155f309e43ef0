/*
 * Wraps the inflated layout whose root is a RelativeLayout. It holds typed references to a button,
 * an image view, a WebView, four text views, a CardView and a nested RelativeLayout. Either
 * inflate overload inflates the layout and hands the root to bind; bind can also be called
 * directly. bind resolves the nine children in the order of the constructor parameters. If every
 * child is found, it returns the binding; otherwise it throws with the resource name of the first
 * missing child.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class AlertPostDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton alertAckBtn;

  @NonNull
  public final SimpleDraweeView alertImageView;

  @NonNull
  public final WebView alertMsgView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final CardView cardAlertAckBtn;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RelativeLayout imageLayout;

  /**
   * Declared as a plain TextView here, while AlertDialogLayoutBinding binds the same
   * ViewIds.infoIcon constant as TextAwesome. Each bind searches only under its own root, so the
   * two layouts never see each other's views.
   */
  @NonNull
  public final TextView infoIcon;

  @NonNull
  public final TextView sentAt;

  /**
   * Four parameters share the TextView type (alertTitle, dialogTitle, infoIcon, sentAt). Their
   * relative order must stay in step with the call in bind, or views are silently swapped between
   * fields.
   */
  public AlertPostDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton alertAckBtn, @NonNull SimpleDraweeView alertImageView,
      @NonNull WebView alertMsgView, @NonNull TextView alertTitle,
      @NonNull CardView cardAlertAckBtn, @NonNull TextView dialogTitle,
      @NonNull RelativeLayout imageLayout, @NonNull TextView infoIcon, @NonNull TextView sentAt) {
    this.rootView = rootView;
    this.alertAckBtn = alertAckBtn;
    this.alertImageView = alertImageView;
    this.alertMsgView = alertMsgView;
    this.alertTitle = alertTitle;
    this.cardAlertAckBtn = cardAlertAckBtn;
    this.dialogTitle = dialogTitle;
    this.imageLayout = imageLayout;
    this.infoIcon = infoIcon;
    this.sentAt = sentAt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertPostDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root keeps no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPostDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to build layout params, and attachToRoot is false. The root is attached
    // separately below, so the same view reaches bind either way.
    View root = inflater.inflate(AppResources.layout.alert_post_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPostDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error below.
    int id;
    // Lookups run in constructor order, and a break at the first null lookup skips everything
    // after it. The return at the end of the block is the only way to get a binding.
    missingId: {
      id = AppResources.ViewIds.alertAckBtn;
      AppCompatButton alertAckBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertAckBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.alertImageView;
      SimpleDraweeView alertImageView = ViewBindings.findChildViewById(rootView, id);
      if (alertImageView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.alertMsgView;
      WebView alertMsgView = ViewBindings.findChildViewById(rootView, id);
      if (alertMsgView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cardAlertAckBtn;
      CardView cardAlertAckBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardAlertAckBtn == null) {
        break missingId;
      }

      // The snake-case IDs dialog_title and image_layout map to the camelCase fields dialogTitle
      // and imageLayout; renaming either ID changes the constant used here.
      id = AppResources.ViewIds.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.infoIcon;
      TextView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sentAt;
      TextView sentAt = ViewBindings.findChildViewById(rootView, id);
      if (sentAt == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs only after all nine children exist. A root of another
      // type fails with ClassCastException instead of the missing-view error.
      return new AlertPostDialogLayoutBinding((RelativeLayout) rootView, alertAckBtn,
          alertImageView, alertMsgView, alertTitle, cardAlertAckBtn, dialogTitle, imageLayout,
          infoIcon, sentAt);
    }
    // id still holds the ID whose lookup failed, so the message names that view. For example, if
    // alertMsgView is absent, lookups stop there and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
